/*
 * Shows a centered popup without animations, with a title, a subtitle and one button. Four
 * showWithText variants fill different views before showing it. The init block sets non-cancelable
 * defaults and an OK listener that dismisses. The four-argument variant replaces both, and since
 * one instance keeps its settings, later calls on it inherit those changes.
 */
package com.fast.vpn.popup

import android.app.Activity
import android.view.Gravity
import android.view.animation.Animation
import com.fast.vpn.databinding.PopupUpdateVersionBinding
import com.bribeza.base.util.MountCookiePublishing_2
import razerdp.basepopup.BasePopupWindow

class UpdateVersionPopup(activity: Activity) : BasePopupWindow(activity.applicationContext) {
    private var binding: PopupUpdateVersionBinding

    init {
        binding = PopupUpdateVersionBinding.inflate(activity.layoutInflater)
        contentView = binding.root
        bindEvent()
        setPopupGravity(Gravity.CENTER)
        setBackPressEnable(false)
        setOutSideDismiss(false)
    }

    private fun bindEvent() {
        binding.singleOk.setOnClickListener { dismiss() }
    }

    fun showWithText(subTitle: String) {
        binding.tvSubTitle.text = subTitle
        // Only the subtitle is replaced here. The title keeps its current text and is passed to
        // MountCookiePublishing_2.BrineNix.
        MountCookiePublishing_2.BrineNix(binding.tvTitle)
        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String) {
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        showPopupWindow()
    }

    fun showWithText(title: String, subTitle: String, buttonText: String) {
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.singleOk.text = buttonText
        showPopupWindow()
    }

    /**
     * Example: with cancelable false and onClick null, the button neither dismisses nor runs
     * anything, and back presses and outside touches are ignored.
     */
    fun showWithText(title: String, subTitle: String, buttonText: String, cancelable: Boolean, onClick: (() -> Unit)?) {
        if (cancelable) {
            setBackPressEnable(true)
            setOutSideDismiss(true)
        } else {
            setBackPressEnable(false)
            setOutSideDismiss(false)
        }
        binding.tvTitle.text = title
        binding.tvSubTitle.text = subTitle
        binding.singleOk.text = buttonText
        binding.singleOk.setOnClickListener {
            if (cancelable) dismiss()
            onClick?.invoke()
        }
        showPopupWindow()
    }

    override fun onCreateShowAnimation(): Animation? = null
    override fun onCreateDismissAnimation(): Animation? = null
}
