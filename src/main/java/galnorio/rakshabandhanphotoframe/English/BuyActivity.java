/*
 * Shows one screen of fixed advice on buying a desktop or laptop computer: onCreate inflates
 * activity_buy and writes a hard-coded English text into its single TextView.
 */
package galnorio.rakshabandhanphotoframe.English;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Opened from the menu card with id pur in EnglishActivity; it reads no intent extras and keeps no
 * state beyond the one view reference.
 */
public class BuyActivity extends AppCompatActivity {
    TextView computer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        // The cast expects the view with id computer in activity_buy to be a TextView; if that id
        // were absent, findViewById would return null and the setText call below would throw.
        computer=(TextView)findViewById(R.id.computer);
        // The text is plain, not HTML, so the leading spaces indent each paragraph and each "\n\n"
        // pair leaves a blank line between paragraphs; the closing lines form a three-item
        // numbered list.
        computer.setText("      While purchasing a new computer,    you should take a few things to remember. While purchasing a new desktop computer, you have to buy the monitor, keyboard and mouse equipment mainly. You can also purchase the printer, scanner as per your requirement\n" +
                "\n" +
                "      When buying a new computer it is important to understand which type of work you want to do on your computer. Eg. You only have to do daily routine tasks on your computer such as Use of Word, Excel, PowerPoint, Internet etc. So you do not have to pay a lot to buy a computer. But if you want to do things like editing photos, editing videos, playing big games on your computer, then there is a computer with good configuration for it.\n" +
                "\n" +
                "      The computer's RAM must be 2 to 4 GB or more. This helps in running the application properly on the computer. Also, the hard disk must be at least 500 GB or more. So you can store the maximum data in the computer. It should also be the latest processor when purchasing a new computer. There should be a graphic card, sound card for video editing in the computer.\n" +
                "\n" +
                "      Even if you want to buy a new laptop, you need to remember these things.\n" +
                "\n" +
                "      In short, buying a new computer or a laptop is essential to remember the following.\n" +
                "  1) RAM - 2 to 4 GB or more.\n" +
                "  2) Hard disk - 500 GB or more.\n" +
                "  3) Processor (CPU) - latest processor eg i5, i7 etc.");
    }
}
