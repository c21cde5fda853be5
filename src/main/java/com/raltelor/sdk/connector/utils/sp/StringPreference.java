/*
 * Stores one string under a fixed key as the String form of SharedPreference, returning the
 * default only when the key is absent.
 */
package com.raltelor.sdk.connector.utils.sp;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

class StringPreference extends SharedPreference<String> {

    final PreferenceFile preferenceFile;

    StringPreference(PreferenceFile preferenceFile, PreferenceFile file, String key, String def) {
        super(file, key, def);
        this.preferenceFile = preferenceFile;
    }

    protected String readString(SharedPreferences pref) {
        return pref.contains(mKey) ? pref.getString(mKey, null) : mDefaultValue;
    }

    protected void writeString(Editor editor, String value) {
        // Unlike the other typed forms, null is accepted: putString with null acts as remove, so a
        // later read returns mDefaultValue.
        editor.putString(mKey, value);
    }

    protected String read(SharedPreferences prefs) {
        return readString(prefs);
    }

    protected void write(Editor editor, String value) {
        writeString(editor, value);
    }

}
