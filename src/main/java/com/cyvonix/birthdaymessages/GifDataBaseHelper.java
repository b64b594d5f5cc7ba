package com.cyvonix.birthdaymessages;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Wraps the GIF database that is copied from the asset "birthdaygif.db" into the databases
 * directory. Table gifcategory holds the sub-categories (gifnew 0 = old GIFs, 1 = love GIFs, and
 * for old GIFs the folder and name parts of their URLs); table gif holds the GIF ids, their texts
 * and favorite flags. Every query method opens the database, reads all rows and closes it again.
 */
public class GifDataBaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "GifDataBaseHelper";
    private static final String DB_NAME = "birthdaygif.db";

    private SQLiteDatabase mDataBase;
    private final Context mContext;
    private final File dbFile;

    ArrayList<String> favoriteIds;

    public GifDataBaseHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.mContext = context;
        dbFile = context.getDatabasePath(DB_NAME);
    }

    /**
     * Replaces the database file with a fresh copy of the asset on every call and keeps the
     * favorite flags of the previous copy.
     */
    public void createDataBase() throws IOException {
        // Remembers the favorite GIF ids of an existing database, then deletes it
        favoriteIds = new ArrayList<String>();
        if (dbFile.exists()) {
            mDataBase = this.getReadableDatabase();
            Cursor cursor = mDataBase.rawQuery("select gif_id from gif where favorite=1", null);
            while (cursor.moveToNext()) {
                favoriteIds.add(cursor.getString(0));
            }
            cursor.close();
            mDataBase.close();
        }
        this.close();
        dbFile.delete();
        dbFile.getParentFile().mkdirs();

        copyDataBase();
        Log.e(TAG, "createDatabase database created");

        // Restore the favorites saved from the previous copy of the database
        mDataBase = this.getWritableDatabase();
        for (int i = 0; i < favoriteIds.size(); i++) {
            ContentValues values = new ContentValues();
            values.put("favorite", 1);
            mDataBase.update("gif", values, "gif_id=?", new String[]{favoriteIds.get(i)});
        }
        mDataBase.close();
    }

    private void copyDataBase() throws IOException {
        InputStream input = mContext.getAssets().open(DB_NAME);
        OutputStream output = new FileOutputStream(dbFile);
        byte[] buffer = new byte[3072];
        int length;
        while ((length = input.read(buffer)) > 0) {
            output.write(buffer, 0, length);
        }
        output.flush();
        output.close();
        input.close();
    }

    @Override
    public synchronized void close() {
        if (mDataBase != null)
            mDataBase.close();

        super.close();
    }

    /**
     * Left empty because the tables come from the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    // Runs sql with args and returns the first column of every row as int.
    private ArrayList<Integer> getInts(String sql, String[] args) {
        ArrayList<Integer> list = new ArrayList<Integer>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(cursor.getInt(0));
        }
        cursor.close();
        mDataBase.close();
        return list;
    }

    // Runs sql with args and returns the first column of every row as String.
    private ArrayList<String> getStrings(String sql, String[] args) {
        ArrayList<String> list = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery(sql, args);
        while (cursor.moveToNext()) {
            list.add(cursor.getString(0));
        }
        cursor.close();
        mDataBase.close();
        return list;
    }

    // Sub-categories: GetAllGifCatIDs and GetAllGifNew return the same rows in the same order.
    public ArrayList<Integer> GetAllGifCatIDs() {
        return getInts("select cat_id from gifcategory order by cat_id ASC", null);
    }

    public ArrayList<Integer> GetAllGifNew() {
        return getInts("select gifnew from gifcategory order by cat_id ASC", null);
    }

    public ArrayList<String> GetOldGifCatText(int catId) {
        return getStrings("select cat_name from gifcategory where cat_id=? and gifnew=0", new String[]{String.valueOf(catId)});
    }

    public ArrayList<String> GetNewGifCatText(int catId) {
        return getStrings("select cat_name from gifcategory where cat_id=? and gifnew=1", new String[]{String.valueOf(catId)});
    }

    // Love GIFs (gifnew 1). A caption with no category gives 0.
    public int GetLoveGifCategoryId(String caption) {
        ArrayList<Integer> ids = getInts("select cat_id from gifcategory where cat_name=? and gifnew=1", new String[]{caption});
        return ids.size() > 0 ? ids.get(0) : 0;
    }

    public ArrayList<Integer> GetLoveGifIDs(int catId) {
        return GetAllGifID(catId);
    }

    public ArrayList<Integer> GetLoveFavorite(int catId) {
        return GetAllFavoriteGif(catId);
    }

    // Old GIFs (gifnew 0). A caption with no category gives 0.
    public int GetSubCategoryId(String caption) {
        ArrayList<Integer> ids = getInts("select cat_id from gifcategory where cat_name=? and gifnew=0", new String[]{caption});
        return ids.size() > 0 ? ids.get(0) : 0;
    }

    public ArrayList<String> GetAllGifText(int catId) {
        return getStrings("select gif_text from gif where cat_id=? order by gif_id ASC", new String[]{String.valueOf(catId)});
    }

    public ArrayList<Integer> GetAllGifID(int catId) {
        return getInts("select gif_id from gif where cat_id=? order by gif_id ASC", new String[]{String.valueOf(catId)});
    }

    public ArrayList<Integer> GetAllFavoriteGif(int catId) {
        return getInts("select favorite from gif where cat_id=? order by gif_id ASC", new String[]{String.valueOf(catId)});
    }

    // The name part after "-" in a GIF file name of this category.
    public String GetURL(int catId) {
        ArrayList<String> list = getStrings("select url_name from gifcategory where cat_id=?", new String[]{String.valueOf(catId)});
        return list.size() > 0 ? list.get(0) : "";
    }

    // The folder of this category's GIFs.
    public String GetCategoryIdForURL(int catId) {
        ArrayList<String> list = getStrings("select url_folder from gifcategory where cat_id=?", new String[]{String.valueOf(catId)});
        return list.size() > 0 ? list.get(0) : "";
    }

    // Favorite love GIFs: all three lists use the same filter and order.
    public ArrayList<String> GetFavoriteLoveGifsubcat() {
        return getStrings("select c.cat_name from gif g, gifcategory c where g.cat_id=c.cat_id and c.gifnew=1 and g.favorite=1 order by g.gif_id ASC", null);
    }

    public ArrayList<Integer> GetFavoriteLoveGifIDs() {
        return getInts("select g.gif_id from gif g, gifcategory c where g.cat_id=c.cat_id and c.gifnew=1 and g.favorite=1 order by g.gif_id ASC", null);
    }

    public ArrayList<Integer> GetFavoriteLoveFavorite() {
        return getInts("select g.favorite from gif g, gifcategory c where g.cat_id=c.cat_id and c.gifnew=1 and g.favorite=1 order by g.gif_id ASC", null);
    }

    // Favorite old GIFs: all six lists use the same filter and order.
    public ArrayList<String> GetAllFavoriteGifText() {
        return getStrings("select g.gif_text from gif g, gifcategory c where g.cat_id=c.cat_id and c.gifnew=0 and g.favorite=1 order by g.gif_id ASC", null);
    }

    public ArrayList<String> GetAllFavoriteSubcat() {
        return getStrings("select c.cat_name from gif g, gifcategory c where g.cat_id=c.cat_id and c.gifnew=0 and g.favorite=1 order by g.gif_id ASC", null);
    }

    public ArrayList<Integer> GetAllFavoriteGifID() {
        return getInts("select g.gif_id from gif g, gifcategory c where g.cat_id=c.cat_id and c.gifnew=0 and g.favorite=1 order by g.gif_id ASC", null);
    }

    public ArrayList<Integer> GetAllFavoriteGifF() {
        return getInts("select g.favorite from gif g, gifcategory c where g.cat_id=c.cat_id and c.gifnew=0 and g.favorite=1 order by g.gif_id ASC", null);
    }

    public ArrayList<String> GetAllFavoriteURL() {
        return getStrings("select c.url_name from gif g, gifcategory c where g.cat_id=c.cat_id and c.gifnew=0 and g.favorite=1 order by g.gif_id ASC", null);
    }

    public ArrayList<String> GetCategoryIdForFavoriteURL() {
        return getStrings("select c.url_folder from gif g, gifcategory c where g.cat_id=c.cat_id and c.gifnew=0 and g.favorite=1 order by g.gif_id ASC", null);
    }

    // gif_id is unique over both families, so both updates set the flag in table gif.
    public boolean updatenewFavorite(int favorite, int gifId) {
        return updateFavorite(favorite, gifId);
    }

    public boolean updateFavorite(int favorite, int gifId) {
        try {
            ContentValues values = new ContentValues();
            values.put("favorite", favorite);
            mDataBase = this.getWritableDatabase();
            int updatedRows = mDataBase.update("gif", values, "gif_id=?", new String[]{String.valueOf(gifId)});
            Log.e("Update", "informationupdated " + updatedRows + " " + gifId + " " + favorite);
            mDataBase.close();
            return true;
        } catch (Exception e) {
            Log.d("Update", e.toString());
            return false;
        }
    }
}
