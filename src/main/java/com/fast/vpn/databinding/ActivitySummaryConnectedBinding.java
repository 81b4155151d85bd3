/*
 * Gives typed access to the views of the activity_summary_connected layout, whose root must be a
 * ConstraintLayout. Both inflate overloads inflate that layout and pass the result to bind. bind
 * looks up eleven child views by id in a fixed order and calls the private constructor only after
 * every lookup has succeeded. getRoot returns the same root view that bind received, so the
 * binding and its fields belong to that one view tree. If the layout lacks any of the ids, bind
 * throws instead of returning a partly filled binding.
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
import com.fast.vpn.gottime.AddConnectTimeItemView;

/**
 * Every field is final and set once by the constructor, so a binding never points at views from
 * two different inflations.
 */
public final class ActivitySummaryConnectedBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; its declared type is ConstraintLayout because
     * bind casts the root to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTimeGetContainer;

    @NonNull
    public final ImageView imgHomeTimeGuide;

    @NonNull
    public final ImageView imgSummaryTopBg;

    @NonNull
    public final ConstraintLayout layoutConnectInfo;

    /**
     * The lookup result is assigned to this custom view type, so a view with this id but of
     * another class makes bind fail with a ClassCastException.
     */
    @NonNull
    public final AddConnectTimeItemView summaryAddTimeViewContainer;

    @NonNull
    public final TextView summaryX;

    @NonNull
    public final TextView summaryY;

    @NonNull
    public final TextView tvSummaryConnectedTime;

    @NonNull
    public final TextView tvSummaryRegionsName;

    @NonNull
    public final TextView tvSummaryTotalDownload;

    @NonNull
    public final TextView tvSummaryTotalUpload;

    /**
     * Private, so bind is the only way to get an instance, whether called directly or through
     * inflate; bind passes no argument here until all of them have been found non-null.
     */
    private ActivitySummaryConnectedBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTimeGetContainer, @NonNull ImageView imgHomeTimeGuide,
            @NonNull ImageView imgSummaryTopBg, @NonNull ConstraintLayout layoutConnectInfo,
            @NonNull AddConnectTimeItemView summaryAddTimeViewContainer,
            @NonNull TextView summaryX, @NonNull TextView summaryY,
            @NonNull TextView tvSummaryConnectedTime, @NonNull TextView tvSummaryRegionsName,
            @NonNull TextView tvSummaryTotalDownload, @NonNull TextView tvSummaryTotalUpload) {
        this.rootView = rootView;
        this.clTimeGetContainer = clTimeGetContainer;
        this.imgHomeTimeGuide = imgHomeTimeGuide;
        this.imgSummaryTopBg = imgSummaryTopBg;
        this.layoutConnectInfo = layoutConnectInfo;
        this.summaryAddTimeViewContainer = summaryAddTimeViewContainer;
        this.summaryX = summaryX;
        this.summaryY = summaryY;
        this.tvSummaryConnectedTime = tvSummaryConnectedTime;
        this.tvSummaryRegionsName = tvSummaryRegionsName;
        this.tvSummaryTotalDownload = tvSummaryTotalDownload;
        this.tvSummaryTotalUpload = tvSummaryTotalUpload;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflate(inflater, null, false): with no parent, the inflater cannot resolve
     * the root element's layout_ attributes, and nothing is attached.
     */
    @NonNull
    public static ActivitySummaryConnectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySummaryConnectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attachToParent is true, so the inflater returns the layout's own
        // root rather than the parent; the parent only supplies layout params here, and the view
        // is attached explicitly below.
        View root = inflater.inflate(R.layout.activity_summary_connected, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view that was inflated elsewhere from this layout, for example an
     * activity's content view.
     */
    @NonNull
    public static ActivitySummaryConnectedBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each id is stored before its lookup, so after a break the variable still holds the
            // id that failed. The order therefore decides which id is reported: if both
            // img_home_time_guide and summary_y are missing, the break happens at the second check
            // and the message names img_home_time_guide.
            id = R.id.cl_time_get_container;
            // findChildViewById searches the children under rootView and does not match rootView
            // itself, so the root element may not carry one of these ids in place of a child.
            ConstraintLayout clTimeGetContainer = ViewBindings.findChildViewById(rootView, id);
            if (clTimeGetContainer == null) {
                break missingId;
            }

            id = R.id.img_home_time_guide;
            ImageView imgHomeTimeGuide = ViewBindings.findChildViewById(rootView, id);
            if (imgHomeTimeGuide == null) {
                break missingId;
            }

            id = R.id.img_summary_top_bg;
            ImageView imgSummaryTopBg = ViewBindings.findChildViewById(rootView, id);
            if (imgSummaryTopBg == null) {
                break missingId;
            }

            id = R.id.layout_connect_info;
            ConstraintLayout layoutConnectInfo = ViewBindings.findChildViewById(rootView, id);
            if (layoutConnectInfo == null) {
                break missingId;
            }

            id = R.id.summary_add_time_view_container;
            AddConnectTimeItemView summaryAddTimeViewContainer = ViewBindings.findChildViewById(rootView, id);
            if (summaryAddTimeViewContainer == null) {
                break missingId;
            }

            id = R.id.summary_x;
            TextView summaryX = ViewBindings.findChildViewById(rootView, id);
            if (summaryX == null) {
                break missingId;
            }

            id = R.id.summary_y;
            TextView summaryY = ViewBindings.findChildViewById(rootView, id);
            if (summaryY == null) {
                break missingId;
            }

            // The tv_summary_ ids and layout_connect_info also appear in the disconnect binding;
            // because each lookup searches only the given root, the shared ids do not clash.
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

            // The cast requires the layout's root element to be a ConstraintLayout; a root of any
            // other class throws ClassCastException here, even when every child was found.
            return new ActivitySummaryConnectedBinding((ConstraintLayout) rootView,
                    clTimeGetContainer, imgHomeTimeGuide, imgSummaryTopBg, layoutConnectInfo,
                    summaryAddTimeViewContainer, summaryX, summaryY, tvSummaryConnectedTime,
                    tvSummaryRegionsName, tvSummaryTotalDownload, tvSummaryTotalUpload);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, which keeps the @NonNull promise on bind and on both
        // inflate overloads.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
