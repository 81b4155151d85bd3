/*
 * View binding for the chats-used reminder layout. inflate inflates unattached, adds the root to
 * the parent only on request, and hands it to bind. bind needs both the message and OK text views
 * and returns nothing partial. If either is absent it throws, naming the first one missing.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

/**
 * Binding for the reminder of the chats used: its message and its OK button.
 */
public final class DialogChatTimesRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView chatTimesMessage;

  @NonNull
  public final TextView chatTimesOk;

  private DialogChatTimesRemindBinding(@NonNull LinearLayout rootView, @NonNull TextView chatTimesMessage, @NonNull TextView chatTimesOk) {
    this.rootView = rootView;
    this.chatTimesMessage = chatTimesMessage;
    this.chatTimesOk = chatTimesOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatTimesRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatTimesRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the result for bind; if attachToParent is true,
    // parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_chat_times_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatTimesRemindBinding bind(@NonNull View rootView) {
    int id;
    // Views are looked up in order, message then OK button; id is overwritten before each lookup,
    // so after a break it holds the view that failed first.
    missingId: {
      id = R.id.chat_times_message;
      TextView chatTimesMessage = ViewBindings.findChildViewById(rootView, id);
      if (chatTimesMessage == null) {
        break missingId;
      }

      id = R.id.chat_times_ok;
      TextView chatTimesOk = ViewBindings.findChildViewById(rootView, id);
      if (chatTimesOk == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws if the layout's root has a different type.
      return new DialogChatTimesRemindBinding((LinearLayout) rootView, chatTimesMessage, chatTimesOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id's "package:id/name" form, so the message names the missing view
    // instead of a bare number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
