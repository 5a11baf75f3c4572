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

    public static String getFolderName(Context context, String str) {
        // Also stores the folder in the static mediaStorageDir as a side effect; mkdirs creates
        // any missing parents.
        mediaStorageDir = new File(context.getExternalCacheDir().getAbsolutePath(), str);
        if (!mediaStorageDir.exists()) {
            mediaStorageDir.mkdirs();
        }
        return mediaStorageDir.getAbsolutePath();
    }

    private static boolean isSDAvailable() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED.
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static File getNewFile(Context context, String str) {
        // Names have second resolution, so two saves in the same second produce the same path.
        String format = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH).format(new Date());
        String str2;
        if (isSDAvailable()) {
            str2 = getFolderName(context, str) + File.separator + format + ".jpg";
        } else {
            // Without mounted external storage, the file goes to internal storage and the folder
            // name is ignored.
            str2 = context.getFilesDir().getPath() + File.separator + format + ".jpg";
        }
        if (!TextUtils.isEmpty(str2)) {
            return new File(str2);
        }
        return null;
    }
}
