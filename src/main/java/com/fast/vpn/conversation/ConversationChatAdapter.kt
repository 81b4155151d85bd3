/*
 * Renders a conversation as a RecyclerView list, where each ChatMessage's type string picks one of
 * four row layouts. getItemViewType maps the type to a view type constant, and onCreateViewHolder
 * inflates the matching binding and holder. onBindViewHolder fills only user and server rows; wait
 * and new-conversation rows are static layouts. Copy and resend actions go to listeners set
 * through setCopyMessageListener and setResendListener. These default to no-ops, so taps before
 * they are set do nothing.
 */
package com.fast.vpn.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.fast.vpn.databinding.ItemChatNewConversationBinding
import com.fast.vpn.databinding.ItemChatWaitBinding
import com.fast.vpn.databinding.ItemConversationServerMessageBinding
import com.fast.vpn.databinding.ItemConversationUserMessageBinding
import com.lorvidor.chat.data.UnionGreaterEligible.ChatMessage
import com.lorvidor.chat.data.response.ChatItem

class ConversationChatAdapter(
    val data: List<ChatMessage>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var copyMessageListener: ((data: ChatMessage) -> Unit) = {}
    private var resendListener: ((data: ChatMessage) -> Unit) = {}
    override fun getItemViewType(position: Int): Int {
        // "preset" and "server" share the server layout, and any other or unknown type falls
        // through to the user layout.
        when (data[position].type) {
            "user" -> return ITEM_TYPE_USER_MESSAGE
            "preset" -> return ITEM_TYPE_SERVER_MESSAGE
            "server" -> return ITEM_TYPE_SERVER_MESSAGE
            "wait" -> return ITEM_TYPE_WAIT
            "new_conversation" -> return ITEM_TYPE_NEW_CONVERSATION
        }
        return ITEM_TYPE_USER_MESSAGE
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // User and server rows read items[0] as a ChatItem, so those messages need a non-empty
        // items list whose first entry is a ChatItem, or binding throws.
        val data = data[position]
        if (holder is UserMessageHolder) {
            holder.bind(this.data[position])
            // Returning true consumes the long press, so no further long-click handling runs after
            // the copy callback.
            holder.binding.tvServerMessage.setOnLongClickListener {
                copyMessageListener.invoke(data)
                true
            }
        } else if (holder is ServerMessageHolder) {
            holder.binding.tvMessage.text = (data.items[0] as ChatItem).content
            // Only a message with status "fail" shows the resend button. The else branch hides it
            // again because holders are recycled and would otherwise keep the button from an
            // earlier failed message.
            if (data.status == "fail") {
                holder.binding.resendButton.visibility = View.VISIBLE
                holder.binding.resendButton.setOnClickListener {
                    resendListener.invoke(data)
                }
            } else {
                holder.binding.resendButton.visibility = View.GONE
            }
            holder.binding.tvMessage.setOnLongClickListener {
                copyMessageListener.invoke(data)
                true
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType values come from getItemViewType, and anything unmatched, including
        // ITEM_TYPE_USER_MESSAGE, builds a user row.
        return when (viewType) {
            ITEM_TYPE_WAIT -> {
                val binding = ItemChatWaitBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                WaitMessageHolder(binding)
            }

            ITEM_TYPE_SERVER_MESSAGE -> {
                val binding = ItemConversationServerMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                ServerMessageHolder(binding)
            }

            ITEM_TYPE_NEW_CONVERSATION -> {
                val binding = ItemChatNewConversationBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                NewConversationHolder(binding)
            }

            else -> {
                val binding = ItemConversationUserMessageBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
                UserMessageHolder(binding)
            }
        }
    }

    fun setCopyMessageListener(listener: (data: ChatMessage) -> Unit) {
        copyMessageListener = listener
    }

    fun setResendListener(listener: (data: ChatMessage) -> Unit) {
        resendListener = listener
    }


    class UserMessageHolder(val binding: ItemConversationUserMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Caps the bubble width once, when the holder is created. On a 1080-pixel-wide screen the
         * limit is 756 pixels. The cast needs the text view to sit in a ConstraintLayout.
         */
        init {
            // 设置宽度最大为屏幕的70%
            val layoutParams = binding.tvServerMessage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintMaxWidth =
                (ScreenUtils.getScreenWidth() * 0.7f).toInt()
        }

        fun bind(data: ChatMessage) {
            binding.tvServerMessage.text = (data.items[0] as ChatItem).content
        }
    }

    class ServerMessageHolder(val binding: ItemConversationServerMessageBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Applies the same 70% width cap as user rows, here to the server message text.
         */
        init {
            // 设置宽度最大为屏幕的70%
            val layoutParams = binding.tvMessage.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.matchConstraintMaxWidth =
                (ScreenUtils.getScreenWidth() * 0.7f).toInt()
        }
    }

    class WaitMessageHolder(val binding: ItemChatWaitBinding) :
        RecyclerView.ViewHolder(binding.root)

    class NewConversationHolder(val binding: ItemChatNewConversationBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * The view type ids only need to be distinct across the four layouts.
     */
    companion object {
        private const val ITEM_TYPE_USER_MESSAGE = 1
        private const val ITEM_TYPE_SERVER_MESSAGE = 2
        private const val ITEM_TYPE_WAIT = 3
        private const val ITEM_TYPE_NEW_CONVERSATION = 4
    }
}
