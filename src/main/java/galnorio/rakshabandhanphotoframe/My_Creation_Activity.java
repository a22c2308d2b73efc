/*
 * Reads the folder once in onCreate, keeps jpeg, jpg and png files sorted newest first, and shows
 * each as a 110 dp square, centre-cropped thumbnail. Images saved later appear only after the
 * activity is created again.
 */
package galnorio.rakshabandhanphotoframe;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import galnorio.rakshabandhanphotoframe.SplashExitForColor.TokanData.Glob;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Grid of the images saved in the Glob.Edit_Folder_name folder, newest first.
 */
public class My_Creation_Activity extends AppCompatActivity {
    GridView gridView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_creation);
        gridView = (GridView) findViewById(R.id.grid);
        // Resource 0 is passed because getView below builds its own ImageView instead of inflating
        // a layout.
        gridView.setAdapter(new ArrayAdapter<File>(this, 0, savedImages()) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // A recycled grid cell is reused when it is already an ImageView.
                ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
                // 110 dp in pixels, e.g. 220 at density 2.0.
                int size = (int) (110 * getResources().getDisplayMetrics().density);
                imageView.setLayoutParams(new GridView.LayoutParams(size, size));
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // A thumbnail, decoded at a quarter of each side to keep memory low.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inSampleSize = 4;
                // decodeFile gives null for an unreadable file, leaving the cell blank.
                imageView.setImageBitmap(BitmapFactory.decodeFile(getItem(position).getPath(), options));
                return imageView;
            }
        });
    }

    /**
     * The images in the folder, newest first; empty when the folder is missing.
     */
    private ArrayList<File> savedImages() {
        ArrayList<File> images = new ArrayList<>();
        // listFiles gives null when the folder is missing or is not a directory.
        File[] files = new File(Environment.getExternalStorageDirectory(), Glob.Edit_Folder_name).listFiles();
        if (files != null) {
            for (File file : files) {
                // Lower-cased so upper-case extensions such as .JPG also match.
                String name = file.getName().toLowerCase();
                if (name.endsWith(".jpeg") || name.endsWith(".jpg") || name.endsWith(".png")) {
                    images.add(file);
                }
            }
        }
        Collections.sort(images, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                // Putting b before a orders by descending time. Long.compare avoids the overflow
                // that a subtraction cast to int could give.
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return images;
    }
}
