/*
 * Maps the layout fast_com_fast_free_smart_vpn_uuuizz25_activity_hqxhxc2 onto a holder with its
 * LinearLayout root and one TextView. The two inflate overloads differ only in parent handling;
 * both pass the inflated root to bind, whose one lookup either yields the holder or raises a
 * NullPointerException naming tv_text.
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

public final class FastComFastFreeSmartVpnUuuizz25ActivityHqxhxc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Never null once constructed, because bind throws instead of passing a missing view to the
   * constructor.
   */
  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnUuuizz25ActivityHqxhxc2Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnUuuizz25ActivityHqxhxc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUuuizz25ActivityHqxhxc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent lets the root use that container's layout params without being
    // attached yet.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_uuuizz25_activity_hqxhxc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUuuizz25ActivityHqxhxc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnUuuizz25ActivityHqxhxc2Binding((LinearLayout) rootView,
          tvText);
    }
    // The thrown message uses the resource name, so a missing view shows as tv_text rather than as
    // a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
