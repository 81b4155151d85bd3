/*
 * Provides typed access to the LinearLayout root and its one required TextView, tv_text, for its
 * layout. Both inflate overloads inflate the layout and delegate to bind. bind either returns a
 * complete binding or throws with the resource name of the missing view.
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

public final class FastComFastFreeSmartVpnBknmse4ActivityVogtub1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvText;

  /**
   * Private so that instances come only from bind, after tv_text has been checked for null.
   */
  private FastComFastFreeSmartVpnBknmse4ActivityVogtub1Binding(@NonNull LinearLayout rootView,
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
  public static FastComFastFreeSmartVpnBknmse4ActivityVogtub1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBknmse4ActivityVogtub1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false here so the inflater only derives layout parameters from parent. The
    // manual addView below needs parent to be non-null when attaching.
    View root = inflater.inflate(R.layout.fast_com_fast_free_smart_vpn_bknmse4_activity_vogtub1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FastComFastFreeSmartVpnBknmse4ActivityVogtub1Binding bind(@NonNull View rootView) {
    int id;
    // On a null lookup the break skips the return, and id still holds tv_text for the error
    // message. A root that is not a LinearLayout fails the cast.
    missingId: {
      id = R.id.tv_text;
      TextView tvText = rootView.findViewById(id);
      if (tvText == null) {
        break missingId;
      }

      return new FastComFastFreeSmartVpnBknmse4ActivityVogtub1Binding((LinearLayout) rootView, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
