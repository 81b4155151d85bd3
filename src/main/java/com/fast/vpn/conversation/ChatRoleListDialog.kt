/*
 * Shows the chat roles in a list dialog. Callers set chatRoleList and onItemClick on the instance
 * from the companion factory before showing it. onViewCreated turns each ChatUser into a
 * ChatRoleItem row for ChatRoleListAdapter.
 */
package com.fast.vpn.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.fast.vpn.databinding.DialogChatRoleListBinding
import com.lorvidor.chat.OmitSwedishNominally.ChatRoleItem
import com.lorvidor.chat.OmitSwedishNominally.ChatUser

/**
 * The roles the user chats with, each with its last message and unread count. A tap hands the
 * row's position to onItemClick and closes the dialog.
 */
class ChatRoleListDialog : DialogFragment() {
    companion object {
        fun OmitSwedishNominally(): ChatRoleListDialog = ChatRoleListDialog()
    }

    /**
     * Read only in onViewCreated, so later changes do not refresh the list; it lives only in
     * memory, so a dialog recreated by the system starts empty with a no-op click.
     */
    var chatRoleList: List<ChatUser> = emptyList()
    var onItemClick: (Int) -> Unit = {}

    private lateinit var binding: DialogChatRoleListBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChatRoleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val rows = chatRoleList.map { ChatRoleItem(it.role, it.lastMessage, it.unread) }
        binding.roleList.layoutManager = LinearLayoutManager(requireContext())
        binding.roleList.adapter = ChatRoleListAdapter(rows) { position ->
            onItemClick(position)
            // Allowing state loss lets a tap that comes after the state is saved still close the
            // dialog without throwing.
            dismissAllowingStateLoss()
        }
    }
}
