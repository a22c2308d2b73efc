/*
 * Loads a page bundled in the app's assets into the layout's WebView as soon as the activity is
 * created.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hsmart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

import galnorio.rakshabandhanphotoframe.R;

public class HHideTaskActivity extends AppCompatActivity {
WebView webView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hhide_task);
            // The lookup works only because setContentView ran on the line above; earlier it would
            // find nothing.
            webView=(WebView)findViewById(R.id.webView);
     webView.loadUrl("file:///android_asset/taskbar.html");
    }
}
