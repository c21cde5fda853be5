/*
 * Creates the SQLite file that DbManager opens. It defines an HTTP response cache with one row per
 * URL and an event queue indexed by local time.
 */
package com.raltelor.sdk.connector.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DeepLinkDbHelper extends SQLiteOpenHelper {
    public DeepLinkDbHelper(Context context) {
        // Schema version 1; onUpgrade is empty, so raising this number leaves the existing tables
        // unchanged.
        super(context, "deeplink_android_common.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The four statements run in one transaction, so either all the tables and indexes are
        // created or none are.
        db.beginTransaction();

        try {
            db.execSQL("CREATE TABLE http_cache(_id INTEGER PRIMARY KEY autoincrement,url text,response text,expires BIGINT,effectivityOnExpired BOOLEAN,lastModifyTime BIGINT,gmt_create INTEGER )");
            // The unique index allows one cached row per URL; a plain insert of an existing URL
            // fails.
            db.execSQL("CREATE UNIQUE INDEX idx_url ON http_cache(url)");
            db.execSQL("CREATE TABLE event_cache(_id INTEGER PRIMARY KEY autoincrement,localTime BIGINT,body TEXT)");
            db.execSQL("CREATE INDEX idx_local_time ON event_cache(localTime)");
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
