/*
 * Loads a page bundled in the app's assets into the layout's WebView once the activity is created.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hstart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class HlockActivity extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlock);
        // setContentView has to come first; before it the WebView id does not resolve and loadUrl
        // fails.
        webView=(WebView)findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/lock.html");
    }
}
