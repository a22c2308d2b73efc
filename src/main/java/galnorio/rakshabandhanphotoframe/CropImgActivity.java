/*
 * Shows the image held in Splash2Activity.gallerybitmap in a crop view locked to a fixed aspect
 * ratio. The user can turn the view in quarter steps. On confirm, the crop is turned to match and
 * stored in the static cropped field, then EditActivity opens. The rotation counter is the only
 * state shared between the rotate and confirm taps, and the back button starts Splash2Activity.
 */
package galnorio.rakshabandhanphotoframe;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;

import galnorio.rakshabandhanphotoframe.SplashExitForColor.activity.Splash2Activity;

import com.theartofdev.edmodo.cropper.CropImageView;

public class CropImgActivity extends AppCompatActivity implements View.OnClickListener {
    CropImageView mCropImageView;

    ImageView imgrotate,imgdone,imgback;
    /**
     * Static, so the result outlives this screen. It stays null until the first confirm tap and is
     * replaced on each later one.
     */
    public static Bitmap cropped=null;
    /**
     * Holds the number of quarter turns plus one, so 1 means upright and 4 means 270 degrees. The
     * confirm step depends on this 1 to 4 range.
     */
    private int rotation=1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all__about_);
        Bind();

    }
    private void Bind() {
        this.mCropImageView = (CropImageView) findViewById(R.id.icon_group);
        // The source image is read from another activity's static field, so that field must be set
        // before this screen starts.
        this.mCropImageView.setImageBitmap(Splash2Activity.gallerybitmap);

        imgrotate = (ImageView)findViewById(R.id.dvd);
        imgrotate.setOnClickListener(this);
        imgdone = (ImageView)findViewById(R.id.direct);

        imgdone.setOnClickListener(this);

        this.mCropImageView.setFixedAspectRatio(true);
        imgback = (ImageView)findViewById(R.id.dimensions);
        imgback.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dvd:
                // Each tap turns the crop view a further 90 degrees, wrapping after a full turn
                if (this.rotation == 1) {
                    this.mCropImageView.setRotation(90.0f);
                    this.rotation = 2;
                    return;
                } else if (this.rotation == 2) {
                    this.mCropImageView.setRotation(180.0f);
                    this.rotation = 3;
                    return;
                } else if (this.rotation == 3) {
                    this.mCropImageView.setRotation(270.0f);
                    this.rotation = 4;
                    return;
                } else if (this.rotation == 4) {
                    // A 360 degree turn looks the same as upright, and resetting the counter to 1
                    // makes the confirm step skip its rotation.
                    this.mCropImageView.setRotation(360.0f);
                    this.rotation = 1;
                    return;
                } else {
                    return;
                }
            case R.id.direct:

                cropped = this.mCropImageView.getCroppedImage();
                if (this.rotation != 1) {
                    // Only the view turns on screen, so the crop is turned by the same quarter steps.
                    Matrix matrix = new Matrix();
                    // For example, rotation 3 gives 90 * (3 - 1) = 180 degrees, matching the view
                    // angle set by the second tap.
                    matrix.postRotate(90 * (this.rotation - 1));
                    cropped = Bitmap.createBitmap(cropped, 0, 0, cropped.getWidth(),
                            cropped.getHeight(), matrix, true);
                }

                // This activity is not finished, so pressing back from the edit screen returns
                // here.
                startActivity(new Intent(CropImgActivity.this, EditActivity.class));
                return;
            case R.id.dimensions:
                // This opens a new Splash2Activity instance instead of finishing the current
                // screen.
                startActivity(new Intent(CropImgActivity.this, Splash2Activity.class));
                return;
            default:
                return;
        }
    }

}
