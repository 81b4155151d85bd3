/*
 * Wraps a LinearLayout-rooted layout and exposes its TextView with id tv_text as a final field.
 * The one-argument inflate forwards with a null parent and false; the three-argument inflate
 * inflates, adds the root to parent if asked, and calls bind, which finds the TextView and
 * constructs the binding through the private constructor.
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

public final class FastComFastFreeSmartVpnZyjkzf5ActivityGxvmcc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnZyjkzf5ActivityGxvmcc2Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnZyjkzf5ActivityGxvmcc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The result is unattached, so the caller must add getRoot to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnZyjkzf5ActivityGxvmcc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_zyjkzf5_activity_gxvmcc2, parent, false);
    if (attachToParent) {
      // Added only after inflation so the root joins parent exactly once; a null parent with true
      // throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnZyjkzf5ActivityGxvmcc2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnZyjkzf5ActivityGxvmcc2Binding((LinearLayout) rootView,
          tvText);
    }
    // Runs only on the failed path, where id is still R.id.tv_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
