package galnorio.rakshabandhanphotoframe.English.Software;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

/**
 * All content comes from the activity_soft layout. No views are set up in code.
 */
public class SoftActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soft);
    }
}
