/*
 * Wraps a layout whose root is a LinearLayout and which holds one TextView with id tv_text. The
 * inflate methods build the view tree and pass it to bind, which finds the child and freezes both
 * views into the binding.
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

public final class FastComFastFreeSmartVpnXqcxtg6ActivityJlsdjc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnXqcxtg6ActivityJlsdjc2Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnXqcxtg6ActivityJlsdjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnXqcxtg6ActivityJlsdjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the root take layout params from the
    // parent either way. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_xqcxtg6_activity_jlsdjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnXqcxtg6ActivityJlsdjc2Binding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still set to that view's id.
    // getResourceName then turns it into a readable package:type/entry name for the error.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind only accepts a root of that type.
      return new FastComFastFreeSmartVpnXqcxtg6ActivityJlsdjc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
