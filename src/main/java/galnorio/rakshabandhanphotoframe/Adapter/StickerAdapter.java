package galnorio.rakshabandhanphotoframe.Adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * Items of the sticker bar: one fixed-size ImageView a sticker drawable. It keeps the list it is
 * given, so stickers added to that list later show at the next layout.
 */
public class StickerAdapter extends BaseAdapter {
    /**
     * Width and height of a bar item, in dp.
     */
    private static final int ITEM_SIZE = 70;
    private Context context;
    private ArrayList<Integer> stickers;

    public StickerAdapter(Context context, ArrayList<Integer> stickers) {
        this.context = context;
        this.stickers = stickers;
    }

    @Override
    public int getCount() {
        return stickers.size();
    }

    @Override
    public Object getItem(int position) {
        return stickers.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView = itemView(context, convertView);
        imageView.setImageResource(stickers.get(position));
        return imageView;
    }

    /**
     * Reuses convertView when it is an item already, else makes a new ImageView of the item size.
     */
    static ImageView itemView(Context context, View convertView) {
        if (convertView instanceof ImageView) {
            return (ImageView) convertView;
        }
        int size = (int) (ITEM_SIZE * context.getResources().getDisplayMetrics().density);
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setPadding(size / 10, size / 10, size / 10, size / 10);
        return imageView;
    }
}
