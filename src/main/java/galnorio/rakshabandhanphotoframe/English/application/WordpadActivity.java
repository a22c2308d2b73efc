/*
 * Shows the static activity_wordpad layout and does nothing beyond inflating it on creation.
 */
package galnorio.rakshabandhanphotoframe.English.application;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class WordpadActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wordpad);
    }
}
