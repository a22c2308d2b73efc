package galnorio.rakshabandhanphotoframe.English.Language;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

/**
 * All content comes from the activity_type layout. No views are set up in code.
 */
public class TypeActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type);
    }
}
