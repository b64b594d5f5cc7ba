/*
 * Binds the caption lists built by GifSubCategoryActivity to rows of gifsubcategory_view. Tapping
 * a row starts GifViewActivity with that row's subcategory, title and new/old flag as extras. All
 * three lists are indexed by the same adapter position.
 */
package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class GifSubCategoryAdapter extends RecyclerView.Adapter<GifSubCategoryAdapter.SubCategoryViewHolder> {

    Context mContext;
    ArrayList<String> subcategory, title;
    ArrayList<Integer> gifNew;

    /**
     * The lists are stored as given, not copied, so later changes to them show up on the next
     * bind.
     */
    public GifSubCategoryAdapter(Context mContext, ArrayList<String> subcategory, ArrayList<String> title, ArrayList<Integer> gifNew) {
        this.subcategory = subcategory;
        this.mContext = mContext;
        this.title = title;
        this.gifNew = gifNew;
    }

    public class SubCategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView subcategory_textView;
        RelativeLayout rowLayout;

        public SubCategoryViewHolder(View itemView) {
            super(itemView);
            subcategory_textView = itemView.findViewById(R.id.subcatname);
            // Reads the static typeface from GifSubCategoryActivity, so that activity's onCreate
            // must already have set it.
            subcategory_textView.setTypeface(GifSubCategoryActivity.fredokaRegular);

            rowLayout = itemView.findViewById(R.id.rel);

        }
    }


    @Override
    public SubCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.gifsubcategory_view, parent, false);

        return new SubCategoryViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SubCategoryViewHolder holder, final int position) {
        holder.subcategory_textView.setText(title.get(position));
        // setTextSize(20) is in sp and replaces any size the row layout declares.
        holder.subcategory_textView.setTextSize(20);

        // The listener uses the position captured at bind time to index all three lists.
        holder.rowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, GifViewActivity.class);
                intent.putExtra("subcategory", subcategory.get(position));
                intent.putExtra("title", title.get(position));
                intent.putExtra("gifnew", gifNew.get(position));
                mContext.startActivity(intent);

            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows subcategory, so title and gifNew must be at least as long.
        return subcategory.size();
    }
}
