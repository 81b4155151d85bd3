/*
 * Binds a list row layout: a ConstraintLayout root with one ImageView and three TextViews
 * (crl_image, crl_message, crl_name, crl_unread_count). Inflating always ends in bind, which looks
 * up the four children in that order and stops at the first one missing. The root itself is
 * exposed twice, as getRoot() and as crlItemWrap.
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

import com.fast.free.smart.vpn.R;

public final class ItemDialogChatRoleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView crlImage;

  /**
   * This field is not looked up by id. It is the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout crlItemWrap;

  @NonNull
  public final TextView crlMessage;

  @NonNull
  public final TextView crlName;

  @NonNull
  public final TextView crlUnreadCount;

  private ItemDialogChatRoleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView crlImage, @NonNull ConstraintLayout crlItemWrap,
      @NonNull TextView crlMessage, @NonNull TextView crlName, @NonNull TextView crlUnreadCount) {
    this.rootView = rootView;
    this.crlImage = crlImage;
    this.crlItemWrap = crlItemWrap;
    this.crlMessage = crlMessage;
    this.crlName = crlName;
    this.crlUnreadCount = crlUnreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding by hand gives the row layout params from the parent
    // while returning the row root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_chat_role_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogChatRoleListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. The break sends the first null result to the throw, which
    // reports only that view even if later ones are also absent.
    missingId: {
      id = R.id.crl_image;
      ImageView crlImage = rootView.findViewById(id);
      if (crlImage == null) {
        break missingId;
      }

      // The root is cast instead of searched for, so id is left unchanged. A root that is not a
      // ConstraintLayout throws ClassCastException here, before crl_message is looked up.
      ConstraintLayout crlItemWrap = (ConstraintLayout) rootView;

      id = R.id.crl_message;
      TextView crlMessage = rootView.findViewById(id);
      if (crlMessage == null) {
        break missingId;
      }

      id = R.id.crl_name;
      TextView crlName = rootView.findViewById(id);
      if (crlName == null) {
        break missingId;
      }

      id = R.id.crl_unread_count;
      TextView crlUnreadCount = rootView.findViewById(id);
      if (crlUnreadCount == null) {
        break missingId;
      }

      // rootView and crlItemWrap are passed as the same view, one as the binding root and one as a
      // public field.
      return new ItemDialogChatRoleListItemBinding((ConstraintLayout) rootView, crlImage,
          crlItemWrap, crlMessage, crlName, crlUnreadCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
