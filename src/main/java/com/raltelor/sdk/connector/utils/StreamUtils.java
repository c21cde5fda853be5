/*
 * Reads every character of a stream into a String, 1024 chars at a time, closing the reader in a
 * finally block even when a read fails.
 */
package com.raltelor.sdk.connector.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;

public class StreamUtils {
    public static String readStream(InputStream is) throws IOException {
        // InputStreamReader without a charset decodes with the platform default charset.
        return readReader(new InputStreamReader(is));
    }

    public static String readReader(InputStreamReader reader)
            throws IOException {
        try {
            StringWriter sw = new StringWriter();
            char[] buffer = new char[1024];
            int read;
            while ((read = reader.read(buffer)) != -1) {
                sw.write(buffer, 0, read);
            }
            return sw.toString();
        } finally {
            reader.close();
        }
    }
}
