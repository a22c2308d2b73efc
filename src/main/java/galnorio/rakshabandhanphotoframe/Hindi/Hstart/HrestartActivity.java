/*
 * Fills the layout's WebView with a page packaged in the app's assets when the activity starts.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hstart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class HrestartActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hrestart);
        webView=(WebView)findViewById(R.id.webView);
        // The android_asset URL reads from files inside the app, so no network is needed.
        webView.loadUrl("file:///android_asset/restart.html");
    }
}
