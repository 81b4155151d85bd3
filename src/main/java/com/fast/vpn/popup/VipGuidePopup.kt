/*
 * Shows a popup with four fixed feature lines. Its OK button runs the caller's action and then
 * closes the popup.
 */
package com.fast.vpn.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.animation.Animation
import com.fast.free.smart.vpn.R
import com.fast.vpn.databinding.VipGuidePopBinding
import razerdp.basepopup.BasePopupWindow

class VipGuidePopup(context: Context) : BasePopupWindow(context) {
    private lateinit var binding: VipGuidePopBinding

    init {
        binding = VipGuidePopBinding.inflate(LayoutInflater.from(context))
        contentView = binding.root
        bindEvent()
    }

    private fun bindEvent() {
        binding.tvSpeed.setText(R.string.access_speed2)
        binding.tvNoads.setText(R.string.remove_ads2)
        binding.tvConnect.setText(R.string.unlimited_connection2)
        binding.tvVip.setText(R.string.vip_service2)
        // Tapping anywhere on the content layout also closes the popup, not just the close icon.
        binding.contentLayout.setOnClickListener {
            dismiss()
        }
    }

    /**
     * The listeners are reassigned on each call, so only the latest onClick runs, and it runs
     * before dismiss.
     */
    fun showPopup(onClick: () -> Unit) {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.singleOk.setOnClickListener {
            onClick.invoke()
            dismiss()
        }
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation? = null
    override fun onCreateDismissAnimation(): Animation? = null
}
