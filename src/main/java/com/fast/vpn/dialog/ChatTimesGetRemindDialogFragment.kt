package com.fast.vpn.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.fast.vpn.databinding.DialogChatTimesRemindBinding

/**
 * Tells the user that each chat uses one of the chats left; shown every fifth chat, over the
 * send, which goes on.
 */
class ChatTimesGetRemindDialogFragment : DialogFragment() {
    companion object {
        @JvmStatic
        fun showChatTimesGetRemindDialogFragment(manager: FragmentManager): ChatTimesGetRemindDialogFragment {
            val fragment = ChatTimesGetRemindDialogFragment()
            fragment.show(manager, ChatTimesGetRemindDialogFragment::class.java.simpleName)
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DialogChatTimesRemindBinding.inflate(inflater, container, false)
        binding.chatTimesOk.setOnClickListener { dismissAllowingStateLoss() }
        return binding.root
    }
}
