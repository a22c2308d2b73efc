/*
 * Shows a fixed screen drawn entirely from its layout resource, with no code that changes its
 * content after creation.
 */
package galnorio.rakshabandhanphotoframe.Hindi.Hstart;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.R;

public class HStartCompActivity extends AppCompatActivity {
TextView computer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hstart_comp);
        


          }
}
