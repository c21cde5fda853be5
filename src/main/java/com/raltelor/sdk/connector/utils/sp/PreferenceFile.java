/*
 * Names one SharedPreferences file and its access mode and hands out typed SharedPreference
 * handles bound to it. The Context sits in a static field shared by every instance, so init must
 * run before any handle calls open. Each get, put, remove or clear opens the file again through
 * that Context, and changes are saved through commit.
 */
package com.raltelor.sdk.connector.utils.sp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

public class PreferenceFile {

    private static Context mContext;

    private final String mName;
    private final int mMode;

    public PreferenceFile(String fileName, int mode) {
        mMode = mode;
        mName = fileName;
    }

    public static void init(Context context) {
        mContext = context;
    }

    @SuppressLint("NewApi")
    public boolean commit(SharedPreferences.Editor editor) {
        // Editor.apply does not exist before Gingerbread (API 9), so the synchronous commit and
        // its real result are used there; later, apply writes in the background and true is
        // returned without knowing whether the disk write succeeded.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.GINGERBREAD) {
            return editor.commit();
        } else {
            editor.apply();
            return true;
        }
    }

    public SharedPreferences open() {
        if (mContext == null) {
            throw new IllegalArgumentException("please init() before open()");
        } else {
            return mContext.getSharedPreferences(mName, mMode);
        }
    }

    /**
     * The overload is picked by the static type of def; a bare null def matches the Boolean,
     * Integer, Long and String forms alike and does not compile without a cast.
     */
    public SharedPreference<Boolean> value(String key, Boolean def) {
        return new BooleanPreference(this, this, key, def);
    }

    public SharedPreference<Integer> value(String key, Integer def) {
        return new IntegerPreference(this, this, key, def);
    }

    public SharedPreference<Long> value(String key, Long def) {
        return new LongPreference(this, this, key, def);
    }

    public SharedPreference<Object> value(String key, Object obj, Object def) {
        return new ObjectPreference(this, this, key, def);
    }

    public SharedPreference<String> value(String key, String def) {
        return new StringPreference(this, this, key, def);
    }
}
