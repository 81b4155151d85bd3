/*
 * RecyclerView adapter that binds each ChatUser in the list to one row whose image Glide loads
 * from that user's role icon.
 */
package com.fast.vpn.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fast.vpn.databinding.ItemConversationRoleMiniListBinding
import com.lorvidor.chat.OmitSwedishNominally.ChatUser

/**
 * Shows only role icons. The list is used as passed in; getItemCount and binding read it directly.
 */
class RoleMiniListAdapter(val data: List<ChatUser>) :
    RecyclerView.Adapter<RoleMiniListAdapter.ViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The row is inflated with the parent for layout params but not attached, because
        // RecyclerView attaches item views itself.
        return ViewHolder(
            ItemConversationRoleMiniListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.apply {
            // Calling into on a recycled holder's image view replaces any Glide load still pending
            // there, so a reused row does not show a stale icon.
            Glide.with(miniItemImage.context).load(item.role.roleIcon).into(miniItemImage)
        }
    }

    class ViewHolder(val binding: ItemConversationRoleMiniListBinding) :
        RecyclerView.ViewHolder(binding.root)
}
