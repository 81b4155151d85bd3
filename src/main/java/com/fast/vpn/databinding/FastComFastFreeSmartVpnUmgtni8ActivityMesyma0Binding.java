/*
 * Gives typed access to the layout fast_com_fast_free_smart_vpn_umgtni8_activity_mesyma0, a
 * LinearLayout holding one TextView. Control runs inflate, optionally addView on the caller's
 * parent, then bind, whose single lookup decides between building the holder and throwing a
 * NullPointerException that names the missing view.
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

public final class FastComFastFreeSmartVpnUmgtni8ActivityMesyma0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnUmgtni8ActivityMesyma0Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnUmgtni8ActivityMesyma0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmgtni8ActivityMesyma0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_umgtni8_activity_mesyma0, parent, false);
    if (attachToParent) {
      // The root is added only after inflation, so bind runs on the same tree whether or not it is
      // attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmgtni8ActivityMesyma0Binding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the exception path after it can still report
    // which lookup failed.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when tv_text was found; the root is stored as its LinearLayout type for
      // getRoot.
      return new FastComFastFreeSmartVpnUmgtni8ActivityMesyma0Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
