/*
 * Displays a fixed table of storage unit conversions, from bit up to terabyte, in one TextView.
 */
package galnorio.rakshabandhanphotoframe.English.Storage;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import galnorio.rakshabandhanphotoframe.R;

public class StoreActivity extends AppCompatActivity {
    TextView unitsText;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store);
        unitsText = findViewById(R.id.a3);
        // Each entry ends in \n so every conversion sits on its own row; above the byte each step
        // is a factor of 1024, so 1 MB = 1024 × 1024 = 1,048,576 bytes.
        unitsText.setText("       0 or 1          = 1 Bit\n" +
                "       8 Bit            = 1 Byte\n" +
                "       1024 Byte   = 1 Kilobytes (KB)\n" +
                "       1024 KB      = 1 Megabytes (MB)\n" +
                "       1024 MB     = 1 Gigabytes (GB)\n" +
                "       1024 GB      = 1 Terabytes (TB)");
    }
}
