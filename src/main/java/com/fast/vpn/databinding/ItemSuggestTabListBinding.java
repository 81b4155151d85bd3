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

/**
 * Holds the views of the suggestion tab item. Only bind builds it, so each field is set once and
 * is never null afterwards.
 */
public final class ItemSuggestTabListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTabName;

  @NonNull
  public final View tvTabUnder;

  private ItemSuggestTabListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvTabName,
      @NonNull View tvTabUnder) {
    this.rootView = rootView;
    this.tvTabName = tvTabName;
    this.tvTabUnder = tvTabUnder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestTabListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called without attaching, so the root can be bound first. A true
   * attachToParent needs a non-null parent, or addView throws.
   */
  @NonNull
  public static ItemSuggestTabListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggest_tab_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestTabListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    missingId: {
      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      id = R.id.tv_tab_under;
      View tvTabUnder = ViewBindings.findChildViewById(rootView, id);
      if (tvTabUnder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ItemSuggestTabListBinding((ConstraintLayout) rootView, tvTabName, tvTabUnder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
