package galnorio.rakshabandhanphotoframe.SplashExitForColor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Toast;

import galnorio.rakshabandhanphotoframe.CropImgActivity;
import galnorio.rakshabandhanphotoframe.R;

import java.io.InputStream;

/**
 * Start of the photo frame: picks a photo from the gallery and hands it to CropImgActivity.
 */
public class Splash2Activity extends AppCompatActivity {
    /**
     * Static so CropImgActivity can read the picked photo without passing it in the Intent.
     */
    public static Bitmap gallerybitmap;
    private static final int REQUEST_PICK = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash2);
        findViewById(R.id.pick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_PICK);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick comes back without data and leaves the screen as it is.
        if (requestCode != REQUEST_PICK || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        Bitmap bitmap = null;
        try {
            InputStream in = getContentResolver().openInputStream(data.getData());
            bitmap = BitmapFactory.decodeStream(in);
            in.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (bitmap == null) {
            Toast.makeText(this, "This file is not an image", Toast.LENGTH_SHORT).show();
            return;
        }
        gallerybitmap = bitmap;
        startActivity(new Intent(this, CropImgActivity.class));
    }
}
