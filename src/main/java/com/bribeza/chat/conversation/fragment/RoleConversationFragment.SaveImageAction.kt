/*
 * Callback that saves the image at a URL to the gallery in a coroutine, then shows a toast.
 */
package com.bribeza.chat.conversation.fragment

import androidx.lifecycle.lifecycleScope
import com.bribeza.base.util.ToastUtil
import com.bribeza.chat.utils.PictureSaveUtil
import kotlinx.coroutines.launch

private class SaveImageAction(
    private val fragment: RoleConversationFragment,
    private val url: String
) : () -> Unit {
    override fun invoke() {
        // The coroutine is bound to the fragment's lifecycle, so it is cancelled if that lifecycle
        // is destroyed before saving ends.
        fragment.lifecycleScope.launch {
            PictureSaveUtil.saveImageToGallery(url)
            // The toast appears only after saveImageToGallery returns without throwing.
            ToastUtil.show("Saved successfully")
        }
    }
}
