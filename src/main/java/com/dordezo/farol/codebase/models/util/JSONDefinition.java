/*
 * Reads an Android raw resource as UTF-8 text and returns it whole as a String. Read errors are
 * logged rather than thrown.
 */
package com.dordezo.farol.codebase.models.util;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;

public class JSONDefinition {

    private static final String TAG = JSONDefinition.class.getSimpleName();

    public static String load(Context context, int resourceId) {
        // Starts empty, so an empty resource or an immediate read failure returns "".
        String jsonString = "";
        InputStream inputStream = context.getResources().openRawResource(resourceId);
        InputStreamReader inputStreamReader = null;

        try {
            // If the charset name were rejected, the reader stays null. The read below then throws
            // a NullPointerException that the broad catch logs, and load returns "".
            inputStreamReader = new InputStreamReader(inputStream, "UTF8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            // Reads one char at a time until read returns -1 at end of stream. An error partway
            // through keeps the text read so far.
            int ch = inputStreamReader.read();
            while (ch != -1) {
                jsonString += (char) ch;
                ch = inputStreamReader.read();
            }
        } catch (Exception e) {
            Log.e(TAG, e.toString());
        } finally {
            // Closing the reader also closes the underlying resource stream.
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return jsonString;
    }
}
