/*
 * Binds the smart-connect row of the server list, a ConstraintLayout root with a divider View and
 * a TextView. inflate builds it from R.layout.layout_server_list_smart_connect_item and passes the
 * root to bind. bind finds the two children by id and constructs the instance, or throws naming
 * the first id it could not find.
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

public final class LayoutServerListSmartConnectItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View serverHeaderDivider;

  @NonNull
  public final TextView serverSmartContainer;

  private LayoutServerListSmartConnectItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View serverHeaderDivider, @NonNull TextView serverSmartContainer) {
    this.rootView = rootView;
    this.serverHeaderDivider = serverHeaderDivider;
    this.serverSmartContainer = serverSmartContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, so attachToParent with a null parent fails
    // there rather than inside the inflater.
    View root = inflater.inflate(R.layout.layout_server_list_smart_connect_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServerListSmartConnectItemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // The divider is checked before the text view, so when both are absent the message names
    // server_header_divider. A view under server_smart_container that is not a TextView fails its
    // assignment with ClassCastException and never reaches the null check.
    missingId: {
      id = R.id.server_header_divider;
      View serverHeaderDivider = ViewBindings.findChildViewById(rootView, id);
      if (serverHeaderDivider == null) {
        break missingId;
      }

      id = R.id.server_smart_container;
      TextView serverSmartContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverSmartContainer == null) {
        break missingId;
      }

      return new LayoutServerListSmartConnectItemBinding((ConstraintLayout) rootView,
          serverHeaderDivider, serverSmartContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
