/*
 * Keeps an object under one key by Java-serializing it to bytes, encoding those as Base64 text and
 * storing the string; reading reverses the steps. IO and class-lookup failures are printed and
 * swallowed, so get() then returns the default and put() stores nothing while SharedPreference.put
 * still commits the editor.
 */
package com.raltelor.sdk.connector.utils.sp;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;

class ObjectPreference extends SharedPreference<Object> {

    final PreferenceFile preferenceFile;

    ObjectPreference(PreferenceFile preferenceFile, PreferenceFile file, String key, Object def) {
        super(file, key, def);
        this.preferenceFile = preferenceFile;
    }

    protected Object read(SharedPreferences prefs) {
        // Starts as the default so that an absent key, an empty string, or a caught stream or
        // class failure below all return mDefaultValue.
        Object result = mDefaultValue;
        if (prefs.contains(mKey)) {
            String value = prefs.getString(mKey, null);
            // An empty stored string is treated the same as an absent key.
            if (!TextUtils.isEmpty(value)) {
                byte[] base = Base64.decode(value, Base64.DEFAULT);
                ByteArrayInputStream bis = new ByteArrayInputStream(base);
                ObjectInputStream ois = null;
                try {
                    ois = new ObjectInputStream(bis);
                    // readObject needs the stored class to be loadable; if it is not,
                    // ClassNotFoundException leaves result at the default.
                    result = ois.readObject();
                } catch (StreamCorruptedException de) {
                    de.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (ClassNotFoundException e) {
                    e.printStackTrace();
                } finally {
                    // Closing runs even after a failure; ois is still null when the
                    // ObjectInputStream constructor threw on a bad stream header.
                    try {
                        if (bis != null) {
                            bis.close();
                        }

                        if (ois != null) {
                            ois.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return result;
    }

    protected void write(Editor editor, Object value) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream out = null;
        try {
            out = new ObjectOutputStream(bos);
            // If value or anything it references is not Serializable, writeObject throws
            // NotSerializableException, an IOException, and the catch skips putString.
            out.writeObject(value);
            byte[] buf = bos.toByteArray();
            // Base64.DEFAULT wraps long output with line breaks; read decodes with the same flag,
            // so the round trip matches.
            String result = new String(Base64.encode(buf, Base64.DEFAULT));
            editor.putString(mKey, result);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (bos != null) {
                    bos.close();
                }

                if (out != null) {
                    out.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

}
