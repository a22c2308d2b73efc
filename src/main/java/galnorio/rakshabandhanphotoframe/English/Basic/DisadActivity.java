/*
 * Shows a fixed page of text on disadvantages by setting one string on a TextView from its layout.
 */
package galnorio.rakshabandhanphotoframe.English.Basic;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.R;

public class DisadActivity extends AppCompatActivity {
    TextView computer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disad);

        computer = (TextView) findViewById(R.id.computer);
        // The paragraphs are separated by single line breaks, and leading spaces act as indents.
        // The text lives in code, not in resources.
        computer.setText("      There are also some disadvantages as there are advantages to the computer.\n" +
                "      Kids play games on computers throughout the day. Which has a bad effect on their body. Sitting in front of a computer can easily cause eyes, back pain.\n" +
                "      There are so many bad things on the internet which can have a bad effect on you.\n" +
                "      Your personal information can be stolen while doing online works on your computer. Which can cause you financial loss. Therefore, it is necessary to take proper precautions.");
    }
}
