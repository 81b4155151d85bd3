/*
 * Wraps the VIP home guide layout, whose root is a ConstraintLayout, in eight typed views. Both
 * inflate overloads go through bind, which resolves the views in a fixed order and throws naming
 * the first ID absent, so any instance has every field set. Some fields are typed only as View, so
 * for them the layout may use any view class, while the ConstraintLayout, TextView and ImageView
 * fields must match their declared types.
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

public final class ViewVipHomeGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView guideBugVipText;

  @NonNull
  public final ImageView imgHomeTimeGuide;

  @NonNull
  public final ConstraintLayout layoutConnectInfo;

  /**
   * Typed as plain View, so any view class with this ID satisfies the binding.
   */
  @NonNull
  public final View layoutDismiss;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final View viewEmptyGetTimeNormal;

  @NonNull
  public final View viewEmptyGetTimeVideo;

  @NonNull
  public final ConstraintLayout viewHomeVipEmpty;

  private ViewVipHomeGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView guideBugVipText, @NonNull ImageView imgHomeTimeGuide,
      @NonNull ConstraintLayout layoutConnectInfo, @NonNull View layoutDismiss,
      @NonNull TextView tvDesc, @NonNull View viewEmptyGetTimeNormal,
      @NonNull View viewEmptyGetTimeVideo, @NonNull ConstraintLayout viewHomeVipEmpty) {
    this.rootView = rootView;
    this.guideBugVipText = guideBugVipText;
    this.imgHomeTimeGuide = imgHomeTimeGuide;
    this.layoutConnectInfo = layoutConnectInfo;
    this.layoutDismiss = layoutDismiss;
    this.tvDesc = tvDesc;
    this.viewEmptyGetTimeNormal = viewEmptyGetTimeNormal;
    this.viewEmptyGetTimeVideo = viewEmptyGetTimeVideo;
    this.viewHomeVipEmpty = viewHomeVipEmpty;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVipHomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by hand so bind always sees the
    // guide's own root.
    View root = inflater.inflate(R.layout.view_vip_home_guide, parent, false);
    // addView is called on parent, so true here requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVipHomeGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Leaving this block by break skips the constructor; id is then the ID of the failed lookup.
    missingId: {
      id = R.id.guide_bug_vip_text;
      TextView guideBugVipText = ViewBindings.findChildViewById(rootView, id);
      if (guideBugVipText == null) {
        break missingId;
      }

      id = R.id.img_home_time_guide;
      ImageView imgHomeTimeGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgHomeTimeGuide == null) {
        break missingId;
      }

      id = R.id.layout_connect_info;
      // The result is cast to ConstraintLayout on assignment, so a view with this ID of another
      // type throws ClassCastException instead of the missing-view error.
      ConstraintLayout layoutConnectInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutConnectInfo == null) {
        break missingId;
      }

      id = R.id.layout_dismiss;
      // Any view type passes this check; only a missing ID fails.
      View layoutDismiss = ViewBindings.findChildViewById(rootView, id);
      if (layoutDismiss == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.view_empty_get_time_normal;
      View viewEmptyGetTimeNormal = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyGetTimeNormal == null) {
        break missingId;
      }

      id = R.id.view_empty_get_time_video;
      View viewEmptyGetTimeVideo = ViewBindings.findChildViewById(rootView, id);
      if (viewEmptyGetTimeVideo == null) {
        break missingId;
      }

      id = R.id.view_home_vip_empty;
      // Like layoutConnectInfo, this must be a ConstraintLayout in the layout, or the assignment
      // throws ClassCastException.
      ConstraintLayout viewHomeVipEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewHomeVipEmpty == null) {
        break missingId;
      }

      // The root cast requires the inflated root to be a ConstraintLayout.
      return new ViewVipHomeGuideBinding((ConstraintLayout) rootView, guideBugVipText,
          imgHomeTimeGuide, layoutConnectInfo, layoutDismiss, tvDesc, viewEmptyGetTimeNormal,
          viewEmptyGetTimeVideo, viewHomeVipEmpty);
    }
    // The name comes from the last ID tried; for example, if tv_desc and view_home_vip_empty are
    // both absent, the message names tv_desc because it is looked up earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
