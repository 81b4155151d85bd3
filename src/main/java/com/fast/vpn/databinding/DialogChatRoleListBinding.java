/*
 * View binding for the role-list dialog layout. inflate always inflates without attaching and
 * attaches afterwards only if asked. bind then looks up role_list and wraps the root, which must
 * be a LinearLayout.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

/**
 * Binding for the dialog that lists the roles the user chats with.
 */
public final class DialogChatRoleListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView roleList;

  private DialogChatRoleListBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView roleList) {
    this.rootView = rootView;
    this.roleList = roleList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatRoleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatRoleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout's own root, which bind needs; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_chat_role_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatRoleListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block keeps the id being looked up in id, so the break leads straight to an
    // error that names the missing view.
    missingId: {
      id = R.id.role_list;
      RecyclerView roleList = ViewBindings.findChildViewById(rootView, id);
      if (roleList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogChatRoleListBinding((LinearLayout) rootView, roleList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
