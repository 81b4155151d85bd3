/*
 * Each call reads the stored boolean under this key, returning true when it is unset.
 */
package com.bribeza.chat.conversation.fragment

import com.bribeza.base.storage.KeyValueStore

internal object ShowUserRoleListDialogFlag : () -> Boolean by {
    KeyValueStore.getBoolean(
        "file_key_chat_show_user_list_dialog",
        true
    )
}
