package com.cyvonix.birthdaymessages;

import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.cyvonix.birthdaymessages.fragment.cm_FontStyleFragment;

/**
 * Personalise editor started from FavoriteActivity1: the message ("msg") over the row's background
 * ("image", PNG bytes) in "fontColor", with cm_FontStyleFragment below it. The fragment works on
 * the static views set here.
 */
public class cm_CustomActivity extends AppCompatActivity {

    public static TextView messageTextView;
    public static EditText editMessagesTextview;
    public static int fontcolor;

    // The fonts FavoriteActivity1 cycles through on its rows; "typeface_position" indexes them.
    String[] styleList = {"fonts/Lobster-Regular.ttf", "fonts/OleoScript-Regular.ttf", "fonts/Quicksand-Regular.ttf", "fonts/Fredoka-Regular.ttf", "fonts/PtSerif.ttf", "fonts/Courgette-Regular.ttf", "fonts/Sansita-Regular.ttf", "fonts/Besley-Medium.ttf"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cm_activity_customtab);

        messageTextView = findViewById(R.id.finalText);
        editMessagesTextview = findViewById(R.id.editmessage_personalize);
        ImageView bgImage = findViewById(R.id.bgImage);

        byte[] image = getIntent().getByteArrayExtra("image");
        bgImage.setImageBitmap(BitmapFactory.decodeByteArray(image, 0, image.length));
        fontcolor = getIntent().getIntExtra("fontColor", 0xFF000000);
        messageTextView.setText(getIntent().getStringExtra("msg"));
        messageTextView.setTextColor(fontcolor);
        messageTextView.setTypeface(Typeface.createFromAsset(getAssets(), styleList[getIntent().getIntExtra("typeface_position", 0)]));
        editMessagesTextview.setVisibility(View.INVISIBLE);

        getSupportFragmentManager().beginTransaction()
                .replace(R.id.optionframe, new cm_FontStyleFragment())
                .commit();
    }
}
