/*
 * Wraps the hot plan item layout, whose root is a CardView, in typed view references. Both inflate
 * overloads end in bind, which looks each child up by ID and stops at the first one absent, so
 * every instance that exists has all fields non-null. The root CardView is held twice, as rootView
 * and as mtBuy, so any change made through mtBuy changes the root itself.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appsflyer.R;

public final class VPlanHotLayoutItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView mtBuy;

  @NonNull
  public final TextView oldPrice;

  @NonNull
  public final TextView tvCurrentPrice;

  @NonNull
  public final TextView tvSubDiscount;

  @NonNull
  public final TextView tvTitle;

  private VPlanHotLayoutItemBinding(@NonNull CardView rootView, @NonNull ImageView icon,
      @NonNull CardView mtBuy, @NonNull TextView oldPrice, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvSubDiscount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.mtBuy = mtBuy;
    this.oldPrice = oldPrice;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvSubDiscount = tvSubDiscount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VPlanHotLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VPlanHotLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets a non-null parent supply layout params; attaching is done by hand
    // below so that bind gets the item's own root and not the parent.
    View root = inflater.inflate(com.fast.free.smart.vpn.R.layout.v_plan_hot_layout_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VPlanHotLayoutItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // A break out of this labeled block skips the return and falls to the error path, with id
    // still holding the lookup that failed.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The buy target is the root itself, so no lookup is done; the cast throws
      // ClassCastException if the root is not a CardView.
      CardView mtBuy = (CardView) rootView;

      id = com.fast.free.smart.vpn.R.id.old_price;
      TextView oldPrice = ViewBindings.findChildViewById(rootView, id);
      if (oldPrice == null) {
        break missingId;
      }

      id = com.fast.free.smart.vpn.R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = com.fast.free.smart.vpn.R.id.tv_sub_discount;
      TextView tvSubDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubDiscount == null) {
        break missingId;
      }

      id = com.fast.free.smart.vpn.R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new VPlanHotLayoutItemBinding((CardView) rootView, icon, mtBuy, oldPrice,
          tvCurrentPrice, tvSubDiscount, tvTitle);
    }
    // Turns the numeric ID into its resource name, so a failed old_price lookup ends the message
    // with that ID's full name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
