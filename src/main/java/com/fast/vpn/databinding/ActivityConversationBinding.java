/*
 * Gives typed references to the sixteen views that the activity_conversation layout must contain,
 * plus its ConstraintLayout root. Both inflate overloads end in bind, and a caller that already
 * has the view tree can call bind directly. bind resolves every view by id in a fixed order and
 * calls the private constructor only when all sixteen are found, so each public field is set once
 * and is never null. A missing view makes bind throw rather than return a partial binding.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fast.free.smart.vpn.R;

public final class ActivityConversationBinding implements ViewBinding {
  @NonNull
  public final ImageView cmlArrow;

  @NonNull
  public final AppCompatImageView conversationBg;

  @NonNull
  public final FrameLayout conversationMiniListMasker;

  @NonNull
  public final ConstraintLayout conversationMiniListWrap;

  @NonNull
  public final LinearLayout conversationNavWrap;

  @NonNull
  public final TextView conversationPd;

  @NonNull
  public final RecyclerView conversationRoleMiniList;

  @NonNull
  public final ConstraintLayout inputActionWrap;

  @NonNull
  public final AppCompatImageView inspirationButton;

  @NonNull
  public final ImageView ivToolbarBack;

  @NonNull
  public final AppCompatEditText messageInput;

  @NonNull
  public final AppCompatImageView messageSend;

  @NonNull
  public final LinearLayout navBack;

  @NonNull
  public final ConstraintLayout recommendTipLayout;

  @NonNull
  public final RecyclerView recommendTipList;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout to
   * satisfy ViewBinding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * passed a null check.
   */
  private ActivityConversationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cmlArrow, @NonNull AppCompatImageView conversationBg,
      @NonNull FrameLayout conversationMiniListMasker,
      @NonNull ConstraintLayout conversationMiniListWrap,
      @NonNull LinearLayout conversationNavWrap, @NonNull TextView conversationPd,
      @NonNull RecyclerView conversationRoleMiniList, @NonNull ConstraintLayout inputActionWrap,
      @NonNull AppCompatImageView inspirationButton, @NonNull ImageView ivToolbarBack,
      @NonNull AppCompatEditText messageInput, @NonNull AppCompatImageView messageSend,
      @NonNull LinearLayout navBack, @NonNull ConstraintLayout recommendTipLayout,
      @NonNull RecyclerView recommendTipList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.cmlArrow = cmlArrow;
    this.conversationBg = conversationBg;
    this.conversationMiniListMasker = conversationMiniListMasker;
    this.conversationMiniListWrap = conversationMiniListWrap;
    this.conversationNavWrap = conversationNavWrap;
    this.conversationPd = conversationPd;
    this.conversationRoleMiniList = conversationRoleMiniList;
    this.inputActionWrap = inputActionWrap;
    this.inspirationButton = inspirationButton;
    this.ivToolbarBack = ivToolbarBack;
    this.messageInput = messageInput;
    this.messageSend = messageSend;
    this.navBack = navBack;
    this.recommendTipLayout = recommendTipLayout;
    this.recommendTipList = recommendTipList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a parent
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent without adding the view yet; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_conversation, parent, false);
    // When attachToParent is true, parent must be non-null despite the Nullable annotation, or the
    // addView call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view beneath rootView with findViewById and wraps them in a new
   * binding; rootView must be a ConstraintLayout or the final cast fails.
   */
  @NonNull
  public static ActivityConversationBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null, id still names the
    // view that was not found.
    int id;
    // The labeled block serves as an early exit: any null lookup breaks past the return to the
    // error path, and only a full run reaches the constructor. Checks follow declaration order, so
    // only the first missing view is reported; for example, if both message_input and nav_back are
    // absent, the message names message_input.
    missingId: {
      id = R.id.cml_arrow;
      ImageView cmlArrow = rootView.findViewById(id);
      if (cmlArrow == null) {
        break missingId;
      }

      id = R.id.conversation_bg;
      AppCompatImageView conversationBg = rootView.findViewById(id);
      if (conversationBg == null) {
        break missingId;
      }

      id = R.id.conversation_mini_list_masker;
      FrameLayout conversationMiniListMasker = rootView.findViewById(id);
      if (conversationMiniListMasker == null) {
        break missingId;
      }

      id = R.id.conversation_mini_list_wrap;
      ConstraintLayout conversationMiniListWrap = rootView.findViewById(id);
      if (conversationMiniListWrap == null) {
        break missingId;
      }

      id = R.id.conversation_nav_wrap;
      LinearLayout conversationNavWrap = rootView.findViewById(id);
      if (conversationNavWrap == null) {
        break missingId;
      }

      id = R.id.conversation_pd;
      TextView conversationPd = rootView.findViewById(id);
      if (conversationPd == null) {
        break missingId;
      }

      id = R.id.conversation_role_mini_list;
      RecyclerView conversationRoleMiniList = rootView.findViewById(id);
      if (conversationRoleMiniList == null) {
        break missingId;
      }

      id = R.id.input_action_wrap;
      ConstraintLayout inputActionWrap = rootView.findViewById(id);
      if (inputActionWrap == null) {
        break missingId;
      }

      id = R.id.inspiration_button;
      AppCompatImageView inspirationButton = rootView.findViewById(id);
      if (inspirationButton == null) {
        break missingId;
      }

      id = R.id.iv_toolbar_back;
      ImageView ivToolbarBack = rootView.findViewById(id);
      if (ivToolbarBack == null) {
        break missingId;
      }

      id = R.id.message_input;
      AppCompatEditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      id = R.id.message_send;
      AppCompatImageView messageSend = rootView.findViewById(id);
      if (messageSend == null) {
        break missingId;
      }

      id = R.id.nav_back;
      LinearLayout navBack = rootView.findViewById(id);
      if (navBack == null) {
        break missingId;
      }

      id = R.id.recommend_tip_layout;
      ConstraintLayout recommendTipLayout = rootView.findViewById(id);
      if (recommendTipLayout == null) {
        break missingId;
      }

      id = R.id.recommend_tip_list;
      RecyclerView recommendTipList = rootView.findViewById(id);
      if (recommendTipList == null) {
        break missingId;
      }

      // This id comes from the preference library's R class, not the app's, so the layout's
      // RecyclerView must carry that library-declared recycler_view id.
      id = androidx.preference.ktx.R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityConversationBinding((ConstraintLayout) rootView, cmlArrow, conversationBg, conversationMiniListMasker, conversationMiniListWrap, conversationNavWrap, conversationPd, conversationRoleMiniList, inputActionWrap, inspirationButton, ivToolbarBack, messageInput, messageSend, navBack, recommendTipLayout, recommendTipList, recyclerView);
    }
    // Turns the numeric id into its full package:type/entry resource name so the exception states
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
