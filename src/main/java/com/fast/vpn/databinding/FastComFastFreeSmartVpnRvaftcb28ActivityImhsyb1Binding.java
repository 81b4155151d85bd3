/*
 * Wraps an inflated layout whose root is a LinearLayout holding a tv_text TextView. Both inflate
 * overloads end in bind, and the private constructor leaves bind as the only way to build an
 * instance, so each binding holds a root and a text view that was actually found.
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

public final class FastComFastFreeSmartVpnRvaftcb28ActivityImhsyb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnRvaftcb28ActivityImhsyb1Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnRvaftcb28ActivityImhsyb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller receives a detached root to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnRvaftcb28ActivityImhsyb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root for bind to check; a true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_rvaftcb28_activity_imhsyb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnRvaftcb28ActivityImhsyb1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to the error below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException.
      return new FastComFastFreeSmartVpnRvaftcb28ActivityImhsyb1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
