/*
 * Manages a prebuilt SQLite database that is copied from the app's assets into the app's databases
 * directory, then answers read and update queries against it. createDataBase drives the copy:
 * checkDataBase records which message ids are marked favorite and deletes the existing file,
 * copyDataBase writes the asset chosen by languageCode, and createDataBase then sets favorite=1
 * again on those ids. Call createDataBase before the query methods so the file holds the asset's
 * tables. Every query method follows one pattern: it takes a readable handle from the helper,
 * stores it in mDataBase, turns the first column of each row into a string, and closes the cursor
 * and the handle. DB_NAME and DB_PATH are static, so the most recently built helper decides which
 * file every instance addresses.
 */
package com.cyvonix.birthdaymessages;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class DataBaseHelper extends SQLiteOpenHelper {
    /**
     * Set by checkDataBase to DB_PATH + DB_NAME. Because it is static, all instances share the
     * value from the last check.
     */
    static File dbFile;
    private static final String TAG = "DataBaseHelper";
    /**
     * Filled by the constructor with the app's data directory plus "/databases/". That is the
     * directory Android uses for databases opened by name, so this path and the helper's own
     * handle point at one file.
     */
    private static String DB_PATH = "";
    /**
     * Static, and overwritten by every constructor call. With two helpers built for different
     * languages, both use the later name for copying and for openDataBase.
     */
    private static String DB_NAME = "waf";

    /**
     * Shared handle. Each query method replaces it with the helper's handle and closes it before
     * returning, and close() closes it once more if it is set.
     */
    private SQLiteDatabase mDataBase;
    private final Context mContext;


    /**
     * Filled only by checkDataBase, and only when a database file already exists. createDataBase
     * reads it after the copy to restore favorites.
     */
    ArrayList<String> favoriteIds;
    /**
     * Decides in copyDataBase whether the asset named DB_NAME or the "waf" asset is copied.
     */
    String languageCode = "";

    public DataBaseHelper(Context context, String name, String language) {
        // The Indonesian name ("birthdaymessages-in", values-in's dbname) becomes the one built
        // from MyApplication.indoCode, for the file super opens as for the copy and the asset.
        super(context, name.contains("birthdaymessages-in") ? "birthdaymessages-" + MyApplication.indoCode : name, null, 1);
        this.mContext = context;
        // DB_NAME repeats the name passed to super, so DB_PATH + DB_NAME is the same file the
        // helper opens in getReadableDatabase.
        DB_NAME = name;
        if (name.contains("birthdaymessages-in")) {
            DB_NAME = "birthdaymessages-" + MyApplication.indoCode;
        }
        Log.e("name", "DB_NAME" + DB_NAME);
        languageCode = language;

        // Computed once per construction. It is static, so an earlier instance sees the same
        // directory too.
        DB_PATH = mContext.getApplicationInfo().dataDir + "/databases/";
        Log.e("Checking", "DB_PATH: if" + DB_PATH);
    }

    /**
     * Refreshes the database file from the assets and keeps the user's favorites. Call it before
     * any query, because the query methods expect the asset's message, pageinfo, messagedetail,
     * top100 and premiummsgs tables.
     */
    public void createDataBase() throws IOException {
        // checkDataBase deletes the file before it returns, so this is normally false and the copy
        // runs on every call. It is true only when the delete fails.
        boolean mDataBaseExist = checkDataBase();
        if (!mDataBaseExist) {
            try {
                // Opening through the helper creates the databases directory and an empty file.
                // Closing it straight away releases the file before copyDataBase overwrites it.
                // Any error is ignored, and the copy still runs.
                this.getReadableDatabase();
                this.close();
            } catch (Exception e) {
            }
            try {
                // An IOException here, for example a missing asset, is only printed. The restore
                // below still runs against whatever file is on disk.
                copyDataBase();
                Log.e(TAG, "createDatabase database created");
            } catch (IOException mIOException) {
                mIOException.printStackTrace();
            }
            // Restore the favorites saved from the previous copy of the database
            try {
                // favoriteIds holds the ids read in checkDataBase. If no earlier file existed, it was not
                // filled on this call. On a new instance it is then null, and the outer catch ends
                // the restore silently.
                for (int i = 0; i < favoriteIds.size(); i++) {
                    ContentValues values = new ContentValues();
                    values.put("favorite", 1);
                    // Each pass asks the helper for a writable handle. After the first pass the
                    // helper gives back its open instance instead of reopening.
                    mDataBase = this.getWritableDatabase();
                    try {

                        // The id is pasted in as text. With favoriteIds ["12", "40"] the two
                        // passes use "msg_id=12" and "msg_id=40". An id that no longer exists in
                        // the new copy updates zero rows, and the loop goes on.
                        mDataBase.update("message", values, "msg_id=" + favoriteIds.get(i), null);

                    } catch (Exception e) {
                    }
                }
                // Runs once after the loop. If favoriteIds is empty the loop body never runs, and
                // this closes the handle left over from checkDataBase.
                mDataBase.close();
            } catch (Exception e) {
            }
        }
    }

    // Remembers the favorite message ids of an existing database, then deletes it so it gets copied again
    private boolean checkDataBase() {
        // The path is built from the static fields, so it follows the most recently constructed
        // helper.
        dbFile = new File(DB_PATH + DB_NAME);
        if (dbFile.exists()) {
            try {
                // A new list is made on each call where the file exists, so ids from an earlier
                // call don't pile up.
                favoriteIds = new ArrayList<String>();
                // This opens the existing file through the helper, at the same path that dbFile
                // points to.
                mDataBase = this.getReadableDatabase();
                try {

                    // msg_id values come back as strings, and createDataBase pastes them straight
                    // into its WHERE clause.
                    Cursor cursor = mDataBase.rawQuery("select msg_id from message where favorite=1", null);
                    while (cursor.moveToNext()) {
                        String id = cursor.getString(0);
                        Log.e("id", id + "");
                        favoriteIds.add(id);
                    }
                    cursor.close();
                } catch (Exception e) {
                }
                mDataBase.close();
            } catch (Exception e) {
            }
        }
        // The delete runs whether or not the file existed. For a missing file it does nothing, and
        // the method returns false.
        dbFile.delete();
        // After the delete this reports whether the file survived. true means the delete failed,
        // and createDataBase then skips the copy and the favorite restore.
        return dbFile.exists();

    }

    private void copyDataBase() throws IOException {
        // These are plain substring tests on languageCode, not whole-word matches. A name such as
        // "messages" already contains "es" and takes this branch. Matching names copy the asset
        // with the same name as DB_NAME. All other names get the "waf" asset written under
        // DB_NAME.
        if (languageCode.contains("da") || languageCode.contains("de") || languageCode.contains("it") || languageCode.contains("el") || languageCode.contains("in") || languageCode.contains("id") || languageCode.contains("sv") || languageCode.contains("es") || languageCode.contains("pt") || languageCode.contains("ru") || languageCode.contains("ms") || languageCode.contains("fr") || languageCode.contains("hi") || languageCode.contains("fi") || languageCode.contains("nb") || languageCode.contains("tr")) {
            Log.e("dbfilename", "dbfilename......." + "......" + DB_NAME);


            // Opening throws IOException when no asset has this name. The exception goes up to
            // createDataBase, which prints it.
            InputStream mInput = mContext.getAssets().open(DB_NAME);
            String outFileName = DB_PATH + DB_NAME;
            // FileOutputStream creates the file or truncates it, so the helper's empty file from
            // createDataBase is replaced completely.
            OutputStream myOutput = new FileOutputStream(outFileName);
            byte[] mBuffer = new byte[3072];

            int mLength;
            // Copies in chunks until read signals the end. A 7000-byte asset is written as 3072,
            // 3072 and 856 bytes.
            while ((mLength = mInput.read(mBuffer)) > 0) {

                myOutput.write(mBuffer, 0, mLength);
            }
            // Flushes and closes the output before the input, so the whole file is on disk before
            // any query opens it.
            myOutput.flush();
            myOutput.close();
            mInput.close();

        } else {
            Log.e("dbfilename", "dbfilename" + DB_NAME);
            // The target is named after DB_NAME even though the content comes from the "waf"
            // asset. Queries then open this file under the language's name.
            OutputStream mOutput = new FileOutputStream(DB_PATH + DB_NAME);
            // The larger buffer only changes the chunk size. The copy loop ends the same way as in
            // the branch above.
            byte[] mBuffer = new byte[9216];
            InputStream mInput = mContext.getAssets().open("waf");
            int mLength;
            while ((mLength = mInput.read(mBuffer)) > 0) {
                mOutput.write(mBuffer, 0, mLength);
            }
            mInput.close();
            mOutput.flush();
            mOutput.close();
        }
    }

    /**
     * Opens the file at DB_PATH + DB_NAME directly, without the helper. CREATE_IF_NECESSARY makes
     * an empty database if the file is missing. The handle goes into mDataBase, which the next
     * query method replaces with the helper's own handle.
     */
    public boolean openDataBase() throws SQLException {
        String mPath = DB_PATH + DB_NAME;

        mDataBase = SQLiteDatabase.openDatabase(mPath, null, SQLiteDatabase.CREATE_IF_NECESSARY);
        // SQLiteDatabase.openDatabase throws on failure instead of returning null, so a normal
        // return gives true.
        return mDataBase != null;
    }

    @Override
    public synchronized void close() {
        // Closes the handle from openDataBase or from the last query first. super.close() then
        // closes the handle the helper keeps for itself.
        if (mDataBase != null)
            mDataBase.close();

        super.close();

    }

    /**
     * Called when the helper sees stored version 0, for example on the empty file made in
     * createDataBase. The body is empty, so the file is left as it is, and the schema comes only
     * from the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    /**
     * The version passed to super is 1. A stored version of 0 goes to onCreate and a higher one
     * goes to a downgrade, so this method never runs.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Runs the caller's full SQL string and returns column 0 of every row. An empty result gives
     * an empty list, not null.
     */
    public ArrayList<String> getCategory(String cursorStatement) {

        ArrayList<String> values = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Log.e("", "getcategory//////" + cursorStatement);
        Cursor cursor = mDataBase.rawQuery(cursorStatement, null);
        while (cursor.moveToNext()) {
            String value = cursor.getString(0);
            values.add(value);
        }
        cursor.close();
        mDataBase.close();
        return values;
    }

    public ArrayList<String> getCategorynew() {

        ArrayList<String> categories = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // GROUP BY cat gives one row per cat value, and that row's cat_trans is returned. The
        // order follows the msg_id SQLite takes for each group.
        Cursor cursor = mDataBase.rawQuery("select distinct(cat_trans) from message group by cat order by msg_id ASC", null);
        while (cursor.moveToNext()) {
            String category = cursor.getString(0);
            categories.add(category);
        }
        cursor.close();
        mDataBase.close();
        return categories;
    }

    /**
     * Same steps as getCategory(String). The caller's SQL decides which column comes back as the
     * "id".
     */
    public ArrayList<String> getCategoryId(String cursorStatement) {

        ArrayList<String> ids = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        Cursor cursor = mDataBase.rawQuery(cursorStatement, null);
        while (cursor.moveToNext()) {
            String catId = cursor.getString(0);
            ids.add(catId);
        }
        cursor.close();
        mDataBase.close();
        return ids;
    }

    /**
     * Works the same way. A "select count(...)" statement gives a list with one element such as
     * "42".
     */
    public ArrayList<String> getCategoryCount(String cursorStatement) {

        ArrayList<String> counts = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        Cursor cursor = mDataBase.rawQuery(cursorStatement, null);
        while (cursor.moveToNext()) {
            String count = cursor.getString(0);
            counts.add(count);
        }
        cursor.close();
        mDataBase.close();
        return counts;
    }

    /**
     * Returns the msg_id values stored in top100 as strings, sorted in ascending order.
     */
    public ArrayList<String> gettopmsgid() {
        ArrayList<String> msgIds = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        Cursor cursor = mDataBase.rawQuery("select msg_id from top100 order by msg_id ASC", null);
        while (cursor.moveToNext()) {
            String msgid = cursor.getString(0);
            msgIds.add(msgid);
        }

        Log.e("msgid top***", "SIZE  =  " + msgIds.size() +"  \n " + msgIds.toString());
        cursor.close();
        mDataBase.close();
        return msgIds;
    }

    public ArrayList<String> gettopMessages() {
        ArrayList<String> msgs = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // IN keeps each message row once, even if its msg_id appears more than once in top100.
        Cursor cursor = mDataBase.rawQuery("select msg from message where msg_id IN (select msg_id from top100 order by msg_id ASC)", null);
        while (cursor.moveToNext()) {
            String msg = cursor.getString(0);
            msgs.add(msg);
        }
        cursor.close();
        mDataBase.close();
        return msgs;
    }

    public ArrayList<String> gettopfav() {
        ArrayList<String> favorites = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the same top100 membership filter as gettopMessages, and returns the favorite
        // column as strings such as "0" or "1".
        Cursor cursor = mDataBase.rawQuery("select favorite from message where msg_id IN (select msg_id from top100 order by msg_id ASC)", null);
        while (cursor.moveToNext()) {
            String favorite = cursor.getString(0);
            favorites.add(favorite);
        }
        cursor.close();
        mDataBase.close();
        return favorites;
    }

    public ArrayList<String> gettopimage() {
        ArrayList<String> images = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the same top100 membership filter and returns the image column of those messages.
        Cursor cursor = mDataBase.rawQuery("select image from message where msg_id IN (select msg_id from top100 order by msg_id ASC)", null);
        while (cursor.moveToNext()) {
            String image = cursor.getString(0);
            images.add(image);
        }
        cursor.close();
        mDataBase.close();
        return images;
    }

    public ArrayList<String> gettopcategory() {
        ArrayList<String> pageUrls = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // The three-table join gives one row per matching top100, messagedetail and pageinfo
        // combination. A top message linked to two pages adds two URLs, and rows are sorted by the
        // top100 msg_id.
        Cursor cursor = mDataBase.rawQuery("select p.pg_url from pageinfo p , messagedetail d , top100 t where d.msg_id = t.msg_id and p.pg_id = d.pg_id order by t.msg_id ASC", null);
        while (cursor.moveToNext()) {
            String pageUrl = cursor.getString(0);
            pageUrls.add(pageUrl);
        }
        cursor.close();
        mDataBase.close();
        return pageUrls;
    }

    public ArrayList<String> getSearchMessages(String keyword) {
        ArrayList<String> messages = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // The keyword is bound as a parameter and wrapped in % on both sides. "cake" matches any
        // msg containing it, an empty keyword matches every row, and a % or _ typed in the keyword
        // also acts as a wildcard.
        Cursor cursor = mDataBase.rawQuery("Select msg from message where msg like '%' || ? || '%'", new String[]{keyword});
        while (cursor.moveToNext()) {
            String msg = cursor.getString(0);
            messages.add(msg);
        }
        cursor.close();
        mDataBase.close();
        return messages;
    }

    public ArrayList<String> getSearchMessagesCategories(String keyword, String catId) {
        ArrayList<String> messages = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Only the keyword is bound. catId is pasted into the SQL, so "7" becomes pg_id=7, and the
        // value has to be valid SQL at that spot.
        Cursor cursor = mDataBase.rawQuery("select msg from message where msg like '%' || ? || '%' AND msg_id IN (SELECT msg_id from messagedetail where pg_id=" + catId + ")", new String[]{keyword});
        while (cursor.moveToNext()) {
            String msg = cursor.getString(0);
            Log.e("string null", msg);
            messages.add(msg);
        }
        cursor.close();
        mDataBase.close();
        return messages;
    }

    public ArrayList<String> getMessages(int catId) {
        ArrayList<String> messages = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Selects messages linked to page catId through messagedetail. A message linked twice
        // still appears once, because the filter is an IN subquery.
        Cursor cursor = mDataBase.rawQuery("select msg from message where msg_id IN (SELECT msg_id from messagedetail where pg_id=" + catId + ")", null);
        while (cursor.moveToNext()) {
            String msg = cursor.getString(0);
            messages.add(msg);

        }
        cursor.close();
        mDataBase.close();
        return messages;
    }

    public ArrayList<String> getSearchMessagesId(String keyword) {
        ArrayList<String> msgIds = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // Uses the same keyword filter as getSearchMessages, so both calls select the same set of
        // rows, and returns msg_id instead of msg.
        Cursor cursor = mDataBase.rawQuery("Select msg_id from message where msg like '%' || ? || '%'", new String[]{keyword});
        while (cursor.moveToNext()) {
            String msgid = cursor.getString(0);
            msgIds.add(msgid);
        }
        cursor.close();
        mDataBase.close();
        return msgIds;
    }

    public ArrayList<String> getSearchMessagesIdCategories(String keyword, String catId) {
        ArrayList<String> msgIds = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // Uses the same filter as getSearchMessagesCategories and returns msg_id. catId is pasted
        // into the SQL in the same way.
        Cursor cursor = mDataBase.rawQuery("select msg_id from message where msg like '%' || ? || '%' AND msg_id IN (SELECT msg_id from messagedetail where pg_id=" + catId + ")", new String[]{keyword});
        while (cursor.moveToNext()) {
            String msgid = cursor.getString(0);

            msgIds.add(msgid);
        }
        cursor.close();
        mDataBase.close();
        return msgIds;
    }


    public ArrayList<String> getMessageId(int catId) {
        ArrayList<String> msgIds = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the same page filter as getMessages(int), so it selects the same message rows, and
        // returns their msg_id values.
        Cursor cursor = mDataBase.rawQuery("select msg_id from message where msg_id IN(select msg_id from messagedetail where pg_id=" + catId + ")", null);
        while (cursor.moveToNext()) {
            String msgid = cursor.getString(0);
            msgIds.add(msgid);
        }
        cursor.close();
        mDataBase.close();
        return msgIds;
    }

    public ArrayList<String> getImage(int catId) {
        ArrayList<String> images = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the same page filter and returns the image column for each of those messages.
        Cursor cursor = mDataBase.rawQuery("select image from message where msg_id IN (SELECT msg_id from messagedetail where pg_id=" + catId + ")", null);
        while (cursor.moveToNext()) {
            String image = cursor.getString(0);
            images.add(image);
        }
        cursor.close();
        mDataBase.close();
        return images;
    }

    public String getCategory(int subcatid) {
        String pageUrl = null;
        mDataBase = this.getReadableDatabase();

        // A different overload from the String version. The loop keeps the last row it reads, so
        // the result is null when no page has this id and the last URL when several do.
        Cursor cursor = mDataBase.rawQuery("select pg_url from pageinfo where pg_id =" + subcatid, null);
        while (cursor.moveToNext()) {
            pageUrl = cursor.getString(0);
        }
        cursor.close();
        mDataBase.close();
        return pageUrl;
    }

    public String getCategoryUrl(String category) {
        String pageUrl = null;
        mDataBase = this.getReadableDatabase();

        // category is placed between double quotes inside the SQL. Like the method above, it
        // returns the pgurl of the last matching row, or null when no row matches.
        Cursor cursor = mDataBase.rawQuery("select pgurl from message where cat=\"" + category + "\"", null);
        while (cursor.moveToNext()) {
            pageUrl = cursor.getString(0);
        }
        cursor.close();
        mDataBase.close();
        return pageUrl;
    }


    public String getCategoryHead(int catId) {
        String title = null;
        mDataBase = this.getReadableDatabase();

        // Returns the last pg_title for that pg_id, or null when no row matches.
        Cursor cursor = mDataBase.rawQuery("select pg_title from pageinfo where pg_id=" + catId, null);
        while (cursor.moveToNext()) {
            title = cursor.getString(0);
        }
        cursor.close();
        mDataBase.close();
        return title;
    }

    public ArrayList<String> getFavorite(int catId) {
        ArrayList<String> favorites = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the page filter from getMessages(int) and returns each message's favorite value as
        // a string.
        Cursor cursor = mDataBase.rawQuery("select favorite from message where msg_id IN(select msg_id from messagedetail where pg_id=" + catId + ")", null);
        while (cursor.moveToNext()) {
            String favorite = cursor.getString(0);
            favorites.add(favorite);
        }
        cursor.close();
        mDataBase.close();
        return favorites;
    }

    public ArrayList<String> getSearchFavorite(String keyword) {
        ArrayList<String> favorites = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the keyword filter from getSearchMessages and returns the favorite value of each
        // match.
        Cursor cursor = mDataBase.rawQuery("Select favorite from message where msg like '%' || ? || '%'", new String[]{keyword});
        while (cursor.moveToNext()) {
            String favorite = cursor.getString(0);
            favorites.add(favorite);
        }
        cursor.close();
        mDataBase.close();
        return favorites;
    }

    public ArrayList<String> getSearchFavoriteCategories(String keyword, String catId) {
        ArrayList<String> favorites = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // Combines the bound keyword with the catId pasted into the SQL, the same way as the other
        // category searches.
        Cursor cursor = mDataBase.rawQuery("select favorite from message where msg like '%' || ? || '%' AND msg_id IN (SELECT msg_id from messagedetail where pg_id=" + catId + ")", new String[]{keyword});


        while (cursor.moveToNext()) {


            String favorite = cursor.getString(0);
            favorites.add(favorite);


        }

        cursor.close();
        mDataBase.close();
        return favorites;
    }


    /**
     * Sets favorite on every row of tableName whose msg_id equals msgId. It returns true whenever
     * update finishes, even with zero rows changed, because updatedRows is only logged. It returns
     * false only when an exception is thrown.
     */
    public boolean updateFavorite(int favorite, int msgId, String tableName) {
        try {
            ContentValues values = new ContentValues();
            values.put("favorite", favorite);
            mDataBase = this.getWritableDatabase();
            // Passing "message" or "premiummsgs" decides which table's flag changes. Any other
            // table needs both favorite and msg_id columns.
            int updatedRows = mDataBase.update(tableName, values, "msg_id=" + msgId, null);
            Log.e("Update", "informationupdated " + updatedRows + " " + msgId + " " + favorite);

            mDataBase.close();
            return true;
        } catch (Exception e) {
            Log.d("Update", e.toString());

            mDataBase.close();
            return false;
        }
    }

    public ArrayList<String> getTopTransMsg_id() {
        ArrayList<String> msgIds = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // Here ORDER BY is on the outer query, so the rows come back sorted by ascending msg_id.
        Cursor cursor = mDataBase.rawQuery("select msg_id from message where msg_id IN (select msg_id from top100) order by msg_id ASC", null);
        while (cursor.moveToNext()) {
            String msgid = cursor.getString(0);
            msgIds.add(msgid);
        }
        cursor.close();
        mDataBase.close();
        return msgIds;
    }

    public ArrayList<String> getTopTransMsg() {
        ArrayList<String> messages = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // Uses the same filter and outer ordering as getTopTransMsg_id and returns the msg text.
        Cursor cursor = mDataBase.rawQuery("select msg from message where msg_id IN (select msg_id from top100) order by msg_id ASC", null);
        while (cursor.moveToNext()) {
            String msg = cursor.getString(0);
            messages.add(msg);
        }
        cursor.close();
        mDataBase.close();
        return messages;
    }

    //Top 100

    public ArrayList<String> getTopTransFav() {
        // Returns the favorite values for the top100 messages, sorted by msg_id like its sibling
        // methods.
        ArrayList<String> favorites = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor = mDataBase.rawQuery("select favorite from message where msg_id  IN (select msg_id from top100 ) order by msg_id ASC", null);
        while (cursor.moveToNext()) {
            String favorite = cursor.getString(0);
            favorites.add(favorite);
        }
        cursor.close();
        mDataBase.close();
        return favorites;
    }

    public ArrayList<String> getTopTransImage() {
        ArrayList<String> images = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // Returns the image column for the same top100 rows, sorted the same way.
        Cursor cursor = mDataBase.rawQuery("select image from message where msg_id  IN (select msg_id from top100 ) order by msg_id ASC", null);
        while (cursor.moveToNext()) {
            String image = cursor.getString(0);
            images.add(image);
        }
        cursor.close();
        mDataBase.close();
        return images;
    }

    public ArrayList<String> getTopTransCategoryUrl() {
        ArrayList<String> pageUrls = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Reads the pgurl column stored on each message row, not the pageinfo join that
        // gettopcategory uses.
        Cursor cursor = mDataBase.rawQuery("select pgurl from message where msg_id IN (select msg_id from top100) order by msg_id ASC", null);
        while (cursor.moveToNext()) {
            String pageUrl = cursor.getString(0);
            pageUrls.add(pageUrl);
        }
        cursor.close();
        mDataBase.close();
        return pageUrls;
    }

    public String getTransCategory(String category) {
        String categoryName = null;
        mDataBase = this.getReadableDatabase();

        // Matches cat exactly inside single quotes. It returns the cat_trans of the last matching
        // row, or null when none matches.
        Cursor cursor = mDataBase.rawQuery("select cat_trans from message where cat=" + "'" + category + "'", null);
        while (cursor.moveToNext()) {
            categoryName = cursor.getString(0);
        }
        cursor.close();
        mDataBase.close();
        return categoryName;
    }

    public ArrayList<String> getTransMessages(String category) {
        ArrayList<String> messages = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // category is matched anywhere inside cat, so "cake" also selects a cat of "birthday-cake".
        Cursor cursor = mDataBase.rawQuery("select msg from message where cat like " + "'%" + category + "%'", null);

        while (cursor.moveToNext()) {
            String msg = cursor.getString(0);
            messages.add(msg);
        }
        cursor.close();
        mDataBase.close();

        return messages;
    }

    public ArrayList<String> getTransMessageId(String category) {
        ArrayList<String> msgIds = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the same substring match on cat as getTransMessages and returns msg_id.
        Cursor cursor = mDataBase.rawQuery("select msg_id from message where cat like " + "'%" + category + "%'", null);
        while (cursor.moveToNext()) {
            String msgid = cursor.getString(0);
            msgIds.add(msgid);
        }
        cursor.close();
        mDataBase.close();
        return msgIds;
    }

    public ArrayList<String> getTransMessageCount(String category) {
        ArrayList<String> counts = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // count() returns exactly one row, so the list always holds one element, such as "0" when
        // nothing matches. count(msg_id) skips rows whose msg_id is null.
        Cursor cursor = mDataBase.rawQuery("select count(msg_id) from message where cat like " + "'%" + category + "%'", null);
        while (cursor.moveToNext()) {
            String count = cursor.getString(0);
            counts.add(count);
        }
        cursor.close();
        mDataBase.close();
        return counts;
    }

    public ArrayList<String> getTransFavorite(String category) {
        ArrayList<String> favorites = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the same cat substring match and returns the favorite values.
        Cursor cursor = mDataBase.rawQuery("select favorite from message where cat like " + "'%" + category + "%'", null);
        while (cursor.moveToNext()) {
            String favorite = cursor.getString(0);
            favorites.add(favorite);
        }
        cursor.close();
        mDataBase.close();
        return favorites;
    }

    public ArrayList<String> getTransImage(String category) {
        ArrayList<String> images = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the same cat substring match and returns the image column.
        Cursor cursor = mDataBase.rawQuery("select image from message where cat like " + "'%" + category + "%'", null);
        while (cursor.moveToNext()) {
            String image = cursor.getString(0);
            images.add(image);
        }
        cursor.close();
        mDataBase.close();
        return images;
    }

    /**
     * Always writes to the message table. It reports success in the same way as updateFavorite, so
     * true can still mean zero rows changed.
     */
    public boolean updateImage(int image, int msgId) {
        try {
            ContentValues values = new ContentValues();
            values.put("image", image);
            mDataBase = this.getWritableDatabase();

            int updatedRows = mDataBase.update("message", values, "msg_id=" + msgId, null);
            Log.e("Update", "informationupdated image " + updatedRows + " " + msgId + " " + image);
            mDataBase.close();
            return true;
        } catch (Exception e) {
            Log.d("Update", e.toString());

            mDataBase.close();
            return false;
        }
    }


    //For Favorites
    public ArrayList<String> getMessages(String tableName) {
        // The next four methods filter on favorite=1 in whichever table the caller names.
        ArrayList<String> messages = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        // tableName is put into the SQL as a table name, so that table needs msg and favorite
        // columns.
        Cursor cursor = mDataBase.rawQuery("select msg from " + tableName + " where favorite=1", null);
        while (cursor.moveToNext()) {
            String message = cursor.getString(0);
            messages.add(message);
        }
        cursor.close();
        mDataBase.close();

        return messages;
    }

    public ArrayList<String> getMessageId(String tableName) {
        ArrayList<String> msgIds = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Returns the msg_id of each favorite row in tableName.
        Cursor cursor = mDataBase.rawQuery("select msg_id from " + tableName + " where favorite=1", null);
        while (cursor.moveToNext()) {
            String msgId = cursor.getString(0);
            msgIds.add(msgId);
        }
        cursor.close();
        mDataBase.close();
        return msgIds;
    }

    public ArrayList<String> getImage(String tableName) {
        ArrayList<String> images = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Returns the image of each favorite row in tableName.
        Cursor cursor = mDataBase.rawQuery("select image from " + tableName + " where favorite=1", null);
        while (cursor.moveToNext()) {
            String image = cursor.getString(0);
            images.add(image);
        }
        cursor.close();
        mDataBase.close();
        return images;
    }

    public ArrayList<String> getFavorite(String tableName) {
        ArrayList<String> favorites = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Because rows are filtered on favorite=1, every entry is "1" and the list size equals the
        // favorite count.
        Cursor cursor = mDataBase.rawQuery("select favorite from " + tableName + " where favorite=1", null);
        while (cursor.moveToNext()) {
            String favorite = cursor.getString(0);
            favorites.add(favorite);
        }
        cursor.close();
        mDataBase.close();
        return favorites;
    }

    public ArrayList<String> getFavCategory(String tableName) {
        ArrayList<String> categories = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();
        Cursor cursor;
        // Only "message", in any letter case, takes the pageinfo path. Any other value reads
        // premiummsgs, no matter which table was named.
        if (tableName.equalsIgnoreCase("message"))
            cursor = mDataBase.rawQuery("select pg_url from pageinfo where pg_id in(select pg_id from messagedetail where msg_id in(select msg_id from message where favorite=1))", null);
        else
            cursor = mDataBase.rawQuery("select category from premiummsgs where favorite=1", null);
        // In the message branch the nested IN subqueries return each page once, even when it holds
        // several favorites. In the premiummsgs branch there is one row per favorite message.
        while (cursor.moveToNext()) {
            String category = cursor.getString(0);
            categories.add(category);
        }
        cursor.close();
        mDataBase.close();
        return categories;
    }

    public String getFavPageurl(int msgId) {
        String pageUrl = null;
        mDataBase = this.getReadableDatabase();

        // Returns the URL of the last page linked to msgId, or null when the message has no
        // messagedetail row.
        Cursor cursor = mDataBase.rawQuery("select pg_url from pageinfo where pg_id IN(select pg_id from messagedetail where msg_id=" + msgId + ")", null);
        while (cursor.moveToNext()) {
            pageUrl = cursor.getString(0);
        }
        cursor.close();
        mDataBase.close();
        return pageUrl;
    }


    public ArrayList<String> getTransMessages() {
        ArrayList<String> messages = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // These no-argument overloads read favorites from the message table only, unlike the
        // String overloads that filter by category.
        Cursor cursor = mDataBase.rawQuery("select msg from message where favorite=1", null);
        while (cursor.moveToNext()) {
            String msg = cursor.getString(0);
            messages.add(msg);
        }
        cursor.close();
        mDataBase.close();
        return messages;
    }

    public ArrayList<String> getTransMessageId() {
        ArrayList<String> msgIds = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Returns the msg_id of each favorite message.
        Cursor cursor = mDataBase.rawQuery("select msg_id from message where favorite=1", null);
        while (cursor.moveToNext()) {
            String msgid = cursor.getString(0);
            msgIds.add(msgid);
        }
        cursor.close();
        mDataBase.close();
        return msgIds;
    }

    public ArrayList<String> getTransFavorite() {
        ArrayList<String> favorites = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Every returned value is "1", since the query filters on favorite=1.
        Cursor cursor = mDataBase.rawQuery("select favorite from message where favorite=1", null);
        while (cursor.moveToNext()) {
            String favorite = cursor.getString(0);
            favorites.add(favorite);
        }
        cursor.close();
        mDataBase.close();
        return favorites;
    }

    public ArrayList<String> getTransFavCategory() {
        ArrayList<String> pageUrls = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Returns one pgurl per favorite message, so a URL shared by several favorites appears
        // several times.
        Cursor cursor = mDataBase.rawQuery("select pgurl from message where favorite=1", null);
        while (cursor.moveToNext()) {
            String pageUrl = cursor.getString(0);
            pageUrls.add(pageUrl);
        }
        cursor.close();
        mDataBase.close();
        return pageUrls;
    }


    public ArrayList<String> getPremiumMessages(int catId) {
        ArrayList<String> messages = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Filters premiummsgs on category_id directly. That table has no messagedetail link.
        Cursor cursor = mDataBase.rawQuery("select msg from premiummsgs where category_id = " + catId, null);
        while (cursor.moveToNext()) {
            String msg = cursor.getString(0);
            messages.add(msg);
        }
        cursor.close();
        mDataBase.close();
        return messages;
    }

    public ArrayList<String> getPremiumMessagesid(int catId) {
        ArrayList<String> msgIds = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Sorted by ascending msg_id, unlike getPremiumMessages, which has no ORDER BY.
        Cursor cursor = mDataBase.rawQuery("select msg_id from premiummsgs where category_id = " + catId + " order by msg_id ASC", null);
        while (cursor.moveToNext()) {
            String msgid = cursor.getString(0);
            msgIds.add(msgid);
        }
        cursor.close();
        mDataBase.close();
        return msgIds;
    }

    public ArrayList<String> getPremiumFavorite(int catId) {
        ArrayList<String> favorites = new ArrayList<String>();
        mDataBase = this.getReadableDatabase();

        // Uses the same filter and msg_id order as getPremiumMessagesid and returns the favorite
        // values.
        Cursor cursor = mDataBase.rawQuery("select favorite from premiummsgs where category_id = " + catId + " order by msg_id ASC", null);
        while (cursor.moveToNext()) {
            String favorite = cursor.getString(0);
            favorites.add(favorite);
        }
        cursor.close();
        mDataBase.close();
        return favorites;
    }

    public int getFavoriteCount(String tableName) {
        int favCount = 0;
        mDataBase = this.getReadableDatabase();

        // count(*) returns a single row, so favCount ends as that count. tableName is put into the
        // SQL as a table name, so that table needs a favorite column.
        String query = "select count(*) from " + tableName + " where favorite=1";

        Cursor cursor = mDataBase.rawQuery(query, null);



        while (cursor.moveToNext()) {
            // getInt reads the count as a number, so a table with no favorites returns 0.
            favCount = cursor.getInt(0);
        }
        cursor.close();
        mDataBase.close();
        return favCount;
    }
}
