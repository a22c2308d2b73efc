/*
 * Shows the activity_houtput layout when created; the screen is static, with no fields, listeners
 * or state of its own.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hpart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class HOutputActivity  extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_houtput);
    }
}
