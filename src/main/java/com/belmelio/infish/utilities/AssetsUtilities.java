package com.belmelio.infish.utilities;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * AssetsUtilities handles loading JSON data from assets
 */
public class AssetsUtilities {

    /**
     * Loads a JSON file from the assets folder and returns it as a JSONArray.
     *
     * @param context the application context
     */
    public static JSONArray loadJSONFromAsset(Context context, String fileName) throws JSONException {
        String json;
        try {
            InputStream is = context.getAssets().open(fileName);
            // available() is taken as the whole file length, and a single read() fills the buffer;
            // both assume the asset stream delivers everything at once.
            int size = is.available();
            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            // An unreadable asset yields null rather than an exception, so callers must
            // null-check; malformed JSON still throws JSONException.
            return null;
        }
        return new JSONArray(json);
    }
}
