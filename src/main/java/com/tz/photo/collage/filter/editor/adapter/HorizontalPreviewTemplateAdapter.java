/*
 * Binds a horizontal strip of template thumbnails for a RecyclerView. Each cell gets a selection
 * overlay and a lock overlay, and the lock overlay's visibility comes from boolean flags in the
 * "MySP" shared preferences. The thumbnail source depends on the list size: sizes 21, 20 and 5
 * each pick one of PIPActivity's template lists. The lock key depends on isPip: "pip" keys with
 * per-list offsets, or "collage" keys with an offset per numItem. Thumbnail taps go to the preview
 * listener with the item, and lock taps go to the template listener with a number built from the
 * same offsets.
 */
package com.tz.photo.collage.filter.editor.adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tz.photo.collage.filter.editor.Activities.PIPActivity;
import com.tz.photo.collage.filter.editor.R;
import com.tz.photo.collage.filter.editor.Rewards;
import com.tz.photo.collage.filter.editor.model.TemplateItem;
import com.tz.photo.collage.filter.editor.utils.ImageUtils;

import java.util.ArrayList;

public class HorizontalPreviewTemplateAdapter extends RecyclerView.Adapter<HorizontalPreviewTemplateAdapter.PreviewTemplateViewHolder> {
    public static Rewards rewards;
    private OnPreviewTemplateClickListener mListener;
    private OnTemplateItemClickListener aListener;
    private ArrayList<TemplateItem> mTemplateItems;
    boolean isPip;
    Context context;
    public int numItem;
    /**
     * Static, so every adapter instance shares these, and each constructor rebinds them to the
     * "MySP" file.
     */
    public static SharedPreferences.Editor editor;
    public static SharedPreferences sp;

    /**
     * Stripped from each preview path in onBindViewHolder. It is nine characters long, so a
     * preview string shorter than that makes substring throw.
     */
    String ASSET_PREFIX = "assets://";
    /**
     * Offsets added to the adapter position to form "pip" lock keys for the 21-, 20- and 5-item
     * lists. For example, with pos2 = 23, position 2 of the 20-item list reads "pip25".
     */
    public int pos1 = 1;
    public int pos2 = 23;
    public int pos3 = 44;


    public HorizontalPreviewTemplateAdapter(Context context, ArrayList<TemplateItem> imageItems, int numItem, OnPreviewTemplateClickListener listener, boolean ispip, OnTemplateItemClickListener aListener) {
        mTemplateItems = imageItems;
        mListener = listener;
        this.aListener = aListener;
        this.numItem = numItem;
        this.context = context;
        sp = this.context.getSharedPreferences("MySP",
                Context.MODE_PRIVATE);
        editor = sp.edit();
        isPip = ispip;
    }

    @Override
    public PreviewTemplateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // A true isPip inflates the template row and false inflates the pip row. Both layouts must
        // define imageView, selectedView and locklayout, since the holder looks them up by id.
        if (isPip) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_template_hor, parent, false);
        } else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preview_pip_hor, parent, false);

        }
        return new PreviewTemplateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PreviewTemplateViewHolder holder, final int position) {

        String mImgName = mTemplateItems.get(position).getPreview().substring(ASSET_PREFIX.length());

        // The item count decides which PIPActivity list supplies the thumbnail at this position,
        // so that list needs at least as many entries as mTemplateItems. Any other count falls
        // through to Picasso with the full preview path.
        if (mTemplateItems.size() == 21) {

            if (!isPip) {

                // The lock shows only when the stored flag is true. A key that was never written
                // reads false, so the lock stays hidden.
                if (sp.getBoolean("pip" + (pos1 + position), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }
            }


            Glide
                    .with(holder.mImageView.getContext())
                    .load(PIPActivity.horizantal_template_1.get(position))
                    .into(holder.mImageView);
        } else if (mTemplateItems.size() == 20) {
            if (!isPip) {
                pos1 = 3 + position;
                if (sp.getBoolean("pip" + (pos2 + position), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }
            }

            Glide
                    .with(holder.mImageView.getContext())
                    .load(PIPActivity.horizantal_template_2.get(position))
                    .into(holder.mImageView);

        } else if (mTemplateItems.size() == 5) {
            if (!isPip) {
                pos1 = 4 + position;
                if (sp.getBoolean("pip" + (pos3 + position), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }
            }


            Glide
                    .with(holder.mImageView.getContext())
                    .load(PIPActivity.horizantal_template_3.get(position))
                    .into(holder.mImageView);
        } else {
            ImageUtils.loadImageWithPicasso(holder.mImageView.getContext(), holder.mImageView, mTemplateItems.get(position).getPreview());
        }

        // Each layout count has its own offset into the "collage" lock keys
        if (isPip) {

            // With numItem 4, position 2 reads "collage67". A numItem outside 1 to 10 matches no
            // branch, so locklayout keeps whatever visibility the recycled holder last had.
            if (numItem == 1) {
                if (sp.getBoolean("collage" + (position + 1), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }
            } else if (numItem == 2) {

                if (sp.getBoolean("collage" + (position + 3), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }

            } else if (numItem == 3) {

                if (sp.getBoolean("collage" + (position + 16), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }

            } else if (numItem == 4) {
                if (sp.getBoolean("collage" + (position + 65), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }

            } else if (numItem == 5) {
                if (sp.getBoolean("collage" + (position + 91), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }

            } else if (numItem == 6) {
                if (sp.getBoolean("collage" + (position + 124), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }

            } else if (numItem == 7) {
                if (sp.getBoolean("collage" + (position + 140), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }

            } else if (numItem == 8) {
                if (sp.getBoolean("collage" + (position + 152), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }

            } else if (numItem == 9) {
                if (sp.getBoolean("collage" + (position + 170), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }

            } else if (numItem == 10) {
                if (sp.getBoolean("collage" + (position + 183), false)) {
                    holder.locklayout.setVisibility(View.VISIBLE);
                } else {
                    holder.locklayout.setVisibility(View.GONE);
                }

            }

        }

        if (!isPip) {

            // The click listener is replaced on each bind, so the captured position always matches
            // the current binding.
            holder.locklayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The index stays 0 when the list size is not 21, 20 or 5, so the listener
                    // then receives 0.
                    int index = 0;
                    if (mTemplateItems.size() == 21) {
                        index = pos1 + position;

                    } else if (mTemplateItems.size() == 20) {
                        index = pos2 + position;
                    } else if (mTemplateItems.size() == 5) {
                        index = pos3 + position;
                    }
                    aListener.onTemplateItemClick(index);
                }
            });
        }

        if (isPip) {
            holder.locklayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These offsets mirror the "collage" keys above. For example, a tap on
                    // position 2 with numItem 4 reports 67, the same number whose flag decided the
                    // lock's visibility.
                    int index = 0;
                    if (numItem == 1) {
                        index = position + 1;

                    } else if (numItem == 2) {
                        index = position + 3;
                    } else if (numItem == 3) {
                        index = position + 16;
                    } else if (numItem == 4) {
                        index = position + 65;
                    } else if (numItem == 5) {
                        index = position + 91;
                    } else if (numItem == 6) {
                        index = position + 124;
                    } else if (numItem == 7) {
                        index = position + 140;
                    } else if (numItem == 8) {
                        index = position + 152;
                    } else if (numItem == 9) {
                        index = position + 170;
                    } else if (numItem == 10) {
                        index = position + 183;
                    }

                    aListener.onTemplateItemClick(index);

                }
            });
        }


        Glide.with(holder.mImageView.getContext())
                .load(Uri.parse("file:///android_asset/" + mImgName))
                .into(holder.mImageView);

        // The selection overlay is set from the item's flag on every bind, so a recycled holder
        // does not carry over a previous cell's highlight.
        if (mTemplateItems.get(position).isSelected()) {
            holder.mSelectedView.setVisibility(View.VISIBLE);
        } else {
            holder.mSelectedView.setVisibility(View.GONE);
        }

        // The click reports the item at the position captured when this holder was bound. It
        // reports nothing when no preview listener was given.
        holder.mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onPreviewTemplateClick(mTemplateItems.get(position));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the item list, so the size checks in onBindViewHolder see
        // the same number the RecyclerView uses.
        return mTemplateItems.size();
    }

    /**
     * Receives the tapped TemplateItem itself rather than its position.
     */
    public interface OnPreviewTemplateClickListener {
        void onPreviewTemplateClick(TemplateItem item);
    }

    public static class PreviewTemplateViewHolder extends RecyclerView.ViewHolder {
        private ImageView mImageView;
        private View mSelectedView;
        private RelativeLayout locklayout;

        /**
         * Looks up the three views once per holder so that binding only changes their content and
         * visibility.
         */
        PreviewTemplateViewHolder(View itemView) {
            super(itemView);
            mImageView = itemView.findViewById(R.id.imageView);
            mSelectedView = itemView.findViewById(R.id.selectedView);
            locklayout = itemView.findViewById(R.id.locklayout);
        }
    }


    /**
     * Receives the lock number built from the "pip" or "collage" offsets, not the adapter
     * position.
     */
    public interface OnTemplateItemClickListener {
        public void onTemplateItemClick(int index);
    }
}
