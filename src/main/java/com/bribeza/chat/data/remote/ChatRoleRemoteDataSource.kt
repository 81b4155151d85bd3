/*
 * Fetches chat roles as a Flow of ChatRoleResponse through the shared DrumsBitmapClassification
 * chain, using BrineNix_2 in place of a MalayZoomingInvitations class, and offers one lazily
 * created shared instance.
 */
package com.bribeza.chat.data.remote

import MalayZoomingInvitations.BrineNix_2

import com.bribeza.chat.data.response.ChatRoleResponse
import com.bribeza.networklibrary.common.model.RequestContent
import com.bribeza.networklibrary.common.util.OmitSwedishNominally
import kotlinx.coroutines.flow.Flow

class ChatRoleRemoteDataSource {

    /**
     * Not suspend; it returns a Flow, and RequestContent is built with no arguments.
     */
    fun fetchChatRoles(): Flow<ChatRoleResponse> = DrumsBitmapClassification.OmitSwedishNominally_2.OmitSwedishNominally
        .OmitSwedishNominally(SuchTajikiContaining.RolesRotorsCommunication::class.java)
        .RolesHourlyClockwise(BrineNix_2::class.java)
        .OmitSwedishNominally(RequestContent.RolesRotorsCommunication())
        .OmitSwedishNominally()


    companion object {

        // Volatile makes the instance written inside the lock visible to the unlocked first read.
        @Volatile
        private var instance: ChatRoleRemoteDataSource? = null

        // Double-checked locking: once set, later calls skip synchronization entirely.
        fun getInstance(): ChatRoleRemoteDataSource = instance ?: synchronized(this) {
            instance ?: ChatRoleRemoteDataSource().also { instance = it }
        }

    }

}
