/*
 * Gives typed access to the four child views of the dialog_get_time_result layout, whose root must
 * be a ConstraintLayout. inflate inflates the layout and passes it to bind, which finds each view
 * by id and throws at the first one missing.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

/**
 * Built only by bind, so every field is non-null once a caller holds an instance.
 */
public final class DialogGetTimeResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvPointBtn;

  @NonNull
  public final TextView tvVipRewardDesc;

  private DialogGetTimeResultBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView tvGetTime, @NonNull TextView tvPointBtn,
      @NonNull TextView tvVipRewardDesc) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvGetTime = tvGetTime;
    this.tvPointBtn = tvPointBtn;
    this.tvVipRewardDesc = tvVipRewardDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetTimeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetTimeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root comes back for bind; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_get_time_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetTimeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in the order iv_icon, tv_get_time, tv_point_btn, tv_vip_reward_desc; id keeps the
    // last one tried, so the message names the first gap in that order.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_point_btn;
      TextView tvPointBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvPointBtn == null) {
        break missingId;
      }

      id = R.id.tv_vip_reward_desc;
      TextView tvVipRewardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRewardDesc == null) {
        break missingId;
      }

      // Casting the root needs the layout's top element to be a ConstraintLayout, or a
      // ClassCastException replaces the normal return.
      return new DialogGetTimeResultBinding((ConstraintLayout) rootView, ivIcon, tvGetTime,
          tvPointBtn, tvVipRewardDesc);
    }
    // Only reached via break; converts the numeric id into its package:type/name string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
