// Stand-in for the start screen of the photo-collage editor module (absent from this repository): a plain screen with the unlock flags Rewards sets.
package com.tz.photo.collage.filter.editor;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class StartActivity extends AppCompatActivity {
    public static boolean unlock_photo;
    public static boolean unlock_pip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView textView = new TextView(this);
        textView.setText("Photo Collage");
        setContentView(textView);
    }
}
