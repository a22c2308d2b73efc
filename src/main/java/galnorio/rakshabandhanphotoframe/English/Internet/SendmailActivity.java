/*
 * Displays an HTML page bundled with the app in a WebView instead of native views.
 */
package galnorio.rakshabandhanphotoframe.English.Internet;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class SendmailActivity extends AppCompatActivity {

    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sendmail);
        webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/send.html");
    }
}
