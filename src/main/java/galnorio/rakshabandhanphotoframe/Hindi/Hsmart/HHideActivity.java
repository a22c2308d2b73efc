/*
 * Displays a page bundled in the app's assets inside the layout's WebView, loaded once in
 * onCreate.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hsmart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class HHideActivity extends AppCompatActivity {
WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhide);
        webView=(WebView)findViewById(R.id.webView);
     // An android_asset URL reads from the app package, so the page shows without network access.
     webView.loadUrl("file:///android_asset/hide.html");
    }
}
