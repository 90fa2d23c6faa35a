package com.zyj.filepreferences.lib;

import android.content.Context;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the FilePreferences library (com.zyj.filepreferences.lib), which no Maven registry
 * serves: each key's value is kept as text in its own file under the app's files directory
 * ("filepreferences/<key>"). The calls block; FilePreferencesTask runs them off the main thread.
 */
public class FilePreferences {

    private static File file(Context context, String key) {
        return new File(new File(context.getFilesDir(), "filepreferences"), key);
    }

    public static Boolean put(Context context, String key, String value) {
        File file = file(context, key);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(value.getBytes(StandardCharsets.UTF_8));
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** The stored text, or null when the key has none. */
    public static Object get(Context context, String key) {
        File file = file(context, key);
        if (!file.isFile()) {
            return null;
        }
        try (DataInputStream in = new DataInputStream(new FileInputStream(file))) {
            byte[] bytes = new byte[(int) file.length()];
            in.readFully(bytes);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void removeCache(Context context, String key) {
        file(context, key).delete();
    }
}
