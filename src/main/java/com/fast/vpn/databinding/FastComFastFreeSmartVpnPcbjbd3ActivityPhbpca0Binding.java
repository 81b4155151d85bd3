/*
 * Binds one layout with a LinearLayout root and a required TextView child, tv_text. Either inflate
 * overload inflates the layout and hands its root to bind. bind resolves the child once and holds
 * both views in final fields for direct access.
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

public final class FastComFastFreeSmartVpnPcbjbd3ActivityPhbpca0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnPcbjbd3ActivityPhbpca0Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnPcbjbd3ActivityPhbpca0Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnPcbjbd3ActivityPhbpca0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here, inflate returns the layout root and not the parent, which bind requires.
    // Attaching, when asked for, is done just after.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_pcbjbd3_activity_phbpca0, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, so parent must not be null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnPcbjbd3ActivityPhbpca0Binding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of a missing required view.
    int id;
    missingId: {
      TextView tvText = ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        id = R.id.tv_text;
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast, or ClassCastException results.
      return new FastComFastFreeSmartVpnPcbjbd3ActivityPhbpca0Binding((LinearLayout) rootView,
          tvText);
    }
    // Translates the id into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
