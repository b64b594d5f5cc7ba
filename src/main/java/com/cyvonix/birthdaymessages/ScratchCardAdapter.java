/*
 * Adapts a list of ScratchCard items into preview rows, each showing the card image, its message,
 * and "Dear" and "From" lines in the card's text color. Tapping a row's image records an analytics
 * event carrying the card number. It then opens ScratchCardThirdActivity with the row position and
 * both names. The context, list and names are set once in the constructor and shared by every
 * bind. A private routine writes a bundled reveal image to the external cache and offers it with
 * share text through a chooser.
 */
package com.cyvonix.birthdaymessages;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ScratchCardAdapter extends RecyclerView.Adapter<ScratchCardAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ScratchCard> scratchCards;
    private String receiver;
    private String sender;
    Typeface fredokaRegular;

    /**
     * The list is stored by reference, and the font is created once here rather than on every
     * bind.
     */
    public ScratchCardAdapter(Context context, ArrayList<ScratchCard> scratchCards, String sender, String receiver) {
        this.context = context;
        this.scratchCards = scratchCards;
        this.sender = sender;
        this.receiver = receiver;
        fredokaRegular = Typeface.createFromAsset(context.getAssets(), "fonts/Fredoka-Regular.ttf");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.scratch_card_preview_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The elevation is applied only on API 21 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.previewImageCardView.setCardElevation(20);
        }

        holder.previewImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The event label is the card's number as text, read with the position captured by
                // this bind.
                MyApplication.eventAnalytics.trackEvent("New_Scratch_Card", "clicked", String.valueOf(scratchCards.get(position).getNumber()), false, false);
                Intent intent = new Intent(context, ScratchCardThirdActivity.class);
                // The third screen receives the position under "selected_position" and the names
                // under the "selected_" keys.
                intent.putExtra("selected_position", position);
                intent.putExtra("selected_sender", sender);
                intent.putExtra("selected_receiver", receiver);
                context.startActivity(intent);
            }
        });
        holder.previewImageView.setImageResource(scratchCards.get(position).getImage());
        holder.previewTextTextView.setText(scratchCards.get(position).getMessage());
        holder.previewTextTextView.setTypeface(fredokaRegular);
        // One card color is reused for the message, receiver and sender lines so they match.
        holder.previewTextTextView.setTextColor(scratchCards.get(position).getTextColor());
        holder.tvReceiver.setText("Dear " + receiver);
        holder.tvReceiver.setTextColor(scratchCards.get(position).getTextColor());
        holder.tvSender.setText("From " + sender);
        holder.tvSender.setTextColor(scratchCards.get(position).getTextColor());
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return scratchCards.size();
    }

    /**
     * Looks up the row's views once so that binding only sets their content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView previewImageView;
        private CardView previewImageCardView;
        private TextView previewTextTextView;
        private ConstraintLayout clScratchCardPreviewItem;
        private CardView previewCardView;
        private TextView tvReceiver;
        private TextView tvSender;
        private TextView linkTextView;

        public ViewHolder(View itemView) {
            super(itemView);

            previewImageView = itemView.findViewById(R.id.previewImageView);
            previewImageCardView = itemView.findViewById(R.id.previewImageCardView);
            previewTextTextView = itemView.findViewById(R.id.previewTextTextView);
            clScratchCardPreviewItem = itemView.findViewById(R.id.clScratchCardPreviewItem);
            tvReceiver = itemView.findViewById(R.id.tvReceiver);
            tvSender = itemView.findViewById(R.id.tvSender);
        }
    }

    private void shareLinkAndImage(int position) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.scratch_reveal);
        // A fixed name in the external cache dir means each call overwrites the previous file.
        String filename = context.getExternalCacheDir() + "/shareimage.jpg";
        File file = new File(filename);
        try {
            OutputStream stream = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        file.getPath();
        // The authority must match a FileProvider declared for the app, or getUriForFile throws.
        Uri bmpUri = FileProvider.getUriForFile(context, "com.cyvonix.birthdaymessages.provider", file);
        Intent shareIntent = new Intent();
        // The share text is the card's url, then a promotional line, then a store line, separated
        // by newlines.
        String shareText = scratchCards.get(position).getUrl() + "\n" + "Make Your Own Scratch Card and Spread Love full of surprises!" + "\n" + "Check out the app now: https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages";
        Intent share = new Intent(Intent.ACTION_SEND);
        // NEW_TASK lets the chooser start from a context that may not be an Activity.
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_TEXT, shareText);
        share.putExtra(Intent.EXTRA_STREAM, bmpUri);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        share.setType("*/*");
        context.startActivity(Intent.createChooser(share, "Share with"));
    }
}
