/*
 * Binds a message item layout: a ConstraintLayout root with an AppCompatImageView resend_button
 * and an AppCompatTextView tv_message. Inflating always leads to bind, which looks up both
 * children in order and builds the binding only when both exist.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.free.smart.vpn.R;

public final class ItemConversationServerMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView resendButton;

  @NonNull
  public final AppCompatTextView tvMessage;

  private ItemConversationServerMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView resendButton, @NonNull AppCompatTextView tvMessage) {
    this.rootView = rootView;
    this.resendButton = resendButton;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationServerMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationServerMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the parent only shapes its layout params. Attaching
    // is a separate addView call that needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_conversation_server_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationServerMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order, each after storing its id. If resend_button is missing, the
    // message names it even when tv_message is also missing.
    missingId: {
      id = R.id.resend_button;
      AppCompatImageView resendButton = rootView.findViewById(id);
      if (resendButton == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes a failure here report tv_message, not
      // resend_button.
      id = R.id.tv_message;
      AppCompatTextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after both children are found, and any other
      // root type throws ClassCastException.
      return new ItemConversationServerMessageBinding((ConstraintLayout) rootView, resendButton,
          tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
