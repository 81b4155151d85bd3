/*
 * Turns the layout fast_com_fast_free_smart_vpn_umtfqa0_activity_kanbya0 into a holder with direct
 * references to its LinearLayout root and its TextView. Every creation path ends in bind, which
 * looks up tv_text once; the private constructor is used only there, so every holder carries a
 * view found in the tree.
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
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

public final class FastComFastFreeSmartVpnUmtfqa0ActivityKanbya0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field is the lookup result for R.id.tv_text, taken from the same tree that getRoot
   * returns.
   */
  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnUmtfqa0ActivityKanbya0Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnUmtfqa0ActivityKanbya0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmtfqa0ActivityKanbya0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_umtfqa0_activity_kanbya0, parent, false);
    // The caller must supply a non-null parent whenever it asks for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmtfqa0ActivityKanbya0Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnUmtfqa0ActivityKanbya0Binding((LinearLayout) rootView,
          tvText);
    }
    // getResourceName turns the numeric id into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
