/*
 * Binds the header row of the server list: a LinearLayout root holding a nested container, the
 * country name text, a divider, an expand button, a flag image and a status image. inflate
 * produces the tree from R.layout.layout_server_list_header and calls bind. bind resolves the six
 * children in order and returns an instance only when none is absent. The divider is typed as a
 * plain View, so any view class is accepted for it.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

public final class LayoutServerListHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout serverHeaderContainer;

  @NonNull
  public final TextView serverHeaderCountryName;

  @NonNull
  public final View serverHeaderDivider;

  @NonNull
  public final ImageView serverHeaderExpandBtn;

  @NonNull
  public final ImageView serverHeaderFlag;

  @NonNull
  public final ImageView serverItemStatusView;

  private LayoutServerListHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout serverHeaderContainer, @NonNull TextView serverHeaderCountryName,
      @NonNull View serverHeaderDivider, @NonNull ImageView serverHeaderExpandBtn,
      @NonNull ImageView serverHeaderFlag, @NonNull ImageView serverItemStatusView) {
    this.rootView = rootView;
    this.serverHeaderContainer = serverHeaderContainer;
    this.serverHeaderCountryName = serverHeaderCountryName;
    this.serverHeaderDivider = serverHeaderDivider;
    this.serverHeaderExpandBtn = serverHeaderExpandBtn;
    this.serverHeaderFlag = serverHeaderFlag;
    this.serverItemStatusView = serverItemStatusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflater.inflate returning the header root instead of the parent, which
    // is what bind needs. addView then attaches it when asked and throws if parent is null.
    View root = inflater.inflate(R.layout.layout_server_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // findChildViewById searches only below rootView, so the root's own id never matches.
    // server_header_divider and server_item_status_view are also looked up by the server list item
    // binding, but each bind looks only inside the tree it is given.
    missingId: {
      id = R.id.server_header_container;
      LinearLayout serverHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderContainer == null) {
        break missingId;
      }

      id = R.id.server_header_country_name;
      TextView serverHeaderCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderCountryName == null) {
        break missingId;
      }

      id = R.id.server_header_divider;
      View serverHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderDivider == null) {
        break missingId;
      }

      id = R.id.server_header_expand_btn;
      ImageView serverHeaderExpandBtn = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderExpandBtn == null) {
        break missingId;
      }

      id = R.id.server_header_flag;
      ImageView serverHeaderFlag = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderFlag == null) {
        break missingId;
      }

      // If every earlier lookup succeeds and only this one fails, id is
      // R.id.server_item_status_view when the block exits, and that is the resource named in the
      // exception.
      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      return new LayoutServerListHeaderBinding((LinearLayout) rootView, serverHeaderContainer,
          serverHeaderCountryName, serverHeaderDivider, serverHeaderExpandBtn, serverHeaderFlag,
          serverItemStatusView);
    }
    // getResourceName turns the int id into its package:type/entry text. It throws
    // Resources.NotFoundException if the id is not in the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
