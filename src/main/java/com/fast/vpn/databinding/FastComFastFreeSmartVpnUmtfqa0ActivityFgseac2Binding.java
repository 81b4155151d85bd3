/*
 * Wraps the layout fast_com_fast_free_smart_vpn_umtfqa0_activity_fgseac2 in an immutable holder: a
 * LinearLayout root and its TextView tv_text, both final. inflate creates the tree and passes the
 * root to bind, which can also be called directly on a view inflated elsewhere, as long as that
 * view is a LinearLayout containing tv_text.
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

public final class FastComFastFreeSmartVpnUmtfqa0ActivityFgseac2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnUmtfqa0ActivityFgseac2Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnUmtfqa0ActivityFgseac2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent false, so the result is always a
    // detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmtfqa0ActivityFgseac2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_umtfqa0_activity_fgseac2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmtfqa0ActivityFgseac2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnUmtfqa0ActivityFgseac2Binding((LinearLayout) rootView,
          tvText);
    }
    // For example, if tv_text is absent the message reads "Missing required view with ID: "
    // followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
