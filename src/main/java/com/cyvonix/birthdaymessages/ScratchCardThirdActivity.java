/*
 * Shows one scratch card, picked by the position in its launching intent from the static list
 * filled by ScratchCardSecondActivity. The card's image, message, colour and link fill views under
 * a ScratchView overlay, and the receiver and sender names from separate intent extras form a
 * greeting and a signature. Tapping the link opens it, and two buttons copy the link or share it
 * with a bundled image through a FileProvider content Uri. Each of these three actions records an
 * analytics event carrying the card's number. Reads of the shared list are guarded only against
 * null, so the position must index an existing entry.
 */
package com.cyvonix.birthdaymessages;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import com.anupkumarpanwar.scratchview.ScratchView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

public class ScratchCardThirdActivity extends AppCompatActivity {

    private ImageView ivResultImage;
    private TextView tvMessage;
    private TextView tvLink;
    private ScratchView svOverlay;
    private TextView tvCardReady;
    private TextView tvCardReceiver;
    private TextView tvCardSender;
    private Button btnCopy;
    private Button btnShare;
    Ads_BannerAndNativeBanner ads_bannerAndNativeBanner;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scratch_card_third);

        // setStatusBarColor needs API 21, so it runs only from Lollipop on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(getResources().getColor(R.color.c_pd));
        }

        ImageView back=findViewById(R.id.back);
        TextView name=findViewById(R.id.name);

        Typeface fredokaRegular=Typeface.createFromAsset(getAssets(),"fonts/Fredoka-Regular.ttf");
        Typeface fredokaMedium=Typeface.createFromAsset(getAssets(),"fonts/Fredoka-Medium.ttf");

        name.setTypeface(fredokaMedium);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        FrameLayout bannerLayout = findViewById(R.id.adslayout2);
        FrameLayout nativeLayout = findViewById(R.id.f1_adplaceholder);
        ads_bannerAndNativeBanner = new Ads_BannerAndNativeBanner();
        ads_bannerAndNativeBanner.loadNativeAndBannerAds(ScratchCardThirdActivity.this, bannerLayout, nativeLayout);

        // Retrieve the selected position from the intent
        final int selectedPosition = getIntent().getExtras().getInt("selected_position", 0);

        // Retrieve the selected receiver and sender from the intent
        String selectedReceiver = getIntent().getStringExtra("selected_receiver");
        // These names are shown as received, without encoding. A missing extra is null, and the
        // concatenations below then print the text "null".
        String selectedSender = getIntent().getStringExtra("selected_sender");

        ivResultImage = findViewById(R.id.ivResultImage);
        // getImage() is compared with null, so it returns an object type. When the list or the
        // image is null, the image view keeps whatever the layout gives it. Position 2, for
        // example, shows scratch_image3.
        if (ScratchCardSecondActivity.scratchCards != null && ScratchCardSecondActivity.scratchCards.get(selectedPosition).getImage() != null) {
            // Set the image resource
            ivResultImage.setImageResource(ScratchCardSecondActivity.scratchCards.get(selectedPosition).getImage());
        }

        // Set the message and text color
        tvMessage = findViewById(R.id.tvMessage);
        tvMessage.setTypeface(fredokaRegular);
        // The message and its colour are set together, and only when the list exists and both
        // values are non-null; otherwise the text view keeps its layout text and colour.
        if (ScratchCardSecondActivity.scratchCards != null && ScratchCardSecondActivity.scratchCards.get(selectedPosition).getMessage() != null && ScratchCardSecondActivity.scratchCards.get(selectedPosition).getTextColor() != null) {
            tvMessage.setText(ScratchCardSecondActivity.scratchCards.get(selectedPosition).getMessage());
            tvMessage.setTextColor(ScratchCardSecondActivity.scratchCards.get(selectedPosition).getTextColor());
        }

        // Set the link URL
        tvLink = findViewById(R.id.tvLink);
        if (ScratchCardSecondActivity.scratchCards != null) {
            // Shows the whole link, for example scratch-birthday.php?r=Bo&s=Ann%20Lee&mid=3 for
            // position 2.
            tvLink.setText(ScratchCardSecondActivity.scratchCards.get(selectedPosition).getUrl());
        }
        tvLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Open URL in a browser when clicked
                if (ScratchCardSecondActivity.scratchCards == null) return;
                // ACTION_VIEW with an https Uri lets the system pick an app that opens web links.
                // The event is recorded after startActivity returns, with action "link" and the
                // card's number as a string, such as "3" for position 2.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(ScratchCardSecondActivity.scratchCards.get(selectedPosition).getUrl()));
                startActivity(intent);
                MyApplication.eventAnalytics.trackEvent("New_Scratch_Card", "link", String.valueOf(ScratchCardSecondActivity.scratchCards.get(selectedPosition).getNumber()), false, false);
            }
        });

        // Set the "Card is Ready" text
        tvCardReady = findViewById(R.id.tvCardReady);
        tvCardReady.setTypeface(fredokaRegular);
        // Set the receiver and sender text
        tvCardReceiver = findViewById(R.id.tvCardReceiver);
        tvCardReceiver.setTypeface(fredokaRegular);
        // Receiver "Bo" gives "Dear Bo,", and sender "Ann" below gives "From Ann.".
        tvCardReceiver.setText("Dear " + selectedReceiver + ",");
        tvCardReceiver.setTextColor(Color.BLACK);

        tvCardSender = findViewById(R.id.tvCardSender);
        tvCardSender.setTypeface(fredokaRegular);
        tvCardSender.setText("From " + selectedSender + ".");
        tvCardSender.setTextColor(Color.BLACK);

        // Set the copy and share buttons
        btnCopy = findViewById(R.id.btnCopy);
        btnCopy.setTypeface(fredokaMedium);
        btnCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copy the link to the clipboard
                copyText(selectedPosition);
            }
        });

        btnShare = findViewById(R.id.btnShare);
        btnShare.setTypeface(fredokaMedium);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Share the link and image to other apps
                shareLinkAndImage(selectedPosition);
            }
        });


        // Set the Scratch View
        svOverlay = findViewById(R.id.svOverlay);
        svOverlay.setStrokeWidth(15); // Optional: Set the width of the scratching tool

    }

    /**
     * Puts the card's link on the system clipboard as plain text; "label" is the clip's
     * description, not its content. The "copy" event is recorded before the toast is shown.
     */
    private void copyText(int position) {
        // Copy the link to the clipboard
        if (ScratchCardSecondActivity.scratchCards == null) return;
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("label", ScratchCardSecondActivity.scratchCards.get(position).getUrl());
        clipboard.setPrimaryClip(clip);
        MyApplication.eventAnalytics.trackEvent("New_Scratch_Card", "copy", String.valueOf(ScratchCardSecondActivity.scratchCards.get(position).getNumber()), false, false);
        // Show a toast to indicate successful copying
        Toast.makeText(this, "Link copied to clipboard", Toast.LENGTH_SHORT).show();
    }

    /**
     * The image shared is always R.drawable.scratch_reveal, whatever the position; only the text
     * differs by card. The bitmap is written as a JPEG at quality 100 to shareimage.jpg in the
     * external cache directory, replacing the file left by an earlier share.
     */
    private void shareLinkAndImage(int position) {

        if (ScratchCardSecondActivity.scratchCards == null) return;
        MyApplication.eventAnalytics.trackEvent("New_Scratch_Card", "share", String.valueOf(ScratchCardSecondActivity.scratchCards.get(position).getNumber()), false, false);
        // Convert the drawable to a Bitmap
        Bitmap imageBitmap = BitmapFactory.decodeResource(this.getResources(), R.drawable.scratch_reveal);
        // Save the bitmap to a temporary file
        File shareImageFile = new File(getExternalCacheDir() + "/shareimage.jpg");
        try (OutputStream out = new FileOutputStream(shareImageFile)) {
            imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (Exception e) {
            // A failed write is only printed, and the share still goes ahead with the Uri of the
            // file as it stands.
            e.printStackTrace();
        }

        // After saving the bitmap as a file, get the Uri for the file
        String path = shareImageFile.getPath();
        // The authority must match a FileProvider declared in the manifest whose paths cover the
        // external cache, or getUriForFile throws IllegalArgumentException. The content Uri lets
        // the receiving app read the file through the provider.
        Uri uri = FileProvider.getUriForFile(ScratchCardThirdActivity.this, "com.cyvonix.birthdaymessages.provider", shareImageFile);

        // Create a new Intent with both the link and the image
        Intent intent = new Intent();
        String promoText = "\nMake Your Own Scratch Card and Spread Love full of surprises!\nCheck out the app now: "+ "https://play.google.com/store/apps/details?id=com.cyvonix.birthdaymessages";
        // The shared text starts with the card's link, followed by the fixed promotional line from
        // promoText.
        String message = ScratchCardSecondActivity.scratchCards.get(position).getUrl() + promoText;

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        share.putExtra(Intent.EXTRA_TEXT, message);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("*/*");

        // createChooser shows the app picker on every share instead of reusing a remembered
        // default app.
        startActivity(Intent.createChooser(share, "Share with"));

    }

    /**
     * Returns true only when an active network exists and reports itself connected.
     * getActiveNetworkInfo gives null when no network is active, so the null check comes first.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the stored language, or "en" by default,
        // decides which strings this screen's resources return.
        SharedPreferences myPref = newBase.getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        String language = myPref.getString("languagetoload", "en");
        super.attachBaseContext(Utils.changeLang(newBase, language));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {

        // The configuration passed in is not used; the application's current resource
        // configuration is applied instead.
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());

    }
}
