/*
 * Turns the name extra into multi-line text, lays it over a chosen background and lets the user
 * save or share what is on screen. onCreate reads every asset line into a list once, then maps
 * each character of the upper-cased name to an entry by its distance from 'A'. Save and share both
 * go through getBitmap, so they capture the layout exactly as drawn, including the background and
 * alignment. The base context is wrapped with the language stored in MyPref before any resources
 * load.
 */
package com.cyvonix.birthdaymessages;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Birthday poem for the "name" extra: one line per letter, taken from assets/namepoem.txt (line 1
 * for A ... line 26 for Z), on the "bgimg" background in the "color" and "align" extras. Saves and
 * shares the poem as a picture.
 */
public class NamePoemResultactivity extends AppCompatActivity {

    RelativeLayout mainLayout;
    TextView lblLetterText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_name_poem_resultactivity);

        mainLayout = findViewById(R.id.mainLayout);
        lblLetterText = findViewById(R.id.lblLetterText);
        Button saveBtn = findViewById(R.id.saveBtn);
        Button shareBtn = findViewById(R.id.shareBtn);

        String name = getIntent().getStringExtra("name");
        // The drawable id comes from the caller; template1 is used when the extra is absent.
        mainLayout.setBackgroundResource(getIntent().getIntExtra("bgimg", R.drawable.template1));
        // Any colour value other than exactly "white", including a missing extra, gives black
        // text; alignment below works the same way with "right".
        lblLetterText.setTextColor("white".equals(getIntent().getStringExtra("color")) ? Color.WHITE : Color.BLACK);
        lblLetterText.setGravity("right".equals(getIntent().getStringExtra("align")) ? Gravity.RIGHT : Gravity.LEFT);

        ArrayList<String> lines = new ArrayList<>();
        try {
            // If the asset can't be opened or read, the catch keeps whatever lines were read so
            // far, possibly none, and letters without a line then fall back to themselves below.
            BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open("namepoem.txt")));
            String line;
            while ((line = reader.readLine()) != null) {
                lines.add(line);
            }
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A letter A-Z gets its line; any other character stands alone.
        StringBuilder poem = new StringBuilder();
        for (char c : name.toUpperCase().toCharArray()) {
            if (poem.length() > 0) {
                poem.append("\n");
            }
            // Example: "Ann" upper-cases to "ANN", giving lines.get(0), lines.get(13),
            // lines.get(13). The size check covers a short file: with 20 lines, 'Z' (index 25) is
            // shown as the letter Z. Spaces, digits and letters outside A-Z are appended
            // unchanged.
            poem.append(c >= 'A' && c <= 'Z' && c - 'A' < lines.size() ? lines.get(c - 'A') : String.valueOf(c));
        }
        lblLetterText.setText(poem.toString());

        saveBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    ContentValues values = new ContentValues();
                    // Millisecond time as the display name keeps successive saves from sharing a
                    // name.
                    values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".png");
                    values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        // RELATIVE_PATH exists only from Android 10, so older versions leave the
                        // image in the collection's default location.
                        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + getString(R.string.app_name));
                    }
                    Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    OutputStream out = getContentResolver().openOutputStream(uri);
                    getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    Toast.makeText(NamePoemResultactivity.this, "Image saved successfully", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    Toast.makeText(NamePoemResultactivity.this, "Failed to save Image", Toast.LENGTH_SHORT).show();
                }
            }
        });

        shareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A fixed name, so each share overwrites the previous picture instead of
                    // adding files to the cache.
                    File file = new File(getExternalCacheDir(), "namepoem.png");
                    OutputStream out = new FileOutputStream(file);
                    getBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.close();
                    // getUriForFile throws if no FileProvider is registered under this authority
                    // or its paths don't cover the external cache; the catch then shows the
                    // failure toast.
                    Uri uri = FileProvider.getUriForFile(NamePoemResultactivity.this, "com.cyvonix.birthdaymessages.provider", file);
                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    share.putExtra(Intent.EXTRA_STREAM, uri);
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivity(Intent.createChooser(share, "Share via..."));
                } catch (Exception e) {
                    Toast.makeText(NamePoemResultactivity.this, "Failed to share Image", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /** The background with the poem, as drawn on screen. */
    Bitmap getBitmap() {
        // Uses the layout's current size, so it must run after layout; at width or height 0
        // createBitmap throws, and the button handlers catch that.
        Bitmap bitmap = Bitmap.createBitmap(mainLayout.getWidth(), mainLayout.getHeight(), Bitmap.Config.ARGB_8888);
        mainLayout.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The code saved under languagetoload in MyPref, "en" if none, is applied to the context
        // before the activity reads any resources.
        SharedPreferences sp = base.getApplicationContext().getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        super.attachBaseContext(Utils.changeLang(base, sp.getString("languagetoload", "en")));
    }

    @Override
    public void applyOverrideConfiguration(Configuration overrideConfiguration) {
        // The incoming override is not used; the application's current configuration is applied in
        // its place.
        super.applyOverrideConfiguration(getApplicationContext().getResources().getConfiguration());
    }
}
