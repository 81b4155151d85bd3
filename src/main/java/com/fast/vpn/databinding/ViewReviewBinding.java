/*
 * Wraps the review layout, whose root is a LinearLayout, in five typed image views. Both inflate
 * overloads go through bind, which looks the views up and throws on the first one absent, so an
 * instance always has all five. The lookups run in alphabetical order of their ID names, five,
 * four, one, three, two, not in numeric order, and that order decides which ID an error names.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

public final class ViewReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fiveCallResultImageView;

  @NonNull
  public final ImageView fourCallResultImageView;

  @NonNull
  public final ImageView oneCallResultImageView;

  @NonNull
  public final ImageView threeCallResultImageView;

  @NonNull
  public final ImageView twoCallResultImageView;

  private ViewReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView fiveCallResultImageView, @NonNull ImageView fourCallResultImageView,
      @NonNull ImageView oneCallResultImageView, @NonNull ImageView threeCallResultImageView,
      @NonNull ImageView twoCallResultImageView) {
    this.rootView = rootView;
    this.fiveCallResultImageView = fiveCallResultImageView;
    this.fourCallResultImageView = fourCallResultImageView;
    this.oneCallResultImageView = oneCallResultImageView;
    this.threeCallResultImageView = threeCallResultImageView;
    this.twoCallResultImageView = twoCallResultImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached gives bind this layout's own root; a non-null parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.view_review, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewReviewBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id holding the ID whose lookup came back null.
    missingId: {
      id = R.id.five_call_result_imageView;
      ImageView fiveCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (fiveCallResultImageView == null) {
        break missingId;
      }

      id = R.id.four_call_result_imageView;
      ImageView fourCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (fourCallResultImageView == null) {
        break missingId;
      }

      id = R.id.one_call_result_imageView;
      ImageView oneCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (oneCallResultImageView == null) {
        break missingId;
      }

      id = R.id.three_call_result_imageView;
      ImageView threeCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (threeCallResultImageView == null) {
        break missingId;
      }

      id = R.id.two_call_result_imageView;
      ImageView twoCallResultImageView = ViewBindings.findChildViewById(rootView, id);
      if (twoCallResultImageView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout; the
      // views are passed in the same alphabetical order as the fields.
      return new ViewReviewBinding((LinearLayout) rootView, fiveCallResultImageView,
          fourCallResultImageView, oneCallResultImageView, threeCallResultImageView,
          twoCallResultImageView);
    }
    // Only the first failure in lookup order is named; for example, with
    // four_call_result_imageView and two_call_result_imageView both absent, the message names
    // four_call_result_imageView because it is checked second and two last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
