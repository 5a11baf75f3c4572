/*
 * Builds timestamped .jpg paths for saving, using a folder in the external cache directory or,
 * when external storage is not mounted, the internal files directory. It also holds a shared
 * static orientation string, "Horizontal" by default, that any caller can read or replace.
 */
package com.seldemex.certificate_maker.all_certificates_solutions.util;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtil {
    private static final String TAG = "FileUtil";
    public static File mediaStorageDir;
    public static String type = "Horizontal";

    public static String getType() {
        return type;
    }

    public static void setType(String type) {
        FileUtil.type = type;
    }

    /**
     * Creates the folder and any missing parents on first use, and stores it in the static
     * mediaStorageDir, which each call overwrites.
     */
    public static String getFolderName(Context context, String folderName) {
        mediaStorageDir = new File(context.getExternalCacheDir().getAbsolutePath(), folderName);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir.getAbsolutePath();
    }

    private static boolean isSDAvailable() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    public static File getNewFile(Context context, String folderName) {
        // Names have one-second resolution, so two calls in the same second for one folder return
        // the same path.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String path;
        if (isSDAvailable()) {
            path = getFolderName(context, folderName) + File.separator + timeStamp + ".jpg";
        } else {
            path = context.getFilesDir().getPath() + File.separator + timeStamp + ".jpg";
        }
        if (!TextUtils.isEmpty(path)) {
            return new File(path);
        }
        return null;
    }
}
