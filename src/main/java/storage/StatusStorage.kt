package storage

import android.content.Context
import com.fentavio.storyly.data.managers.storage.d

/**
 * Adds nothing to d; context and statusKey are passed straight through.
 */
class StatusStorage(context: Context, statusKey: String) :
    d(context, statusKey)
