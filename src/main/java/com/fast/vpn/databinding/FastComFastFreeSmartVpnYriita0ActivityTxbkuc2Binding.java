/*
 * Binds a LinearLayout root and its TextView with id tv_text from one layout resource. The inflate
 * overloads create the views and pass the root to bind. Bind finds the text view and builds the
 * binding, so tvText on any returned instance is non-null and getRoot gives back the same root
 * view.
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

public final class FastComFastFreeSmartVpnYriita0ActivityTxbkuc2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  private FastComFastFreeSmartVpnYriita0ActivityTxbkuc2Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnYriita0ActivityTxbkuc2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form yields a root with no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnYriita0ActivityTxbkuc2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_yriita0_activity_txbkuc2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, otherwise this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnYriita0ActivityTxbkuc2Binding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block to the error path below.
    int id;
    missingId: {
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnYriita0ActivityTxbkuc2Binding((LinearLayout) rootView, tvText);
    }
    // Builds the full resource name of the missing id so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
