/*
 * Holds typed references to its layout's LinearLayout root and the required TextView tv_text. The
 * inflate overloads inflate the layout and route the result through bind. bind performs the lookup
 * and builds the binding, or throws when tv_text cannot be found under the root.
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

public final class FastComFastFreeSmartVpnBqgxyw22ActivityCczywa0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Only bind calls this, so both fields are non-null once constructed.
   */
  private FastComFastFreeSmartVpnBqgxyw22ActivityCczywa0Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnBqgxyw22ActivityCczywa0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBqgxyw22ActivityCczywa0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters during inflation. It is attached afterward,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_bqgxyw22_activity_cczywa0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBqgxyw22ActivityCczywa0Binding bind(@NonNull View rootView) {
    int id;
    // Breaking out of the labeled block bypasses the constructor and leaves id set for the message
    // naming the absent view. The root must be a LinearLayout.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnBqgxyw22ActivityCczywa0Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
