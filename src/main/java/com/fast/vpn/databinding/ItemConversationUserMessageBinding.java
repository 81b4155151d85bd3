/*
 * Binds a message item layout made of a ConstraintLayout root and an AppCompatTextView with id
 * tv_server_message. The inflate methods create the view and pass it to bind, which finds the text
 * view or throws naming it.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fast.free.smart.vpn.R;

public final class ItemConversationUserMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvServerMessage;

  private ItemConversationUserMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvServerMessage) {
    this.rootView = rootView;
    this.tvServerMessage = tvServerMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationUserMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationUserMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater, and the parent's role is to provide layout params.
    // The explicit addView handles attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_user_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationUserMessageBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, the break skips the return and the id stored above names the
    // missing view in the exception.
    missingId: {
      id = R.id.tv_server_message;
      AppCompatTextView tvServerMessage = rootView.findViewById(id);
      if (tvServerMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated or passed-in root is not a
      // ConstraintLayout.
      return new ItemConversationUserMessageBinding((ConstraintLayout) rootView, tvServerMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
