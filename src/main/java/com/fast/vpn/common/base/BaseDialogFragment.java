package com.fast.vpn.common.base;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's plain dialogs.
 */
public class BaseDialogFragment extends DialogFragment {
}
