/*
 * Exposes the required TextView tv_text and the LinearLayout root of its layout through a typed
 * binding. Inflation through either overload ends in bind. bind checks that tv_text exists and
 * either returns the binding or throws a NullPointerException carrying the missing id's name.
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

public final class FastComFastFreeSmartVpnBqgxyw22ActivityCqyleb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Private so that bind's null check always runs before an instance exists.
   */
  private FastComFastFreeSmartVpnBqgxyw22ActivityCqyleb1Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnBqgxyw22ActivityCqyleb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBqgxyw22ActivityCqyleb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root matching layout parameters. If
    // attachToParent is true, parent must not be null for the addView call.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_bqgxyw22_activity_cqyleb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBqgxyw22ActivityCqyleb1Binding bind(@NonNull View rootView) {
    int id;
    // A null result breaks out before the return, keeping id on tv_text so the error can name it.
    // The cast assumes the root is a LinearLayout.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnBqgxyw22ActivityCqyleb1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
