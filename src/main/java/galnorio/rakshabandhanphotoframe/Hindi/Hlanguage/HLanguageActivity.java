package galnorio.rakshabandhanphotoframe.Hindi.Hlanguage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class HLanguageActivity  extends AppCompatActivity {
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hlanguage);
        webView = (WebView) findViewById(R.id.webView);
        // language.html is read from the app's bundled assets, so loading the page itself needs no
        // network.
        webView.loadUrl("file:///android_asset/language.html");
    }
}
