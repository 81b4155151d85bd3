/*
 * Inflates vip_guide_pop and resolves seven child views under its FrameLayout root. The inflate
 * overloads lead into bind, which looks each id up in a fixed order. It stops at the first view
 * that is absent and throws with that view's resource name, so a binding that is returned never
 * holds a null field.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

/**
 * Binding for the VIP guide popup: the content card, its close icon, the four perk texts and the
 * OK button.
 */
public final class VipGuidePopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView singleOk;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvNoads;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvVip;

  private VipGuidePopBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView ivClose, @NonNull TextView singleOk, @NonNull TextView tvConnect,
      @NonNull TextView tvNoads, @NonNull TextView tvSpeed, @NonNull TextView tvVip) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.ivClose = ivClose;
    this.singleOk = singleOk;
    this.tvConnect = tvConnect;
    this.tvNoads = tvNoads;
    this.tvSpeed = tvSpeed;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipGuidePopBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root keeps no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipGuidePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here; the optional add to the parent happens next and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.vip_guide_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipGuidePopBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so breaking out leaves id on the view that was
    // absent.
    missingId: {
      id = R.id.content_layout;
      // findChildViewById searches only below the root, so the root view itself never matches an
      // id.
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.single_ok;
      TextView singleOk = ViewBindings.findChildViewById(rootView, id);
      if (singleOk == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_noads;
      TextView tvNoads = ViewBindings.findChildViewById(rootView, id);
      if (tvNoads == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      TextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed to bind is not a FrameLayout.
      return new VipGuidePopBinding((FrameLayout) rootView, contentLayout, ivClose, singleOk,
          tvConnect, tvNoads, tvSpeed, tvVip);
    }
    // getResourceName gives the package-qualified name, e.g. "<package>:id/tv_vip" when tvVip is
    // the first view absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
