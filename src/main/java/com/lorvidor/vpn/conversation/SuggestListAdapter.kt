/*
 * Lists RoleItem.Qa questions in a RecyclerView, where setData swaps the whole list and redraws
 * every row. A tap posts the tapped item, in an Intent under "role_qa", to EventIntentLiveData as
 * an event tagged "dialog_suggest_select". Taps less than one second after the last accepted tap
 * are dropped.
 */
package com.lorvidor.vpn.conversation

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fast.vpn.databinding.ItemSuggestionListBinding
import com.lorvidor.chat.data.response.RoleItem
import com.bribeza.live.event.EventIntentLiveData
import com.bribeza.live.event.EventWrapper

class SuggestListAdapter : RecyclerView.Adapter<SuggestListAdapter.ViewHolder>() {

    // Time of the last accepted click, shared by all items
    private var clickTime = 0L
    private val data = ArrayList<RoleItem.Qa>()

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * Null, or no argument, leaves the list empty.
     */
    fun setData(data: List<RoleItem.Qa>? = null) {
        this.data.clear()
        if (data != null) {
            this.data.addAll(data)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = data[position]
        holder.binding.tvTitle.text = item.question
        holder.itemView.setOnClickListener {
            val current = System.currentTimeMillis()
            // Example: a tap accepted at 5000 ms blocks all rows until 6000 ms. Because clickTime
            // starts at 0, the first tap always passes.
            if (current - clickTime < 1000) {
                return@setOnClickListener
            }
            clickTime = current
            val intent = Intent()
            intent.putExtra("role_qa", item)
            EventIntentLiveData.postValue(EventWrapper("dialog_suggest_select", intent))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSuggestionListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemSuggestionListBinding) : RecyclerView.ViewHolder(binding.root)
}
