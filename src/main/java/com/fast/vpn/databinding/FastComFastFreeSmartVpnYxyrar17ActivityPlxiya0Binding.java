/*
 * Binds the layout fast_com_fast_free_smart_vpn_yxyrar17_activity_plxiya0. The inflate methods
 * create the views and call bind. bind looks up tv_text and keeps it with the root LinearLayout.
 * If the view is missing, bind throws a NullPointerException that names it, so no instance is ever
 * built.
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

public final class FastComFastFreeSmartVpnYxyrar17ActivityPlxiya0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnYxyrar17ActivityPlxiya0Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnYxyrar17ActivityPlxiya0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnYxyrar17ActivityPlxiya0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false always gets the inflated root back rather than the parent. The parent only
    // supplies layout params, and addView attaches the root when attachToParent is true.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_yxyrar17_activity_plxiya0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnYxyrar17ActivityPlxiya0Binding bind(@NonNull View rootView) {
    int id;
    // Only the failed lookup breaks out of this labeled block; success returns from inside it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnYxyrar17ActivityPlxiya0Binding((LinearLayout) rootView,
          tvText);
    }
    // The numeric id becomes its resource name here, so the error message shows which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
