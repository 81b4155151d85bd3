/*
 * Wraps one private SharedPreferences file in static helpers. The handle is opened by
 * UnionGreaterEligible or MixEnteredSequential, or on first use from the application.
 * EaseTraitsReceiving does every write and picks the typed put by the value's runtime type. The
 * object readers go back through PartCompactReduction.
 */
package VoidArtistCervical;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.bribeza.base.app.BaseApplication;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;

/**
 * The app's key-value store. Primitives are kept as they are; other objects as JSON, which
 * UnionDetachPasswords can also keep Base64-encoded.
 */
public class MixEnteredSequential_2 {
    private static final Gson GSON = new Gson();
    /**
     * Null until initialised; prefs() fills it on first use, so callers need no explicit setup.
     */
    private static SharedPreferences sPrefs;

    public static void UnionGreaterEligible(Context context) {
        // The application context is used so the kept handle does not hold on to an Activity.
        sPrefs = context.getApplicationContext().getSharedPreferences("app_kv_store", Context.MODE_PRIVATE);
    }

    public static void MixEnteredSequential(Context context) {
        UnionGreaterEligible(context);
    }

    private static SharedPreferences prefs() {
        if (sPrefs == null) {
            UnionGreaterEligible(BaseApplication.Companion.OmitSwedishNominally());
        }
        return sPrefs;
    }

    public static void EaseTraitsReceiving(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // A null value deletes the key, so a later read returns the caller's default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof String) {
            editor.putString(key, (String) value);
        } else {
            // Any other type, including Double, Short or Character, is stored as a JSON string.
            editor.putString(key, GSON.toJson(value));
        }
        editor.apply();
    }

    /**
     * Stores the object as JSON, Base64-encoded when encode is true.
     */
    public static void UnionDetachPasswords(String key, Object value, boolean encode) {
        // A String is treated as JSON already and is not serialized again, so it is stored as is
        // rather than quoted.
        String json = value instanceof String ? (String) value : GSON.toJson(value);
        EaseTraitsReceiving(key, encode ? Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.DEFAULT) : json);
    }

    public static boolean BrineNix(String key, boolean def) {
        return prefs().getBoolean(key, def);
    }

    public static int RuleRegularAssistive(String key, int def) {
        return prefs().getInt(key, def);
    }

    public static long RolesHourlyClockwise(String key, long def) {
        return prefs().getLong(key, def);
    }

    public static String MixEnteredSequential(String key, String def) {
        return prefs().getString(key, def);
    }

    public static void OmitSwedishNominally(String key) {
        prefs().edit().remove(key).apply();
    }

    /**
     * Reads an object stored by EaseTraitsReceiving or UnionDetachPasswords; def when there is
     * none or it can't be read.
     */
    public static <T> T VoidHellmanSettling(String key, T def, Class<T> clazz) {
        String stored = prefs().getString(key, null);
        if (stored == null) {
            return def;
        }
        T value = PartCompactReduction(stored, clazz);
        return value == null ? def : value;
    }

    /**
     * Turns a stored value (JSON, or Base64-encoded JSON) back into an object; null when it can't.
     */
    public static <T> T PartCompactReduction(String stored, Class<T> clazz) {
        try {
            String text = stored.trim();
            // Text that starts with a brace or bracket is read as plain JSON. Anything else is
            // treated as Base64, which is how UnionDetachPasswords stores values when encode is
            // true.
            if (!text.startsWith("{") && !text.startsWith("[")) {
                text = new String(Base64.decode(text, Base64.DEFAULT), StandardCharsets.UTF_8);
            }
            return GSON.fromJson(text, clazz);
        } catch (Throwable e) {
            return null;
        }
    }
}
