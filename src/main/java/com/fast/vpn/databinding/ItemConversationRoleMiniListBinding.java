/*
 * Binds a small list item layout: a LinearLayoutCompat root holding an AppCompatImageView with id
 * mini_item_image. Both inflate overloads end in bind, which looks up the image and returns a
 * binding holding it and the root.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.fast.free.smart.vpn.R;

public final class ItemConversationRoleMiniListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView miniItemImage;

  private ItemConversationRoleMiniListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView miniItemImage) {
    this.rootView = rootView;
    this.miniItemImage = miniItemImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationRoleMiniListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationRoleMiniListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and the parent is used for layout params. When
    // attachToParent is true, the view is added here, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_conversation_role_mini_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationRoleMiniListBinding bind(@NonNull View rootView) {
    int id;
    // findViewById returning null leads through the break to the throw. The id set on the line
    // before supplies the resource name shown in the message.
    missingId: {
      id = R.id.mini_item_image;
      AppCompatImageView miniItemImage = rootView.findViewById(id);
      if (miniItemImage == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayoutCompat, otherwise it throws
      // ClassCastException.
      return new ItemConversationRoleMiniListBinding((LinearLayoutCompat) rootView, miniItemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
