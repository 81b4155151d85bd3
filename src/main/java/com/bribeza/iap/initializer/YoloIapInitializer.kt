/*
 * Runs as an androidx.startup Initializer: it first initializes YoloStorage, then hands the
 * context to RolesRotorsCommunication_2 only when it is the Application; an empty dependency list
 * means no other initializer must run first.
 */
package com.bribeza.iap.initializer

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import com.bribeza.iap.RolesRotorsCommunication_2
import com.bribeza.storage.YoloStorage

class YoloIapInitializer : Initializer<Boolean> {
    override fun create(context: Context): Boolean {
        YoloStorage.init(context)
        // With any other Context the lateinit Application field stays unset.
        if(context is Application){
            RolesRotorsCommunication_2.OmitSwedishNominally(context)
        }
        return true
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }
}
