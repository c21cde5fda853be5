/*
 * Stores one long under a fixed key as the Long form of SharedPreference; an absent key reads as
 * the default and writing null is refused.
 */
package com.raltelor.sdk.connector.utils.sp;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

class LongPreference extends SharedPreference<Long> {

    final PreferenceFile preferenceFile;

    LongPreference(PreferenceFile preferenceFile, PreferenceFile file, String key, Long def) {
        super(file, key, def);
        this.preferenceFile = preferenceFile;
    }

    protected Long readLong(SharedPreferences pref) {
        // Checking contains first keeps the 0 fallback of getLong from masking a missing key,
        // which returns mDefaultValue instead.
        return pref.contains(mKey) ? Long.valueOf(pref.getLong(mKey, 0)) : mDefaultValue;
    }

    protected void writeLong(Editor editor, Long value) {
        // putLong takes a primitive, so null is rejected before unboxing.
        if (value == null) {
            throw new IllegalArgumentException("null cannot be written for <Long>");
        }
        editor.putLong(mKey, value);
    }

    protected Long read(SharedPreferences prefs) {
        return readLong(prefs);
    }

    protected void write(Editor editor, Long value) {
        writeLong(editor, value);
    }

}
