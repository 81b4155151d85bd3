/*
 * Inflates item_recommend_message, whose root is a single TextView, and wraps it; with no children
 * to find, bind reduces to a null check and a cast.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fast.free.smart.vpn.R;

/**
 * Binding for a recommended message row; the row is its text.
 */
public final class ItemRecommendMessageBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemRecommendMessageBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent by hand after inflating, so a true attachToParent with a
    // null parent throws.
    View root = inflater.inflate(R.layout.item_recommend_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendMessageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the given root is anything but a TextView; a null fails earlier
    // with "rootView".
    return new ItemRecommendMessageBinding((TextView) rootView);
  }
}
