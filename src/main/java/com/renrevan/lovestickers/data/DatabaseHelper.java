/*
 * Stores favorite stickers by name in the SQLite table T_BR_EMO_STAR of renrevan_lovestickers.db,
 * at schema version 1. Apart from onCreate and onUpgrade, each method that touches the database
 * opens its own connection with getReadableDatabase or getWritableDatabase, runs one query or
 * write, and closes the connection in a finally block. Exceptions are caught and turned into a
 * default result, either false or the list built so far, so callers cannot tell a failure from an
 * empty answer. addSticker checks tableExists and, if needed, calls createTable before writing,
 * and it skips the insert when the name is already stored.
 */
package com.renrevan.lovestickers.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static String DATABASE_NAME = "renrevan_lovestickers.db";

    private Context context;

    public DatabaseHelper (Context context) {
        // Version 1 is passed to SQLiteOpenHelper, so onCreate runs only when the database file is
        // first created, and onUpgrade is not reached while the number stays 1.
        super(context, DATABASE_NAME, null, 1);
        this.context = context;

    }

    /**
     * load favorites
     */
    public ArrayList<StickerItem> loadStickers(Context context) {
        ArrayList<StickerItem> favorites = new ArrayList<StickerItem>();

        SQLiteDatabase db = this.getReadableDatabase();

        try {
            // The length column holds name.length(), so shorter names come first: a_5.jpg (7
            // characters) sorts before a_12.jpg (8). Names of equal length have no guaranteed
            // order.
            Cursor cursor = db.rawQuery("SELECT context,source_id FROM T_BR_EMO_STAR ORDER BY length ASC", new String[]{});

            while (cursor.moveToNext()) {
                String name = cursor.getString(0);
                // Resolves the resource id from the stored name each time the favorites are
                // loaded.
                int resId = ResourceLookup.getResId(context, name);
                StickerItem sticker = new StickerItem(resId, name);
                favorites.add(sticker);
            }

            cursor.close();
        } catch (Exception e) {
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {

                }
            }
        }

        return favorites;
    }

    /**
     * create table
     */
    public void createTable() {
        SQLiteDatabase db = this.getReadableDatabase();
        try {
            // Same statement as onCreate; IF NOT EXISTS lets it run again on a database that
            // already has the table.
            String sql = "CREATE TABLE IF NOT EXISTS T_BR_EMO_STAR (id INTEGER PRIMARY KEY AUTOINCREMENT,context TEXT NOT NULL,category TEXT,source_id INTEGER,length INTEGER,other TEXT,updateTEXT) ";
            db.execSQL(sql);
        } catch (Exception e) {
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                }
            }
        }
    }

    /**
     * if sticker is in the favorites
     */
    public boolean hasSticker(String name) {
        SQLiteDatabase db = this.getReadableDatabase();

        try {
            // Any matching row counts as a favorite; a query error is printed and reported as
            // false.
            Cursor cursor = db.rawQuery("SELECT source_id FROM T_BR_EMO_STAR WHERE context = ?", new String[]{name});
            int count = cursor.getCount();
            cursor.close();

            if (count > 0) {
                return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {

                }
            }
        }

        return false;
    }

    /**
     * add sticker to favorites
     */
    public boolean addSticker(String name) {
        // Null, empty or whitespace-only names are refused before any connection is opened.
        if (name == null || "".equals(name.trim())) {
            return false;
        }

        SQLiteDatabase db = null;

        try {
            // tableExists and createTable each open and close their own connection, so this check
            // finishes before the writable connection below is opened.
            if (!this.tableExists("T_BR_EMO_STAR")) {
                this.createTable();
            }

            db = this.getWritableDatabase();

            Cursor cursor = db.rawQuery("select context from T_BR_EMO_STAR where context = ? ", new String[]{name});

            int count = cursor.getCount();
            cursor.close();

            // A name that is already stored counts as success without a second insert, so repeated
            // clicks keep one row per name through this method.
            if (count > 0) {
                return true;
            }

            ContentValues values = new ContentValues();
            values.put("context", name);
            // Stores the value that loadStickers sorts by, for example 7 for a_5.jpg.
            values.put("length", name.length());
            values.put("other", "");

            long ret = db.insert("T_BR_EMO_STAR", null, values);

            // insert returns -1 on failure and otherwise returns the new row id.
            if (ret == -1) {
                return false;
            } else {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {
                }
            }
        }

        return false;
    }

    public boolean removeSticker(String name) {
        SQLiteDatabase db = this.getWritableDatabase();
        try {
            // Deletes every row with this name. Zero rows deleted still returns true; only an
            // exception gives false.
            int count = db.delete("T_BR_EMO_STAR", "context=?", new String[]{name});

            if (count < 0) {
                return false;
            }

            return true;
        } catch (Exception e) {
        } finally {
            if (db != null) {
                try {
                    db.close();
                } catch (Exception e) {

                }
            }
        }

        return false;
    }

    /**
     * if table exists
     */
    public boolean tableExists(String tableName) {
        // A null name returns false without opening the database; other names are trimmed before
        // the lookup.
        boolean exists = false;
        if (tableName != null) {
            SQLiteDatabase db = this.getReadableDatabase();
            try {
                // sqlite_master holds one row per table name, so the count is 0 or 1.
                String sql = "select count(*) as c from sqlite_master where type ='table' and name = ? ";
                Cursor cursor = db.rawQuery(sql, new String[]{tableName.trim()});
                if (cursor.moveToNext()) {
                    int count = cursor.getInt(0);
                    if (count > 0) {
                        exists = true;
                    }
                }

                cursor.close();
            } catch (Exception e) {
            } finally {
                if (db != null) {
                    try {
                        db.close();
                    } catch (Exception e) {
                    }
                }
            }
        }

        return exists;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The same DDL is repeated in createTable, so both paths produce the same columns.
        String sql = "CREATE TABLE IF NOT EXISTS T_BR_EMO_STAR (id INTEGER PRIMARY KEY AUTOINCREMENT,context TEXT NOT NULL,category TEXT,source_id INTEGER,length INTEGER,other TEXT,updateTEXT) ";

        db.execSQL(sql);
    }

    /**
     * No migration steps, since the version passed to the constructor stays 1.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
