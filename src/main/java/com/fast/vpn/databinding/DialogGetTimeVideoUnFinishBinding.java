/*
 * Gives typed access to the views of the dialog_get_time_video_un_finish layout, whose root must
 * be a ConstraintLayout. inflate produces the view tree and bind checks seven child ids in turn.
 * The binding is built only when every check succeeds, and otherwise an exception names the first
 * missing id. The fields give callers three image views, a ConstraintLayout acting as a container,
 * and three text views to fill or attach listeners to.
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
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

/**
 * All fields are final and set once, so each instance belongs to a single inflated tree.
 */
public final class DialogGetTimeVideoUnFinishBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivBtnIcon;

    /**
     * Uses the same iv_icon id as the get-time result dialog binding; lookups search only the
     * given root, so the shared id resolves to this layout's own view.
     */
    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivUnFinishClose;

    /**
     * Typed as ConstraintLayout, so the view with id rl_un_finish_btn must be that class or bind
     * fails with ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rlUnFinishBtn;

    @NonNull
    public final TextView tvGetTimeSecTitle;

    @NonNull
    public final TextView tvUnFinishDesc;

    @NonNull
    public final TextView tvUnFinishTimeBtn;

    /**
     * The three ImageView and three TextView parameters can be swapped without a compile error, so
     * this order must match the call in bind.
     */
    private DialogGetTimeVideoUnFinishBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivBtnIcon, @NonNull ImageView ivIcon,
            @NonNull ImageView ivUnFinishClose, @NonNull ConstraintLayout rlUnFinishBtn,
            @NonNull TextView tvGetTimeSecTitle, @NonNull TextView tvUnFinishDesc,
            @NonNull TextView tvUnFinishTimeBtn) {
        this.rootView = rootView;
        this.ivBtnIcon = ivBtnIcon;
        this.ivIcon = ivIcon;
        this.ivUnFinishClose = ivUnFinishClose;
        this.rlUnFinishBtn = rlUnFinishBtn;
        this.tvGetTimeSecTitle = tvGetTimeSecTitle;
        this.tvUnFinishDesc = tvUnFinishDesc;
        this.tvUnFinishTimeBtn = tvUnFinishTimeBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGetTimeVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, which leaves the root's layout_
        // attributes unresolved until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGetTimeVideoUnFinishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so the returned view is the layout root that bind expects;
        // any attaching happens in the next step.
        View root = inflater.inflate(R.layout.dialog_get_time_video_un_finish, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it with no check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGetTimeVideoUnFinishBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // id is set before each lookup so that after a break it names the failed view; with both
        // iv_icon and tv_un_finish_desc missing, the report names iv_icon, because its check runs
        // first.
        missingId: {
            id = R.id.iv_btn_icon;
            ImageView ivBtnIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnIcon == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_un_finish_close;
            ImageView ivUnFinishClose = ViewBindings.findChildViewById(rootView, id);
            if (ivUnFinishClose == null) {
                break missingId;
            }

            id = R.id.rl_un_finish_btn;
            ConstraintLayout rlUnFinishBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlUnFinishBtn == null) {
                break missingId;
            }

            id = R.id.tv_get_time_sec_title;
            TextView tvGetTimeSecTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGetTimeSecTitle == null) {
                break missingId;
            }

            id = R.id.tv_un_finish_desc;
            TextView tvUnFinishDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvUnFinishDesc == null) {
                break missingId;
            }

            id = R.id.tv_un_finish_time_btn;
            TextView tvUnFinishTimeBtn = ViewBindings.findChildViewById(rootView, id);
            if (tvUnFinishTimeBtn == null) {
                break missingId;
            }

            // Requires the layout's root element to be a ConstraintLayout; a root of any other
            // class throws ClassCastException at this cast.
            return new DialogGetTimeVideoUnFinishBinding((ConstraintLayout) rootView, ivBtnIcon,
                    ivIcon, ivUnFinishClose, rlUnFinishBtn, tvGetTimeSecTitle, tvUnFinishDesc,
                    tvUnFinishTimeBtn);
        }
        // Reached only after a break; getResourceName gives the package:type/name form of the
        // missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
