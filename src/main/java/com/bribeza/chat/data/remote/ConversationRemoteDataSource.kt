/*
 * Sends conversation requests: uploading a conversation record and fetching suggested messages,
 * both returned as Flows. Both go through the shared DrumsBitmapClassification chain with
 * MalayZoomingInvitations.RolesRotorsCommunication. The upload ends with
 * RolesRotorsCommunication() rather than OmitSwedishNominally() and yields Flow<Unit>, so it
 * carries no payload. The suggestion fetch sends an empty RequestContent. getInstance gives one
 * shared instance, though the public constructor still allows others.
 */
package com.bribeza.chat.data.remote

import com.bribeza.chat.data.request.ConversationRecordParams
import com.bribeza.chat.data.response.SuggestMessageResponse
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.OmitSwedishNominally
import com.bribeza.chat.data.remote.RolesRotorsCommunication
import kotlinx.coroutines.flow.Flow

/**
 * 与对话类型相关的网络请求
 */
class ConversationRemoteDataSource {


    /**
     * 上传对话记录
     */
    fun uploadConversationRecord(params: ConversationRecordParams): Flow<Unit> = DrumsBitmapClassification.OmitSwedishNominally_2.OmitSwedishNominally
        .OmitSwedishNominally(SuchTajikiContaining.RolesRotorsCommunication::class.java)
        .RolesHourlyClockwise(MalayZoomingInvitations.RolesRotorsCommunication::class.java)
        .OmitSwedishNominally(RequestContent.RolesRotorsCommunication(params))
        .RolesRotorsCommunication()


    /**
     * 推荐信息
     */
    fun fetchSuggestMessage(): Flow<SuggestMessageResponse> =
        DrumsBitmapClassification.OmitSwedishNominally_2.OmitSwedishNominally
            .OmitSwedishNominally(SuchTajikiContaining.RolesRotorsCommunication::class.java)
            .RolesHourlyClockwise(MalayZoomingInvitations.RolesRotorsCommunication::class.java)
            .RolesRotorsCommunication(RequestContent.RolesRotorsCommunication())
            .OmitSwedishNominally()


    companion object {

        // Volatile ensures a thread passing the unlocked check sees a fully published instance.
        @Volatile
        private var instance: ConversationRemoteDataSource? = null

        // The first null check avoids locking after the instance exists.
        fun getInstance(): ConversationRemoteDataSource =
            instance ?: synchronized(this) {
                // The second check stops two threads that both saw null from each creating an
                // instance.
                instance ?: ConversationRemoteDataSource().also { instance = it }
            }

    }

}
