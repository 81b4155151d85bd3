/*
 * Shows a list of chat roles, one row per ChatRoleItem, with the role icon, name, last message and
 * unread badge, and reports taps by list position. onCreateViewHolder inflates a row and
 * onBindViewHolder fills it from the item at that position.
 */
package com.fast.vpn.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fast.vpn.databinding.ItemDialogChatRoleListItemBinding
import com.lorvidor.chat.OmitSwedishNominally.ChatRoleItem

class ChatRoleListAdapter(
    val data: List<ChatRoleItem>, val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<ChatRoleListAdapter.ViewHolder>() {

    class ViewHolder(val binding: ItemDialogChatRoleListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data = data[position]
        with(holder.binding) {
            Glide.with(crlImage.context)
                .load(data.role.roleIcon)
                .into(crlImage)
            crlName.text = data.role.roleName
            crlMessage.text = data.message
            // A zero count hides the badge with INVISIBLE, so its space stays reserved and the row
            // does not shift. Both branches set visibility, so a recycled row never keeps the last
            // state.
            if (data.unreadCount == 0) {
                crlUnreadCount.visibility = View.INVISIBLE
            } else {
                crlUnreadCount.visibility = View.VISIBLE
            }
            crlUnreadCount.text = data.unreadCount.toString()
            // The click reports the position captured at bind time, which the caller maps back
            // into data.
            crlItemWrap.setOnClickListener {
                itemClick.invoke(position)
            }
        }
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemDialogChatRoleListItemBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }
}
