/*
 * Backs the recommended-message row: updateData replaces the whole list and redraws every row, and
 * each bound row shows its message and passes that text to messageClickListener on a tap.
 */
package com.fast.vpn.conversation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fast.vpn.databinding.ItemRecommendMessageBinding
import com.lorvidor.chat.data.response.SuggestMessage

/**
 * The row of recommended messages above the input; a tap hands the message's text on.
 */
class RecommendMessageAdapter : RecyclerView.Adapter<RecommendMessageAdapter.ViewHolder>() {
    private val data = ArrayList<SuggestMessage>()
    var messageClickListener: (String) -> Unit = {}

    /**
     * Copies the messages into its own list, so later changes to the caller's list reach the
     * adapter only through another updateData.
     */
    fun updateData(messages: List<SuggestMessage>) {
        data.clear()
        data.addAll(messages)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemRecommendMessageBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val text = data[position].text
        holder.binding.root.text = text
        // The listener is read at tap time, so replacing messageClickListener later also affects
        // rows already bound.
        holder.binding.root.setOnClickListener { messageClickListener(text) }
    }

    class ViewHolder(val binding: ItemRecommendMessageBinding) : RecyclerView.ViewHolder(binding.root)
}
