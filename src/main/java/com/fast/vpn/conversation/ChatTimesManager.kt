/*
 * Keeps a persisted count of remaining chat uses, starting at INITIAL_REMAIN_TIMES, loaded from
 * YoloStorage into a LiveData on first access. consumeTimes writes the lowered count to storage
 * and posts it, while hasRemainTimes and shouldPromptAdd read the LiveData value.
 */
package com.fast.vpn.conversation

import androidx.lifecycle.MutableLiveData
import com.bribeza.storage.YoloStorage

object ChatTimesManager {
    private val chatTimesLiveData by lazy {
        MutableLiveData(YoloStorage.getInt(KEY_FILE_NAME, INITIAL_REMAIN_TIMES))
    }

    private fun remainTimesLiveData() = chatTimesLiveData

    fun shouldPromptAdd(): Boolean {
        // Uses so far are the starting count minus what remains. For example, 994 remaining gives
        // 5, and every nonzero multiple of 5 returns true.
        val newConversationCount = INITIAL_REMAIN_TIMES - (remainTimesLiveData().value ?: INITIAL_REMAIN_TIMES)
        if (newConversationCount == 0){
            return false
        }
        return newConversationCount % 5 == 0
    }

    //扣除一次聊天次数
    @Synchronized
    fun consumeTimes() {
        //剩余次数
        var times = remainTimesLiveData().value ?: 0
        // Stops at zero, so the stored count never goes negative.
        if(times <= 0){
            return
        }
        //扣除次数
        times--
        //保存次数
        YoloStorage.put(KEY_FILE_NAME, times)
        //发送数据变更
        remainTimesLiveData().postValue(times)
    }


    /**
     * 是否还有聊天次数
     * */
    fun hasRemainTimes(): Boolean {
        val remainTimes = remainTimesLiveData().value
        return (remainTimes ?: 0) > 0
    }

    private const val INITIAL_REMAIN_TIMES = 999
    private const val KEY_FILE_NAME = "file_key_chat_remain_times"
}
