/*
 * Shows a fixed page of usage precautions as one block of text set on a TextView after the layout
 * loads.
 */
package galnorio.rakshabandhanphotoframe.English.Basic;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.R;

public class CareActivity extends AppCompatActivity {
    TextView computer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_care);


        // The layout must contain a TextView with this id, or setText below throws on null.
        computer = (TextView) findViewById(R.id.computer);
        // Each paragraph starts with leading spaces as a first-line indent and ends with a single
        // line break, so the paragraphs sit with no blank line between them. The text is built in
        // code rather than taken from a string resource.
        computer.setText("      If you take the appropriate precautions while using the computer, you can avoid potential damages from your computer.\n" +
                "      Children should not be allowed to use computers for a long time. Also keep an eye on their use. Otherwise it can have a bad effect on children.\n" +
                "      Do not sit too close while using a computer. The monitor and you have the proper distance. Otherwise it can have a bad effect on the eyes.\n" +
                "      Stay away from unrecognized websites while using the Internet. Do not share your personal information anywhere while doing online works.\n" +
                "      Use your personal computer to deal online. Online transactions in public places like online payment etc. Do not do it. Otherwise your information may be hacked. And you can cause financial loss.\n" +
                "      If you take some of these important precautions, you can stay away from the potential harm caused to the computer.");

    }
}
