/*
 * Base for a typed handle on one key of a PreferenceFile: subclasses supply read and write for
 * their value type, and the final methods here open the file, build an editor and commit through
 * the file for each change.
 */
package com.raltelor.sdk.connector.utils.sp;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

public abstract class SharedPreference<T> {

    PreferenceFile mFile;
    final T mDefaultValue;
    final String mKey;

    protected SharedPreference(PreferenceFile file, String key, T defValue) {
        mFile = file;
        mKey = key;
        mDefaultValue = defValue;
    }

    public final void clear() {
        Editor editor = mFile.open().edit();
        // This empties the whole preference file, not only mKey; remove drops just the one key.
        editor.clear();
        mFile.commit(editor);
    }

    public final boolean exists() {
        return mFile.open().contains(mKey);
    }

    public final T get() {
        // Reads from the file on every call, so the handle caches nothing.
        return read(mFile.open());
    }

    public final String getKey() {
        return mKey;
    }

    public final void put(T value) {
        Editor editor = mFile.open().edit();
        write(editor, value);
        mFile.commit(editor);
    }

    protected abstract T read(SharedPreferences prefs);

    public final void remove() {
        Editor editor = mFile.open().edit();
        editor.remove(mKey);
        mFile.commit(editor);
    }

    protected abstract void write(Editor editor, T value);
}
