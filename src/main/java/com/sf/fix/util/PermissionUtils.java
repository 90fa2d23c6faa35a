/*
 * Checks and requests the external storage pair, read and write, kept in one array so that the
 * check and the request always cover the same set.
 */
package com.sf.fix.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permissions: storage, for saving the downloaded update.
 */
public class PermissionUtils {
    private static final String[] SD_CARD = {
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    public static boolean isGrantSDCardReadPermission(Activity activity) {
        // Both must be granted, and the first one missing returns false at once.
        for (String permission : SD_CARD) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public static void requestSDCardReadPermission(Activity activity, int requestCode) {
        // The system answers in the activity's onRequestPermissionsResult, with this requestCode.
        ActivityCompat.requestPermissions(activity, SD_CARD, requestCode);
    }
}
