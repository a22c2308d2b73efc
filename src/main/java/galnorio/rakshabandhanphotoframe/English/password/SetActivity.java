/*
 * Opens a screen whose only content is a WebView showing the password.html page bundled with the
 * app.
 */
package galnorio.rakshabandhanphotoframe.English.password;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class SetActivity extends AppCompatActivity {
     WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set);

        webView = (WebView) findViewById(R.id.webView);
        // Reads the page from the APK's packaged assets; if the layout lacks a webView id,
        // findViewById returns null and this line throws.
        webView.loadUrl("file:///android_asset/password.html");


    }
}
