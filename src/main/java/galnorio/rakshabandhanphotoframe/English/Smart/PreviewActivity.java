package galnorio.rakshabandhanphotoframe.English.Smart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Shows preview.html from the app's assets folder, so that file must be packaged with the app.
 */
public class PreviewActivity extends AppCompatActivity {
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        webView = (WebView)findViewById(R.id.webView);
        webView.loadUrl("file:///android_asset/preview.html");
    }
}
