/*
 * Shows a static screen inflated from the activity_hsystem layout, with no behavior of its own.
 */
package galnorio.rakshabandhanphotoframe.Hindi.HSoftware;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class HSystemActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hsystem);
    }
}
