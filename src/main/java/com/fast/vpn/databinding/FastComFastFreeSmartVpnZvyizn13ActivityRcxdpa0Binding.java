/*
 * Provides typed fields for a layout made of a LinearLayout root and a TextView with id tv_text.
 * Every inflate call ends in bind, which is the only place the binding is constructed.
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

public final class FastComFastFreeSmartVpnZvyizn13ActivityRcxdpa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnZvyizn13ActivityRcxdpa0Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnZvyizn13ActivityRcxdpa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnZvyizn13ActivityRcxdpa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view the layout root, not the parent.
    // The root is then added by hand when requested, so a null parent must go with attachToParent
    // false.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_zvyizn13_activity_rcxdpa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnZvyizn13ActivityRcxdpa0Binding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id. On a null result, the break exits the block and the message
    // names that id's resource.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new FastComFastFreeSmartVpnZvyizn13ActivityRcxdpa0Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
