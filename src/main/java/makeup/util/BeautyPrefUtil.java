package makeup.util;

import android.content.Context;

import com.google.gson.Gson;

/**
 * Objects saved as JSON in a SharedPreferences file, one key each.
 */
public class BeautyPrefUtil {
    private static final Gson gson = new Gson();

    /**
     * null when the key is missing or its JSON doesn't read as the class.
     */
    public static Object getObject(Context context, String file, String key, Class<?> clazz) {
        String json = context.getSharedPreferences(file, Context.MODE_PRIVATE).getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public static void putObject(Context context, String file, String key, Object value) {
        context.getSharedPreferences(file, Context.MODE_PRIVATE).edit()
                .putString(key, gson.toJson(value)).commit();
    }
}
