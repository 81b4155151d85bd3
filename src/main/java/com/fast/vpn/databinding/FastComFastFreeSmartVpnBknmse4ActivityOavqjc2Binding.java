/*
 * Wraps the layout whose LinearLayout root holds one required TextView, tv_text, in a typed
 * binding. Each inflate overload inflates the layout and hands the root to bind. bind finds
 * tv_text and constructs the binding, or throws a NullPointerException naming the id when the view
 * is missing.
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

public final class FastComFastFreeSmartVpnBknmse4ActivityOavqjc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Reachable only from bind, so tvText is always a view that was found.
   */
  private FastComFastFreeSmartVpnBknmse4ActivityOavqjc2Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnBknmse4ActivityOavqjc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBknmse4ActivityOavqjc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Adding to it is done separately, and it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_bknmse4_activity_oavqjc2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBknmse4ActivityOavqjc2Binding bind(@NonNull View rootView) {
    int id;
    // Leaving the block on a null lookup skips the constructor and keeps id pointing at the
    // missing view. The root must be a LinearLayout for the cast to succeed.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnBknmse4ActivityOavqjc2Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
