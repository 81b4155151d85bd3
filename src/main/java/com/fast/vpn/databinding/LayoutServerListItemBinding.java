/*
 * Binds one server entry row of the server list: a LinearLayout root with a divider, an inner
 * container, the country name, and four images for flag, signal, status and VIP info. Both inflate
 * overloads end in bind, which resolves the seven children in a fixed order. It constructs the
 * instance through the private constructor only when all of them are found. The root is kept
 * private and exposed through getRoot, while the children are public final fields that a caller
 * reads directly.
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

public final class LayoutServerListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View serverHeaderDivider;

  @NonNull
  public final LinearLayout serverItemContainer;

  @NonNull
  public final TextView serverItemCountryName;

  @NonNull
  public final ImageView serverItemFlag;

  @NonNull
  public final ImageView serverItemSignalView;

  @NonNull
  public final ImageView serverItemStatusView;

  @NonNull
  public final ImageView serverItemVipInfo;

  private LayoutServerListItemBinding(@NonNull LinearLayout rootView,
      @NonNull View serverHeaderDivider, @NonNull LinearLayout serverItemContainer,
      @NonNull TextView serverItemCountryName, @NonNull ImageView serverItemFlag,
      @NonNull ImageView serverItemSignalView, @NonNull ImageView serverItemStatusView,
      @NonNull ImageView serverItemVipInfo) {
    this.rootView = rootView;
    this.serverHeaderDivider = serverHeaderDivider;
    this.serverItemContainer = serverItemContainer;
    this.serverItemCountryName = serverItemCountryName;
    this.serverItemFlag = serverItemFlag;
    this.serverItemSignalView = serverItemSignalView;
    this.serverItemStatusView = serverItemStatusView;
    this.serverItemVipInfo = serverItemVipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attach, so the root gets no parent-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the tree. With attachToParent true the root is added to parent
    // afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_server_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Lookups go divider, container, name, flag, signal, status, VIP info, and when several views
    // are absent the earliest in that order is reported. A layout missing both the flag and the
    // VIP image reports server_item_flag.
    missingId: {
      id = R.id.server_header_divider;
      View serverHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderDivider == null) {
        break missingId;
      }

      id = R.id.server_item_container;
      LinearLayout serverItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverItemContainer == null) {
        break missingId;
      }

      id = R.id.server_item_country_name;
      TextView serverItemCountryName = ViewBindings.findChildViewById(rootView, id);
      if (serverItemCountryName == null) {
        break missingId;
      }

      id = R.id.server_item_flag;
      ImageView serverItemFlag = ViewBindings.findChildViewById(rootView, id);
      if (serverItemFlag == null) {
        break missingId;
      }

      id = R.id.server_item_signal_view;
      ImageView serverItemSignalView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemSignalView == null) {
        break missingId;
      }

      id = R.id.server_item_status_view;
      ImageView serverItemStatusView = ViewBindings.findChildViewById(rootView, id);
      if (serverItemStatusView == null) {
        break missingId;
      }

      id = R.id.server_item_vip_info;
      ImageView serverItemVipInfo = ViewBindings.findChildViewById(rootView, id);
      if (serverItemVipInfo == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, which backs the @NonNull marks on the
      // fields. The cast needs a LinearLayout root.
      return new LayoutServerListItemBinding((LinearLayout) rootView, serverHeaderDivider,
          serverItemContainer, serverItemCountryName, serverItemFlag, serverItemSignalView,
          serverItemStatusView, serverItemVipInfo);
    }
    // id still holds the value of the lookup that failed, because each step assigns it before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
