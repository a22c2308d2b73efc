/*
 * Inflates the activity_hinput layout on creation as a static screen; it keeps no state and
 * handles no input at all.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hpart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class HInputActivity  extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hinput);
    }
}
