package galnorio.rakshabandhanphotoframe.Text;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import galnorio.rakshabandhanphotoframe.R;

/**
 * Turns the typed text into a bitmap that EditActivity adds as a sticker.
 */
public class TextActivity extends AppCompatActivity {
    /**
     * Static so EditActivity can read the text image without passing it in the Intent; it keeps
     * the last text until replaced.
     */
    public static Bitmap finalBitmapText;
    EditText editText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        editText = (EditText) findViewById(R.id.text_input);
        findViewById(R.id.text_done).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = editText.getText().toString();
                if (text.trim().length() == 0) {
                    Toast.makeText(TextActivity.this, "Please type some text", Toast.LENGTH_SHORT).show();
                    return;
                }
                finalBitmapText = textBitmap(text);
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Draws the text on a transparent bitmap just large enough to hold it.
     */
    private Bitmap textBitmap(String text) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(60 * getResources().getDisplayMetrics().density);
        paint.setColor(Color.RED);
        Paint.FontMetrics metrics = paint.getFontMetrics();
        int width = Math.max(1, (int) Math.ceil(paint.measureText(text)));
        int height = Math.max(1, (int) Math.ceil(metrics.descent - metrics.ascent));
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -metrics.ascent, paint);
        return bitmap;
    }
}
