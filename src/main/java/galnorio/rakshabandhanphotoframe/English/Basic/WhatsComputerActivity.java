/*
 * Shows a fixed introductory page by setting one hardcoded string on a TextView from its layout.
 */
package galnorio.rakshabandhanphotoframe.English.Basic;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.R;

public class WhatsComputerActivity extends AppCompatActivity {
    TextView computer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_whats_computer);

        computer = (TextView) findViewById(R.id.computer);
        // Double line breaks leave a blank line between paragraphs, unlike the single breaks used
        // on the precautions page.
        computer.setText("       The computer is an electronic device used to store information and process it.\n\n" +
                "       In the beginning, the use of computers was limited, but as now the expansion of the computer increased. And today the computer has become an important part of our life.\n\n" +
                "       With the help of a computer, we can do different things. Your computer is used for many tasks such as creating documents, calculation, entertainment and more.");

    }
}
