/*
 * Exposes the root LinearLayout and its TextView with id tv_text for one layout. Both inflate
 * paths funnel into bind, which performs the only view lookup and throws if tv_text is absent.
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

public final class FastComFastFreeSmartVpnZvyizn13ActivityDrjkmb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnZvyizn13ActivityDrjkmb1Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnZvyizn13ActivityDrjkmb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnZvyizn13ActivityDrjkmb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so the root's layout params come from it, but it is never attached by
    // the inflater. Attaching happens only through the addView below when attachToParent is true,
    // and then the parent must not be null.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_zvyizn13_activity_drjkmb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnZvyizn13ActivityDrjkmb1Binding bind(@NonNull View rootView) {
    int id;
    // If findViewById returns null, the break jumps past the return. The id assigned just before
    // identifies the missing view in the message.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a LinearLayout.
      return new FastComFastFreeSmartVpnZvyizn13ActivityDrjkmb1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
