/*
 * Adds this dialog to the manager under the tag and commits even after state is saved.
 */
package com.bribeza.chat.utils

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

fun DialogFragment.addDialogFragment(manager: FragmentManager, tag: String?) {
    val transaction = manager.beginTransaction()
    transaction.add(this, tag)
    transaction.commitAllowingStateLoss()
}
