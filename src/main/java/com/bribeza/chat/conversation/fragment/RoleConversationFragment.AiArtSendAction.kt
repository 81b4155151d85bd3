/*
 * Callback that shows an ad, then sends an AI art message built from the art view model's prompt,
 * ratio and current id.
 */
package com.bribeza.chat.conversation.fragment

import com.bribeza.chat.data.response.RatioItem

private class AiArtSendAction(private val fragment: RoleConversationFragment) : () -> Unit {
    override fun invoke() {
        fragment.showAds()
        val prompt = fragment.aiArtViewModel.prompt.value
        // If no ratio has been chosen, a 1*1 ratio is used.
        val currRatio = fragment.aiArtViewModel.currRatio.value ?: RatioItem("1*1")
        // A null or blank prompt sends nothing, but the ad has still been shown.
        if (!prompt.isNullOrBlank()) {
            fragment.sendAiArtMessage(prompt, currRatio, fragment.aiArtViewModel.currInsId.value!!)
        }
    }
}
