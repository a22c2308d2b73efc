/*
 * Shows a fixed page of text on reasons to format a computer and install an operating system. It
 * sets one string on a TextView found in activity_format_why.
 */
package galnorio.rakshabandhanphotoframe.English.Format;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.R;

public class FormatWhyActivity extends AppCompatActivity {
    TextView computer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_format_why);


        // Requires a TextView with id computer in this layout; findViewById returns null otherwise
        // and setText throws.
        computer = (TextView) findViewById(R.id.computer);
        // Paragraphs are indented with leading spaces and separated by a blank line through double
        // line breaks. The content is hardcoded instead of coming from resources.
        computer.setText("      If you have a new computer, then your computer needs to have an operating system installed. You can not use a computer without the operating system. So you need to know how to install the operating system in the computer. There are many operating systems available in the market. Eg Windows, Unix, Mac OS etc. You can install and use operating system as per your requirement.\n\n" +
                "      Sometimes the computer slow down when you use it for a long time. Or accumulate too much unnecessary data on your drive. At such a time, you can format your computer and install a fresh operating system.\n\n" +
                "      Or you can format your computer if you want to upgrade from your old operating system to a new operating system.");

    }
}
