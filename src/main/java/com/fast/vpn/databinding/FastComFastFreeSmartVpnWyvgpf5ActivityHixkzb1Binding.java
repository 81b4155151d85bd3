/*
 * Exposes a layout's root LinearLayout and its tv_text TextView as final fields. The inflate
 * overloads inflate the layout and call bind, which searches the root for tv_text and either
 * constructs the binding or throws naming the missing view.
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

public final class FastComFastFreeSmartVpnWyvgpf5ActivityHixkzb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnWyvgpf5ActivityHixkzb1Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnWyvgpf5ActivityHixkzb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnWyvgpf5ActivityHixkzb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and addView performs any attaching. That call throws
    // a NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_wyvgpf5_activity_hixkzb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnWyvgpf5ActivityHixkzb1Binding bind(
      @NonNull View rootView) {
    // Breaks out to the error path below when a required view is missing.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout; otherwise this cast throws
      // ClassCastException.
      return new FastComFastFreeSmartVpnWyvgpf5ActivityHixkzb1Binding((LinearLayout) rootView,
          tvText);
    }
    // Only a missing tv_text reaches this point. The id's resource name makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
