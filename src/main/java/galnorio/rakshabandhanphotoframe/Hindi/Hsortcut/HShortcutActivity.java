/*
 * Presents a screen defined solely by its layout resource; the activity adds no listeners, state
 * or loaded content.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hsortcut;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class HShortcutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hshortcut);
    }
}
