/*
 * Holds one process-wide loading flag as LiveData; isLoading reports false until a value has been
 * set.
 */
package com.bribeza.chat.conversation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object LoadingState {

    private val loading = MutableLiveData<Boolean>()

    fun loadingState(): LiveData<Boolean> {
        return loading
    }

    fun isLoading(): Boolean {
        return loadingState().value ?: false
    }

}
