/*
 * Stores one int under a fixed key as the Integer form of SharedPreference; read falls back to the
 * default for an absent key and write rejects null before it reaches the editor.
 */
package com.raltelor.sdk.connector.utils.sp;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

class IntegerPreference extends SharedPreference<Integer> {

    final PreferenceFile preferenceFile;

    IntegerPreference(PreferenceFile preferenceFile, PreferenceFile file, String key, Integer def) {
        super(file, key, def);
        this.preferenceFile = preferenceFile;
    }

    protected Integer readInteger(SharedPreferences pref) {
        // The 0 given to getInt is never returned for a missing key, because contains is checked
        // first; a stored 0 comes back as 0, a missing key as mDefaultValue.
        return pref.contains(mKey) ? Integer.valueOf(pref.getInt(mKey, 0)) : mDefaultValue;
    }

    protected void writeInteger(Editor editor, Integer value) {
        // putInt takes a primitive int, so null is refused with a named message rather than
        // failing on unboxing.
        if (value == null) {
            throw new IllegalArgumentException("null cannot be written for <Integer>");
        }
        editor.putInt(mKey, value);
    }

    protected Integer read(SharedPreferences prefs) {
        return readInteger(prefs);
    }

    protected void write(Editor editor, Integer value) {
        writeInteger(editor, value);
    }

}
