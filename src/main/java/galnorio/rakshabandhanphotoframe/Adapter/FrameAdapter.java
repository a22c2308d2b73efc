/*
 * Fills the frame bar with one square item per Frame_Modual, each showing that frame's thumbnail
 * drawable. Item views come from StickerAdapter.itemView, so frame items and sticker items share
 * size, padding and scaling, and a recycled ImageView is reused instead of a new one being built.
 */
package galnorio.rakshabandhanphotoframe.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import galnorio.rakshabandhanphotoframe.Model.Frame_Modual;

import java.util.ArrayList;

/**
 * Items of the frame bar: one fixed-size ImageView a frame, showing its thumbnail.
 */
public class FrameAdapter extends BaseAdapter {
    private Context context;
    /**
     * Held by reference, not copied: getCount and getView read this list on every call.
     */
    private ArrayList<Frame_Modual> frames;

    public FrameAdapter(Context context, ArrayList<Frame_Modual> frames) {
        this.context = context;
        this.frames = frames;
    }

    @Override
    public int getCount() {
        return frames.size();
    }

    @Override
    public Object getItem(int position) {
        return frames.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id only names the same frame while the list order
        // is unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = StickerAdapter.itemView(context, convertView);
        // The bar shows the thumbnail id; getFrame_Image_Id is not read here.
        imageView.setImageResource(frames.get(position).getThumb_Id());
        return imageView;
    }
}
