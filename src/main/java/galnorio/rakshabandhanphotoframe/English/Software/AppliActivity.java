/*
 * Shows the static activity_appli layout and nothing else; it has no fields, listeners or network
 * use.
 */
package galnorio.rakshabandhanphotoframe.English.Software;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import galnorio.rakshabandhanphotoframe.R;

public class AppliActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appli);
    }
}
