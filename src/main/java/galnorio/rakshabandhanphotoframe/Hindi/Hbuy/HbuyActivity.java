/*
 * Displays a static screen by inflating the activity_hbuy layout on creation; it keeps no state
 * and handles no input.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hbuy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class HbuyActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hbuy);
    }
}
