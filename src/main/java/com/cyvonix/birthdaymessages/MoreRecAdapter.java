/*
 * Displays a list of image tiles with captions, built from three parallel lists given to the
 * constructor: the link, bitmap and caption at one index belong to the same entry.
 * onCreateViewHolder inflates the morecard layout, and onBindViewHolder fills it and sets a tap
 * handler that opens the link with an ACTION_VIEW intent and records a "New_MoreApps" analytics
 * event carrying the caption.
 */
package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MoreRecAdapter extends RecyclerView.Adapter<MoreRecAdapter.ViewHolder> {
    Context context;
    ArrayList<Bitmap> imgs;
    ArrayList<String> links;
    ArrayList<String> txt;
    /**
     * The lists are kept by reference, not copied; links and txt must be at least as long as imgs.
     */
    public MoreRecAdapter(Context context, ArrayList<String> links, ArrayList<Bitmap> imgs, ArrayList<String> txt) {
        this.context = context;
        this.links = links;
        this.imgs=imgs;
        this.txt = txt;
    }

    @NonNull
    @Override
    public MoreRecAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.morecard, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MoreRecAdapter.ViewHolder holder, int position) {
        holder.img.setImageBitmap(imgs.get(position));
        holder.txt.setText(txt.get(position));
        holder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String collection = "icon";
                Map<String, Object> event = new HashMap<String, Object>();
                event.put(collection,txt.get(holder.getAdapterPosition()) );
                // Link and caption come from holder.getAdapterPosition(), the holder's position at
                // tap time rather than when it was bound.
                Uri uri = Uri.parse(links.get(holder.getAdapterPosition()));
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                context.startActivity(intent);
                MyApplication.eventAnalytics.trackEvent("New_MoreApps",collection,txt.get(position),true,false);


            }
        });

    }

    @Override
    public int getItemCount() {
        // imgs alone sets the count, so extra entries in links or txt are never shown.
        return imgs.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;
        public TextView txt;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img= itemView.findViewById(R.id.more_img);
            txt= itemView.findViewById(R.id.more_text);
        }
    }
}
