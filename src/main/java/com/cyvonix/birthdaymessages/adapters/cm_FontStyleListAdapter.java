/*
 * Shows one preview row per font asset path, each row's text drawn in that font. Tapping a row
 * loads the same asset again and sets it on the target message view. The style passed with it
 * comes from the shared cm_CustomFeature.selectedStyle, mapped to a Typeface style constant.
 */
package com.cyvonix.birthdaymessages.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cyvonix.birthdaymessages.R;
import com.cyvonix.birthdaymessages.cm_CustomFeature;

/**
 * Font previews for cm_FontStyleFragment; a tap applies the font to the target message view in
 * the style selected in cm_CustomFeature.
 */
public class cm_FontStyleListAdapter extends RecyclerView.Adapter<cm_FontStyleListAdapter.ViewHolder> {

    Context context;
    /**
     * Asset paths of the fonts. A row's position indexes this array both for its preview and for
     * its tap.
     */
    String[] fontPaths;
    /**
     * The message view that a tap restyles. It is separate from the rows of this list.
     */
    TextView target;

    public cm_FontStyleListAdapter(Context context, String[] fontPaths, TextView target, String selectedStyle) {
        this.context = context;
        this.fontPaths = fontPaths;
        this.target = target;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView text;

        ViewHolder(View view) {
            super(view);
            text = view.findViewById(R.id.text);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cm_fontitem, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Each bind creates a new Typeface from the asset for the preview, so a recycled row shows
        // the font of its new position.
        holder.text.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment's style buttons change cm_CustomFeature.selectedStyle after this
                // adapter is made, so the style is read at tap time.
                String selectedStyle = cm_CustomFeature.selectedStyle;
                // Any value other than the three named styles, such as "regular", keeps NORMAL. A
                // null selectedStyle would make equals throw.
                int style = Typeface.NORMAL;
                if (selectedStyle.equals("bold")) style = Typeface.BOLD;
                else if (selectedStyle.equals("italic")) style = Typeface.ITALIC;
                else if (selectedStyle.equals("bold_italic")) style = Typeface.BOLD_ITALIC;
                // For example, "bold_italic" on position 2 sets fontPaths[2] with BOLD_ITALIC.
                // TextView fakes bold or slant when the font file has no such face.
                target.setTypeface(Typeface.createFromAsset(context.getAssets(), fontPaths[position]), style);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per font path, so an empty array shows an empty list.
        return fontPaths.length;
    }
}
