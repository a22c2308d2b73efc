/*
 * Fills the layout's WebView with a page bundled in the app's assets once the activity is created.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hpassword;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class HRemoveActivity extends AppCompatActivity {
WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hremove);
        webView=(WebView)findViewById(R.id.webView);
     webView.loadUrl("file:///android_asset/remove.html");
    }
}
