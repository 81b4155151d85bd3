package storage

import android.content.Context

/**
 * Adds nothing to LocalStorage; context and statusKey are passed straight through.
 */
class StatusStorage(context: Context, statusKey: String) :
    LocalStorage(context, statusKey)
