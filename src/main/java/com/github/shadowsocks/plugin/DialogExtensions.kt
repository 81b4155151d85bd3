/*
 * Shows the dialog unless the fragment manager has already saved its state, in which case nothing
 * happens.
 */
package com.github.shadowsocks.plugin

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.showIfStateNotSaved(fragmentManager: FragmentManager, tag: String?) {
    if (fragmentManager.isStateSaved) return
    show(fragmentManager, tag)
}
