/*
 * Supplies image tiles for a grid backed by an array of drawable resource IDs. It inflates
 * griditem when there is no recycled cell and reuses convertView otherwise. Each bound tile is
 * sized from NamePoemMainActivity.width. The static fields point at the views of the most recently
 * bound cell.
 */
package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

public class GridAdapter extends BaseAdapter {
    /**
     * Static and reassigned in every getView, so these hold the views of the last cell bound, not
     * those of any fixed position.
     */
    public static ImageView categoryimg;
    Context context;
    public static CardView card;

    Integer[] imageIds;

    public GridAdapter(Context context, Integer[] imageIds) {

        this.context = context;
        this.imageIds = imageIds;
    }

    @Override
    public int getCount() {
        return imageIds.length;
    }

    @Override
    public Object getItem(int position) {
        // No item object is exposed; callers use the position to index imageIds.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the stable ID.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is null only when there is no cell to recycle; a reused cell gets its image
        // and size overwritten below.
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.griditem, parent, false);
        }

        // Looked up on every call, since a recycled cell may belong to any earlier position.
        categoryimg = convertView.findViewById(R.id.categoryimg);
        card = convertView.findViewById(R.id.card);
        categoryimg.setImageResource(imageIds[position]);

        // Every branch sets height and width to 45% of NamePoemMainActivity.width, truncated to
        // int; a width of 1080 gives a 486 by 486 tile.
        if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {

            categoryimg.getLayoutParams().height = (int) (NamePoemMainActivity.width * .45);

            categoryimg.getLayoutParams().width = (int) (NamePoemMainActivity.width * .45);

        } else if ((context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_XLARGE) {
            categoryimg.getLayoutParams().height = (int) (NamePoemMainActivity.width * .45);

            categoryimg.getLayoutParams().width = (int) (NamePoemMainActivity.width * .45);
        } else {

            categoryimg.getLayoutParams().height = (int) (NamePoemMainActivity.width * .45);

            categoryimg.getLayoutParams().width = (int) (NamePoemMainActivity.width * .45);
        }
        return convertView;
    }
}
