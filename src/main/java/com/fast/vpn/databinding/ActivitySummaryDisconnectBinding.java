/*
 * Gives typed access to the views of the activity_summary_disconnect layout, whose root must be a
 * FrameLayout. inflate inflates the layout and then calls bind. bind resolves seventeen child
 * views by id, one after another, and builds the binding only when none is missing; otherwise it
 * throws with the name of the first absent id. The fields hold plain view references: text views,
 * image views, two container layouts, a divider View and a Space. Callers fill or style these
 * views, and getRoot supplies the root to set as content or add to a parent.
 */
package com.fast.vpn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fast.free.smart.vpn.R;

/**
 * Instances are only created by bind, after every field has been found. Every field is final, so a
 * binding stays tied to the single view tree it was built from.
 */
public final class ActivitySummaryDisconnectBinding implements ViewBinding {
    /**
     * Declared as FrameLayout to match the cast in bind; callers reach it only through getRoot.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView downloadDesc;

    @NonNull
    public final ImageView ivDownloadIcon;

    @NonNull
    public final ImageView ivSummaryRegionsIcon;

    @NonNull
    public final ImageView ivSummaryVipIcon;

    @NonNull
    public final ImageView ivUploadIcon;

    @NonNull
    public final ConstraintLayout layoutConnectInfo;

    /**
     * Typed as plain View, so any view class with the id line satisfies the lookup; only views
     * declared with a narrower type can fail the implicit cast.
     */
    @NonNull
    public final View line;

    /**
     * A FrameLayout container found by id like the others; bind requires it to be present even
     * though the binding itself never adds anything to it.
     */
    @NonNull
    public final FrameLayout rlSummaryAdBannerContainer;

    /**
     * An android.widget.Space, which takes up layout room but draws nothing; it still counts as
     * required, so removing it from the layout makes bind throw.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvIp;

    @NonNull
    public final TextView tvSummaryConnectedTime;

    @NonNull
    public final TextView tvSummaryRegionsName;

    @NonNull
    public final TextView tvSummaryTotalDownload;

    @NonNull
    public final TextView tvSummaryTotalUpload;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView uploadDesc;

    /**
     * The parameter order must match the call in bind exactly, because many arguments share the
     * TextView type and a swap would still compile while silently binding the wrong views.
     */
    private ActivitySummaryDisconnectBinding(@NonNull FrameLayout rootView,
            @NonNull TextView downloadDesc, @NonNull ImageView ivDownloadIcon,
            @NonNull ImageView ivSummaryRegionsIcon, @NonNull ImageView ivSummaryVipIcon,
            @NonNull ImageView ivUploadIcon, @NonNull ConstraintLayout layoutConnectInfo,
            @NonNull View line, @NonNull FrameLayout rlSummaryAdBannerContainer,
            @NonNull Space space, @NonNull TextView tvDesc, @NonNull TextView tvIp,
            @NonNull TextView tvSummaryConnectedTime, @NonNull TextView tvSummaryRegionsName,
            @NonNull TextView tvSummaryTotalDownload, @NonNull TextView tvSummaryTotalUpload,
            @NonNull TextView tvTitle, @NonNull TextView uploadDesc) {
        this.rootView = rootView;
        this.downloadDesc = downloadDesc;
        this.ivDownloadIcon = ivDownloadIcon;
        this.ivSummaryRegionsIcon = ivSummaryRegionsIcon;
        this.ivSummaryVipIcon = ivSummaryVipIcon;
        this.ivUploadIcon = ivUploadIcon;
        this.layoutConnectInfo = layoutConnectInfo;
        this.line = line;
        this.rlSummaryAdBannerContainer = rlSummaryAdBannerContainer;
        this.space = space;
        this.tvDesc = tvDesc;
        this.tvIp = tvIp;
        this.tvSummaryConnectedTime = tvSummaryConnectedTime;
        this.tvSummaryRegionsName = tvSummaryRegionsName;
        this.tvSummaryTotalDownload = tvSummaryTotalDownload;
        this.tvSummaryTotalUpload = tvSummaryTotalUpload;
        this.tvTitle = tvTitle;
        this.uploadDesc = uploadDesc;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root is laid out only once a caller adds it
     * somewhere, for example through setContentView.
     */
    @NonNull
    public static ActivitySummaryDisconnectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySummaryDisconnectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so the inflater's return value is the layout root,
        // which bind needs; the parent is used only for layout params.
        View root = inflater.inflate(R.layout.activity_summary_disconnect, parent, false);
        if (attachToParent) {
            // Attaching is done by hand after inflation, which requires parent to be non-null
            // whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the ids in declaration order and stops at the first null, so a layout missing several
     * views reports only the earliest one in this sequence.
     */
    @NonNull
    public static ActivitySummaryDisconnectBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Writing id before each lookup is what lets the code after the block name the failed
            // view; moving the assignment after the lookup would report the previous id instead.
            id = R.id.download_desc;
            TextView downloadDesc = ViewBindings.findChildViewById(rootView, id);
            if (downloadDesc == null) {
                break missingId;
            }

            id = R.id.iv_download_icon;
            ImageView ivDownloadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivDownloadIcon == null) {
                break missingId;
            }

            id = R.id.iv_summary_regions_icon;
            ImageView ivSummaryRegionsIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSummaryRegionsIcon == null) {
                break missingId;
            }

            id = R.id.iv_summary_vip_icon;
            ImageView ivSummaryVipIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivSummaryVipIcon == null) {
                break missingId;
            }

            id = R.id.iv_upload_icon;
            ImageView ivUploadIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadIcon == null) {
                break missingId;
            }

            // layout_connect_info and the tv_summary_ ids are shared with the connected summary
            // binding; each bind searches only its own root, so both can use the same R.id
            // constants.
            id = R.id.layout_connect_info;
            ConstraintLayout layoutConnectInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutConnectInfo == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.rl_summary_ad_banner_container;
            FrameLayout rlSummaryAdBannerContainer = ViewBindings.findChildViewById(rootView, id);
            if (rlSummaryAdBannerContainer == null) {
                break missingId;
            }

            id = R.id.space;
            Space space = ViewBindings.findChildViewById(rootView, id);
            if (space == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_ip;
            TextView tvIp = ViewBindings.findChildViewById(rootView, id);
            if (tvIp == null) {
                break missingId;
            }

            id = R.id.tv_summary_connected_time;
            TextView tvSummaryConnectedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryConnectedTime == null) {
                break missingId;
            }

            id = R.id.tv_summary_regions_name;
            TextView tvSummaryRegionsName = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryRegionsName == null) {
                break missingId;
            }

            id = R.id.tv_summary_total_download;
            TextView tvSummaryTotalDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryTotalDownload == null) {
                break missingId;
            }

            id = R.id.tv_summary_total_upload;
            TextView tvSummaryTotalUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvSummaryTotalUpload == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.upload_desc;
            TextView uploadDesc = ViewBindings.findChildViewById(rootView, id);
            if (uploadDesc == null) {
                break missingId;
            }

            // The FrameLayout cast fails with ClassCastException if the layout's root element is
            // of any other class; this is checked only after all seventeen lookups pass.
            return new ActivitySummaryDisconnectBinding((FrameLayout) rootView, downloadDesc,
                    ivDownloadIcon, ivSummaryRegionsIcon, ivSummaryVipIcon, ivUploadIcon,
                    layoutConnectInfo, line, rlSummaryAdBannerContainer, space, tvDesc, tvIp,
                    tvSummaryConnectedTime, tvSummaryRegionsName, tvSummaryTotalDownload,
                    tvSummaryTotalUpload, tvTitle, uploadDesc);
        }
        // Runs only after a break, when id holds the first missing view; getResourceName yields
        // the full package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Signalled as NullPointerException with a readable id rather than a null return, so
        // callers never receive a binding with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
