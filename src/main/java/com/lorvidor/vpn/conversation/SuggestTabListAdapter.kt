/*
 * Shows a row of tab names with one tab selected: that tab is fully opaque with its underline
 * shown, and the rest are dimmed to 0.6 with the underline hidden. selectedPos starts at 0.
 * setTabPosition moves it and redraws all tabs. A tap reports its position to the listener from
 * setTabSelectedListener and redraws only the old and new tabs.
 */
package com.lorvidor.vpn.conversation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fast.vpn.databinding.ItemSuggestTabListBinding

class SuggestTabListAdapter(tabs: List<String>? = null) : RecyclerView.Adapter<SuggestTabListAdapter.ViewHolder>() {

    /**
     * Not range-checked; a value past the list end highlights no tab.
     */
    private var selectedPos = 0
    private val data = ArrayList<String>()
    /**
     * No-op default, so taps before setTabSelectedListener do nothing extra.
     */
    private var tabSelectedListener: (Int) -> Unit = {}

    init {
        if (tabs != null) {
            data.addAll(tabs)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun setTabPosition(pos: Int) {
        selectedPos = pos
        notifyDataSetChanged()
    }

    fun setTabSelectedListener(listener:(Int) -> Unit) {
        tabSelectedListener = listener
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val tab = data[position]
        holder.binding.tvTabName.text = tab
        if (selectedPos == position) {
            holder.binding.tvTabName.isSelected = true
            holder.binding.tvTabName.alpha = 1f
            holder.binding.tvTabUnder.visibility = View.VISIBLE
        } else {
            holder.binding.tvTabName.isSelected = false
            holder.binding.tvTabName.alpha = 0.6f
            holder.binding.tvTabUnder.visibility = View.INVISIBLE
        }
        holder.binding.root.setOnClickListener {
            // Read at tap time, so it stays correct if rows shift after binding.
            val position2 = holder.absoluteAdapterPosition
            tabSelectedListener(position2)
            holder.binding.tvTabName.isSelected = true
            val oldPos = selectedPos
            selectedPos = position2
            // Example: tapping tab 2 while tab 0 is selected rebinds tab 0 as dimmed and tab 2 as
            // selected.
            notifyItemChanged(oldPos)
            notifyItemChanged(position2)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSuggestTabListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    fun setTabDefaultColor(color: Int) {
    }

    class ViewHolder(val binding: ItemSuggestTabListBinding) : RecyclerView.ViewHolder(binding.root)
}
