package galnorio.rakshabandhanphotoframe.SplashExitForColor.TokanData;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

/**
 * State shared by the photo frame screens, and small int and boolean values kept in the app's
 * preferences.
 */
public class Glob {
    /**
     * Folder under external storage where EditActivity saves and My_Creation_Activity looks.
     */
    public static String Edit_Folder_name = "Photo Frame";
    /**
     * Path of the last saved image, set by EditActivity.
     */
    public static String _url;
    public static Uri scannedUri;
    public static String app_name = "Photo Frame";
    public static String app_link = "https://play.google.com/store/apps/details?id=galnorio.rakshabandhanphotoframe";
    /**
     * ShareActivity shows its rating dialog only while this is true.
     */
    public static boolean dialog = true;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("Glob", Context.MODE_PRIVATE);
    }

    /**
     * Gives 1 when nothing is stored, so a first visit counts as 1.
     */
    public static int getPref(Context context, String key) {
        return prefs(context).getInt(key, 1);
    }

    public static void setPref(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static boolean getBoolPref(Context context, String key) {
        return prefs(context).getBoolean(key, false);
    }

    public static void setBoolPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
