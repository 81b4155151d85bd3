/*
 * Shows a full-screen, non-cancelable region-limit dialog whose OK button calls
 * MaskStartedDisappear.goHome. It also hides tap-count and long-press gestures on the title and
 * icon that ask RegionsLimitViewModel to add a whitelist entry. onCreateView inflates the binding
 * before onActivityCreated wires the listeners and observes whiteListLivedata. When that emits
 * true, the white-list key and true are passed to MixEnteredSequential_2.EaseTraitsReceiving and
 * the dialog closes. The tap counters live in the fragment and nothing resets them.
 */
package com.fast.vpn.dialog

import VoidArtistCervical.MixEnteredSequential_2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.fast.free.smart.vpn.R
import com.fast.vpn.MaskStartedDisappear
import com.fast.vpn.databinding.DialogRegionsLimitBinding
import com.fast.vpn.dialog.base.BaseFullScreenDialogFragment
import com.bribeza.base.app.BaseApplication
import com.bribeza.base.auth.BaseAuthManager
import com.bribeza.base.viewmodel.RegionsLimitViewModel

class RegionsLimitDialogFragment : BaseFullScreenDialogFragment(), View.OnClickListener, View.OnLongClickListener {
    companion object {
        @JvmStatic
        fun showRegionsLimitDialogFragment(manager: FragmentManager): RegionsLimitDialogFragment {
            val fragment = RegionsLimitDialogFragment()
            fragment.show(manager, RegionsLimitDialogFragment::class.java.simpleName)
            return fragment
        }
    }

    private lateinit var binding: DialogRegionsLimitBinding
    /**
     * Built directly by the factory rather than fetched through a ViewModelProvider store, so each
     * fragment instance gets its own view model.
     */
    private val regionsViewModel = ViewModelProvider.AndroidViewModelFactory(BaseApplication.OmitSwedishNominally()).create(RegionsLimitViewModel::class.java)
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // With this off, back presses and outside touches leave the dialog up. The shown code
        // closes it only when whiteListLivedata emits true.
        isCancelable = false
        binding.dialogRegionsTittle.setOnLongClickListener(this)
        binding.dialogRegionsTittle.setOnClickListener(this)
        binding.dialogRegionsLimitOk.setOnClickListener(this)
        binding.icon.setOnLongClickListener(this)
        binding.icon.setOnClickListener(this)
        regionsViewModel.whiteListLivedata.observe(this) {
            if (it) {
                MixEnteredSequential_2.EaseTraitsReceiving("sp_key_app_white_list_user", true)
                dismiss()
            }
        }
    }

    /**
     * Each counter must equal exactly 9 at long-press time. A tenth tap makes the matching
     * long-press do nothing, since nothing lowers the count again.
     */
    private var clickNum = 0
    private var unUnblockClickNum = 0
    private var uidIsShow = false

    override fun onClick(v: View) {
        when (v.id) {
            R.id.dialog_regions_tittle -> clickNum++
            R.id.icon -> unUnblockClickNum++
            R.id.dialog_regions_limit_ok -> {
                try {
                    // Any throwable from the cast or the call is caught and printed, so the dialog
                    // stays open instead of crashing.
                    MaskStartedDisappear.goHome(activity as AppCompatActivity?)
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DialogRegionsLimitBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Title: after 9 taps, a long-press shows the uid, and a further long-press requests
     * whitelisting. Icon: after 9 taps, a long-press requests whitelisting.
     */
    override fun onLongClick(v: View): Boolean {
        when (v.id) {
            R.id.dialog_regions_tittle -> {
                if (uidIsShow) {
                    regionsViewModel.addWhitelist()
                    return true
                }
                // Example: after nine taps, a long-press shows the uid and sets uidIsShow, so the
                // next long-press takes the whitelist branch above. If there is no current user,
                // it shows "User error" and the flag stays false.
                if (clickNum == 9) {
                    val userInfo = BaseAuthManager.currentUser
                    if (userInfo != null) {
                        uidIsShow = true
                        binding.dialogRegionsTittle.text = userInfo.uid
                    } else {
                        binding.dialogRegionsTittle.text = "User error"
                    }
                }
            }
            R.id.icon -> {
                if (unUnblockClickNum == 9) {
                    regionsViewModel.addWhitelist()
                }
            }
        }
        // Returning true consumes the long-press, so it is not also delivered as a tap and
        // counted.
        return true
    }

}
