/*
 * Binds a list of category names into text rows and turns each ordinary row into a link to
 * Second1. category and catid are read by the same position, so catid must be at least as long as
 * category, whose size sets the item count. Names equal to an entry of SubcatActivity.cats are
 * styled as larger, disabled header rows, and all other names get regular styling with a click
 * handler. That handler logs an analytics event and passes the position, numeric id and name in a
 * Bundle.
 */
package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.ViewHolder> {
    public static Integer lastBoundPosition;
    Context context;
    ArrayList<String> category, catid;
    Boolean isHeader = false;

    public SubCategoryAdapter(Context c, ArrayList<String> categoryNames, ArrayList<String> catid) {
        context = c;
        category = categoryNames;
        this.catid = catid;

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.gifsubcategory_view, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // lastBoundPosition holds the last bound position, not the clicked one.
        lastBoundPosition = position;
        holder.categoryname.setText(category.get(position));
        if (SubcatActivity.cats != null) {
            // Every name in SubcatActivity.cats is compared by equals; any single match marks the
            // row as a header.
            for (int i = 0; i < SubcatActivity.cats.length; i++) {
                if (category.get(position).equals(SubcatActivity.cats[i])) {
                    isHeader = true;
                }
            }
        }
        // isHeader is a shared field, so it is cleared at once so the next binding starts from false.
        // Both branches set every attribute because holders are recycled.
        if (isHeader) {
            isHeader = false;
            holder.categoryname.setTypeface(SubcatActivity.fredokaMedium);
            holder.categoryname.setTextSize(25);
            // Disabled, so taps on header rows do not reach the click listener set below.
            holder.categoryname.setEnabled(false);
            holder.dividerLine.setBackgroundColor(context.getResources().getColor(R.color.test));
        } else {
            holder.categoryname.setTypeface(SubcatActivity.fredokaRegular);
            holder.categoryname.setTextSize(20);
            holder.dividerLine.setBackgroundColor(context.getResources().getColor(R.color.black));
            holder.categoryname.setEnabled(true);
        }
        holder.categoryname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the one captured at bind time, and the event label joins
                // SubcatActivity.menu and the row's id with "_".
                MyApplication.eventAnalytics.trackEvent("New_Subcategory", "clicked", SubcatActivity.menu +"_"+catid.get(position), false, false);
                Bundle bundle = new Bundle();
                bundle.putInt("position", position);
                // catid entries must be decimal integer strings; Integer.parseInt throws
                // NumberFormatException on anything else.
                bundle.putInt("cid", Integer.parseInt(catid.get(position)));

                // istop100 is false because this path always opens a single category, not the
                // top-100 list.
                bundle.putBoolean("istop100", false);
                bundle.putString("catname", category.get(position));

                Intent intent = new Intent(context, Second1.class);
                intent.putExtras(bundle);
                context.startActivity(intent);

            }
        });


    }

    @Override
    public int getItemCount() {
        return category.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rowLayout;
        TextView categoryname;
        View dividerLine;

        public ViewHolder(View itemView) {
            super(itemView);
            categoryname = itemView.findViewById(R.id.subcatname);
            rowLayout = itemView.findViewById(R.id.rel);
            dividerLine = itemView.findViewById(R.id.line_1);

        }
    }
}
