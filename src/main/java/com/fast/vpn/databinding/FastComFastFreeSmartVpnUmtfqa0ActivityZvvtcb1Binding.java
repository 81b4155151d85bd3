/*
 * Binds the layout fast_com_fast_free_smart_vpn_umtfqa0_activity_zvvtcb1 to a holder for its
 * LinearLayout root and one TextView. Callers inflate through either overload, which in turn calls
 * bind; bind either returns the holder or throws, so no half-filled instance is ever seen.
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

public final class FastComFastFreeSmartVpnUmtfqa0ActivityZvvtcb1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnUmtfqa0ActivityZvvtcb1Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnUmtfqa0ActivityZvvtcb1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmtfqa0ActivityZvvtcb1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false even when attaching is requested, so params
    // come from the parent but adding happens on the next line.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_umtfqa0_activity_zvvtcb1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUmtfqa0ActivityZvvtcb1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        // A null here means the layout lacks tv_text; breaking jumps over the return to the error
        // path.
        break missingId;
      }

      // Casting rootView fails with ClassCastException if bind is given a root that is not a
      // LinearLayout.
      return new FastComFastFreeSmartVpnUmtfqa0ActivityZvvtcb1Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
