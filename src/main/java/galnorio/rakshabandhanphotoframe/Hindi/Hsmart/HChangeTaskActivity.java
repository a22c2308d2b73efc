/*
 * Shows a static screen drawn wholly from its layout resource, with no views looked up and nothing
 * loaded.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hsmart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class HChangeTaskActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hchange_task);

    }
}
