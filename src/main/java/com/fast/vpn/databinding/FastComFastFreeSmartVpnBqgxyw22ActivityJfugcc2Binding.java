/*
 * Binds its layout's LinearLayout root and required TextView tv_text into one typed object. The
 * inflate overloads inflate the layout and pass the root to bind. bind either constructs the
 * binding after finding tv_text or throws with that view's resource name.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.free.smart.vpn.R;

public final class FastComFastFreeSmartVpnBqgxyw22ActivityJfugcc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind constructs instances, after confirming tvText is not null.
   */
  private FastComFastFreeSmartVpnBqgxyw22ActivityJfugcc2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FastComFastFreeSmartVpnBqgxyw22ActivityJfugcc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBqgxyw22ActivityJfugcc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout parameters only, with attach forced false. Adding the view is
    // done manually and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_bqgxyw22_activity_jfugcc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBqgxyw22ActivityJfugcc2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled break skips construction whenever tv_text is not found, and id still identifies
    // it for the thrown message. The root must be a LinearLayout.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnBqgxyw22ActivityJfugcc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
