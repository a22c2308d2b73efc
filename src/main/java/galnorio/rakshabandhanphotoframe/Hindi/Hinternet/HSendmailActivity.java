package galnorio.rakshabandhanphotoframe.Hindi.Hinternet;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class HSendmailActivity  extends AppCompatActivity {
    WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hsendmail);
        webView = (WebView) findViewById(R.id.webView);
        // send.html is read from the app's bundled assets, so loading the page itself needs no
        // network.
        webView.loadUrl("file:///android_asset/send.html");
    }
}
