/*
 * Opens a screen whose only content is a WebView showing the remove.html page bundled with the
 * app.
 */
package galnorio.rakshabandhanphotoframe.English.password;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class RemoveActivity extends AppCompatActivity {
     WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_remove);
        webView = (WebView) findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/remove.html");
    }
}
