/*
 * Creates a typed holder for the layout fast_com_fast_free_smart_vpn_uuuizz25_activity_zmyuna0,
 * whose root is a LinearLayout containing a TextView with id tv_text. Inflation, optional
 * attaching and binding run in that order, and bind is the single place that checks the tree and
 * creates instances.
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

public final class FastComFastFreeSmartVpnUuuizz25ActivityZmyuna0Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnUuuizz25ActivityZmyuna0Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnUuuizz25ActivityZmyuna0Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand that inflates with no parent and without attaching; the returned root must be
    // placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUuuizz25ActivityZmyuna0Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_uuuizz25_activity_zmyuna0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnUuuizz25ActivityZmyuna0Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the lookup one exit to the error path; a found view returns from
    // inside it.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Both arguments are non-null here: rootView by its annotation and tvText by the check
      // above.
      return new FastComFastFreeSmartVpnUuuizz25ActivityZmyuna0Binding((LinearLayout) rootView,
          tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
