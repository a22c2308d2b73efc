/*
 * Shows fixed instructions about starting and turning off a computer in a single TextView once the
 * activity is created.
 */
package galnorio.rakshabandhanphotoframe.English.Start;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.R;

public class StartCompActivity extends AppCompatActivity {
    TextView computer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_comp);
        computer = findViewById(R.id.computer);
        // The leading spaces indent each paragraph and the "\n\n" leaves a blank line between the
        // two; the text is written here rather than read from string resources, so it is not
        // localized.
        computer.setText("      When using a computer, it must start or turn off correctly. " +
                "So that the various devices of the computer are turned on or off safely," +
                " and they can be used for a long time.\n" +
                "\n      " +
                "To start the computer, first start the Main Switch " +
                "and then start the computer's power button. " +
                "In a moment the computer will start.");
    }
}
