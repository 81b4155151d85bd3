/*
 * Holds the suggested-message map as LiveData and fills it in two stages. The bundled
 * suggest_message.json asset is parsed and posted at once. Then a repository Flow is collected on
 * the IO dispatcher, and its messages replace the bundled ones. The isLoading and isLoaded flags
 * turn repeat calls into no-ops while a fetch runs or after one has succeeded.
 */
package com.bribeza.chat.data

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.MixEnteredSequential_2
import com.bribeza.base.app.BaseApplication
import com.bribeza.chat.data.repository.ChatRepository
import com.bribeza.chat.data.response.SuggestMessage
import com.bribeza.chat.data.response.SuggestMessageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

object ChatConfigManager : CoroutineScope by MainScope() {

    val suggestMessages = MutableLiveData<Map<String, SuggestMessage>>()

    var isLoading = false

    var isLoaded = false

    fun reloadIfEmpty() {
        // A null or empty map clears isLoaded so the load runs again, but a fetch already in
        // progress still blocks it.
        if (suggestMessages.value.isNullOrEmpty()) {
            isLoaded = false
            loadSuggestMessages()
        }
    }

    fun loadSuggestMessages() {
        if (isLoaded) {
            return
        }
        if (isLoading) {
            return
        }
        isLoading = true

        // Bundled messages first, the remote list replaces them once it arrives
        kotlin.runCatching {
            val json = BaseApplication.instance.assets.open("suggest_message.json").use { it.readBytes() }.toString(Charsets.UTF_8)
            val response = MixEnteredSequential_2.VoidHellmanSettling(json, SuggestMessageResponse::class.java)
            suggestMessages.postValue(response.messages)
        }

        CoroutineScope(Dispatchers.IO).launch {
            ChatRepository.BrineNix.RolesRotorsCommunication().RolesHourlyClockwise()
                    .catch {
                        it.printStackTrace()
                    }
                    .collect { response ->
                        isLoading = false
                        isLoaded = true
                        suggestMessages.postValue(response.messages)
                    }
            // Reached after the Flow completes or fails, so a failed fetch leaves isLoaded false
            // and a later call retries.
            isLoading = false
        }

    }

}
