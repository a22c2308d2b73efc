/*
 * Displays a static screen from its layout resource alone, with no views looked up and nothing
 * loaded.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hstart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class HsleepActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hsleep);

    }
}
