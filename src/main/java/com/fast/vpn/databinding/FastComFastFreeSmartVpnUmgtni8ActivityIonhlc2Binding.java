/*
 * Binds the LinearLayout-rooted layout fast_com_fast_free_smart_vpn_umgtni8_activity_ionhlc2 to a
 * holder exposing its one TextView. The one-argument inflate forwards with a null parent and no
 * attaching, and every path ends in bind, so a successful instance always holds both views.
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

public final class FastComFastFreeSmartVpnUmgtni8ActivityIonhlc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnUmgtni8ActivityIonhlc2Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnUmgtni8ActivityIonhlc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmgtni8ActivityIonhlc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_umgtni8_activity_ionhlc2, parent, false);
    // attachToParent true needs a non-null parent; when false, the caller gets a detached root and
    // must add it itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmgtni8ActivityIonhlc2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FastComFastFreeSmartVpnUmgtni8ActivityIonhlc2Binding((LinearLayout) rootView,
          tvText);
    }
    // The error names tv_text by its resource name rather than its numeric id, so the failure
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
