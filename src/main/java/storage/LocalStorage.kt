package storage

import android.content.Context

/**
 * A named key/value store kept in the app's shared preferences.
 */
open class LocalStorage(context: Context, name: String) {
    private val preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    // The stored value as it was saved, or null when the key is absent
    fun read(key: String): Any? = preferences.all[key]
}
