/*
 * Shows the fixed activity_htype layout when the activity is created, keeping no state and
 * handling no input of its own.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hbasic;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class HtypeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_htype);
    }
}
