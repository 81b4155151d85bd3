/*
 * Lists a role's suggested questions and reports the one picked. Callers set qas and
 * suggestListener before showing. onViewCreated fills SuggestListAdapter and watches the shared
 * EventIntentLiveData for the pick, only while the view lives.
 */
package com.fast.vpn.conversation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.bribeza.live.event.EventIntentLiveData
import com.fast.vpn.databinding.DialogChatSuggestBinding
import com.lorvidor.chat.data.response.RoleItem
import com.lorvidor.vpn.conversation.SuggestListAdapter

/**
 * The role's suggested questions. A tap (SuggestListAdapter posts it as "dialog_suggest_select")
 * hands the question to suggestListener and closes the dialog.
 */
class ChatSuggestDialog : DialogFragment() {
    companion object {
        fun OmitSwedishNominally(): ChatSuggestDialog = ChatSuggestDialog()
    }

    /**
     * Held only in memory and read once in onViewCreated, like the listener below.
     */
    var qas: List<RoleItem.Qa> = emptyList()
    var suggestListener: (RoleItem.Qa) -> Unit = {}

    private lateinit var binding: DialogChatSuggestBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogChatSuggestBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SuggestListAdapter()
        binding.suggestList.layoutManager = LinearLayoutManager(requireContext())
        binding.suggestList.adapter = adapter
        adapter.setData(qas)
        // A select posted before this dialog opened is not taken as a pick.
        val since = EventIntentLiveData.value
        // LiveData hands its current value to a new observer at once, so the event captured in
        // since would otherwise count as a pick; the identity check skips exactly that object.
        EventIntentLiveData.observe(viewLifecycleOwner) { event ->
            if (event === since || event.action != "dialog_suggest_select") return@observe
            // An event with the right action but no RoleItem.Qa under "role_qa" is ignored, and
            // the dialog stays open.
            val qa = event.intent.getSerializableExtra("role_qa") as? RoleItem.Qa ?: return@observe
            suggestListener(qa)
            dismissAllowingStateLoss()
        }
    }
}
