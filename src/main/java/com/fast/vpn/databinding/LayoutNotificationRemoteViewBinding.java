/*
 * Holds the views of the notification remote-view layout: a RelativeLayout root with four
 * TextViews (add-time button, content, count-down time, title) and one ImageView for the country
 * flag. inflate creates the tree from R.layout.layout_notification_remote_view and passes it to
 * bind. bind finds each child by id in a fixed order and builds the instance only when all five
 * are present. The fields are final and set once in the private constructor, so a binding keeps
 * pointing at the tree it was bound to.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

public final class LayoutNotificationRemoteViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView notificationRemoteViewAddTimeBtn;

  @NonNull
  public final TextView notificationRemoteViewContent;

  @NonNull
  public final TextView notificationRemoteViewCountDownTime;

  @NonNull
  public final ImageView notificationRemoteViewCountryFlag;

  @NonNull
  public final TextView notificationRemoteViewTitle;

  private LayoutNotificationRemoteViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationRemoteViewAddTimeBtn,
      @NonNull TextView notificationRemoteViewContent,
      @NonNull TextView notificationRemoteViewCountDownTime,
      @NonNull ImageView notificationRemoteViewCountryFlag,
      @NonNull TextView notificationRemoteViewTitle) {
    this.rootView = rootView;
    this.notificationRemoteViewAddTimeBtn = notificationRemoteViewAddTimeBtn;
    this.notificationRemoteViewContent = notificationRemoteViewContent;
    this.notificationRemoteViewCountDownTime = notificationRemoteViewCountDownTime;
    this.notificationRemoteViewCountryFlag = notificationRemoteViewCountryFlag;
    this.notificationRemoteViewTitle = notificationRemoteViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationRemoteViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept false here and addView is called separately, so a true flag with a
    // null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_notification_remote_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationRemoteViewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so it can be reported.
    int id;
    // Checks run in field order, and the first absent view ends the block with id still set to
    // that view's id. For example, if the add-time button and content are found but the count-down
    // time is not, id holds R.id.notification_remote_view_count_down_time and the message names
    // that resource.
    missingId: {
      id = R.id.notification_remote_view_add_time_btn;
      TextView notificationRemoteViewAddTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewAddTimeBtn == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_content;
      TextView notificationRemoteViewContent = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewContent == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_count_down_time;
      TextView notificationRemoteViewCountDownTime = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewCountDownTime == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_country_flag;
      ImageView notificationRemoteViewCountryFlag = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewCountryFlag == null) {
        break missingId;
      }

      id = R.id.notification_remote_view_title;
      TextView notificationRemoteViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (notificationRemoteViewTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout. Any other root type raises
      // ClassCastException here rather than a missing-view error.
      return new LayoutNotificationRemoteViewBinding((RelativeLayout) rootView,
          notificationRemoteViewAddTimeBtn, notificationRemoteViewContent,
          notificationRemoteViewCountDownTime, notificationRemoteViewCountryFlag,
          notificationRemoteViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
