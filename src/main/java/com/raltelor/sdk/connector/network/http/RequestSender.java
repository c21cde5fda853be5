/*
 * Stores event requests in the event_cache table of the shared database so they can be sent later.
 * save writes the body with the current time, loadAll reads all rows oldest first, and delete
 * removes one row by id. The constructor is package-private, so outside this package only
 * RequestSenderFactory's instance is reachable.
 */
package com.raltelor.sdk.connector.network.http;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.raltelor.sdk.connector.db.DbManager;
import com.raltelor.sdk.connector.network.model.HttpRequest;
import com.raltelor.sdk.connector.utils.HhyjDefines;
import com.raltelor.sdk.connector.utils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 离线事件缓存:保存在 DeepLinkDbHelper 的 event_cache 表中,联网后再发送
 */
public class RequestSender {

    private static final String TABLE = "event_cache";

    RequestSender() {
    }

    private SQLiteDatabase database() {
        return DbManager.getInstance().getDatabase();
    }

    public Long save(HttpRequest request) {
        ContentValues values = new ContentValues();
        values.put("localTime", System.currentTimeMillis());
        values.put("body", request.getBody().toString());
        // Returns the new row id, or -1 when SQLite rejects the insert.
        return database().insert(TABLE, null, values);
    }

    public void delete(HttpRequest request) {
        // A request whose id is still null becomes the string "null" and deletes no row.
        database().delete(TABLE, "_id=?", new String[]{String.valueOf(request.getId())});
    }

    public List<HttpRequest> loadAll() {
        List<HttpRequest> requests = new ArrayList<HttpRequest>();
        // Rows are ordered by save time, with ties broken by row id.
        Cursor cursor = database().query(TABLE, new String[]{"_id", "body"}, null, null, null, null, "localTime, _id");
        try {
            while (cursor.moveToNext()) {
                // The URL is not stored, so every loaded request targets the log event URL.
                HttpRequest request = new HttpRequest(HhyjDefines.RequestPath.GetLogEventUrl.getUrl());
                request.setId(cursor.getLong(0));
                try {
                    request.setBody(new JSONObject(cursor.getString(1)));
                } catch (JSONException e) {
                    // A row whose body is not valid JSON is still returned, with a null body.
                    Logger.logException(e);
                }
                requests.add(request);
            }
        } finally {
            cursor.close();
        }
        return requests;
    }
}
