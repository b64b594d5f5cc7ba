/*
 * Lists premium category names from the premiummsgs table and opens the chosen category's
 * messages. Names and ids come from two separate queries that the click handler pairs by list
 * position.
 */
package com.cyvonix.birthdaymessages;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.Locale;

/**
 * "Warm Messages" from the older home screen: the premium categories of premiummsgs. A row opens
 * PremiumMessagesActivity with the cat_id and cat_name that the home screen's premium tiles send;
 * Home goes back.
 */
public class PremiumCategory extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pager_listview);

        DataBaseHelper baseHelper = new DataBaseHelper(getApplicationContext(), getResources().getString(R.string.dbname), Locale.getDefault().getLanguage());
        // Both queries group and sort by category_id, so index n of names and of ids describe the
        // same category; the row positions rely on that alignment.
        final ArrayList<String> names = baseHelper.getCategory("select category from premiummsgs group by category_id order by category_id ASC");
        final ArrayList<String> ids = baseHelper.getCategoryId("select category_id from premiummsgs group by category_id order by category_id ASC");

        ListView list = findViewById(R.id.category);
        list.setAdapter(new ArrayAdapter<>(this, R.layout.listitems, R.id.display_text, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PremiumCategory.this, PremiumMessagesActivity.class);
                // The id arrives as text and is parsed here; PremiumMessagesActivity reads it with
                // a default of 0.
                intent.putExtra("cat_id", Integer.parseInt(ids.get(position)));
                intent.putExtra("cat_name", names.get(position));
                startActivity(intent);
            }
        });
        findViewById(R.id.home).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
