/*
 * Stores one boolean under a fixed key as the Boolean form of SharedPreference: get() reaches
 * read, which gives the stored value or the default for an absent key, and put() reaches write,
 * which rejects null.
 */
package com.raltelor.sdk.connector.utils.sp;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

class BooleanPreference extends SharedPreference<Boolean> {

    final PreferenceFile preferenceFile;

    BooleanPreference(PreferenceFile preferenceFile, PreferenceFile file, String key, Boolean def) {
        super(file, key, def);
        this.preferenceFile = preferenceFile;
    }

    protected Boolean readBoolean(SharedPreferences pref) {
        // contains is checked first, so an absent key yields mDefaultValue (possibly null) rather
        // than the false fallback given to getBoolean.
        return pref.contains(mKey) ? pref.getBoolean(mKey, false) : mDefaultValue;
    }

    protected void writeBoolean(Editor editor, Boolean value) {
        // putBoolean takes a primitive, so null is refused here with a named message instead of
        // failing on unboxing.
        if (value == null) {
            throw new IllegalArgumentException("null cannot be written for <Boolean>");
        }
        editor.putBoolean(mKey, value);
    }

    protected Boolean read(SharedPreferences prefs) {
        return readBoolean(prefs);
    }

    protected void write(Editor editor, Boolean value) {
        writeBoolean(editor, value);
    }

}
