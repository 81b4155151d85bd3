/*
 * Wraps the plan item layout, whose root is a ConstraintLayout, in typed view references. Both
 * inflate overloads go through bind, which checks the four text views in a fixed order and throws
 * on the first one absent. As in the hot variant, mtBuy is the root view under a second name, not
 * a separate child.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

public final class VPlanLayoutItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout mtBuy;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvSubDiscount;

  @NonNull
  public final TextView tvTitle;

  private VPlanLayoutItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout mtBuy, @NonNull TextView oldPrice,
      @NonNull TextView tvCurrentPrice, @NonNull TextView tvSubDiscount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mtBuy = mtBuy;
    this.oldPrice = oldPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvSubDiscount = tvSubDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VPlanLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPlanLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params here; attaching happens in the next step, so the
    // returned root is always the inflated item.
    View root = inflater.inflate(R.layout.v_plan_layout_item, parent, false);
    // A true flag with a null parent fails at addView, so callers attaching must pass a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPlanLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails with
      // ClassCastException before a missing ID could be reported.
      ConstraintLayout mtBuy = (ConstraintLayout) rootView;

      id = R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_discount;
      TextView tvSubDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDiscount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VPlanLayoutItemBinding((ConstraintLayout) rootView, mtBuy, oldPrice, tvCurrentPrice,
          tvSubDiscount, tvTitle);
    }
    // Builds the message from the last ID tried; for example, a missing tv_sub_discount names that
    // ID even if tv_title is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
