/*
 * Binds a list item layout whose root is a ConstraintLayout with a TextView of id
 * tv_context_cleaned. The inflate methods create the view and hand it to bind, which resolves the
 * child and builds the binding.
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

import com.fast.free.smart.vpn.R;

public final class ItemChatNewConversationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContextCleaned;

  private ItemChatNewConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContextCleaned) {
    this.rootView = rootView;
    this.tvContextCleaned = tvContextCleaned;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatNewConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatNewConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView keeps the returned view the item root and gives it
    // layout params from the parent. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_chat_new_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatNewConversationBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw with id still naming tv_context_cleaned, which
    // getResourceName turns into a readable resource name.
    missingId: {
      id = R.id.tv_context_cleaned;
      TextView tvContextCleaned = rootView.findViewById(id);
      if (tvContextCleaned == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException.
      return new ItemChatNewConversationBinding((ConstraintLayout) rootView, tvContextCleaned);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
