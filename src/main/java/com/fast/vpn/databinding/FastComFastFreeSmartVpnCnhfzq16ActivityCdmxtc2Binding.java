/*
 * Gives typed access to the LinearLayout root of its layout and the one TextView, tv_text, that
 * the layout must contain. Either inflate overload inflates the layout and calls bind. bind looks
 * up tv_text and returns a full binding, or throws naming the missing id.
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

public final class FastComFastFreeSmartVpnCnhfzq16ActivityCdmxtc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Kept private so that instances exist only after bind has found tv_text.
   */
  private FastComFastFreeSmartVpnCnhfzq16ActivityCdmxtc2Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnCnhfzq16ActivityCdmxtc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnCnhfzq16ActivityCdmxtc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater set layout parameters from it. Attaching
    // happens next and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_cnhfzq16_activity_cdmxtc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnCnhfzq16ActivityCdmxtc2Binding bind(@NonNull View rootView) {
    int id;
    // A missing tv_text breaks past the constructor with id still set, so the thrown message names
    // it. The cast requires a LinearLayout root.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnCnhfzq16ActivityCdmxtc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
