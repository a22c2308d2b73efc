package galnorio.rakshabandhanphotoframe.English.application;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

/**
 * All content comes from the activity_word layout. No views are set up in code.
 */
public class WordActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_word);
    }
}
