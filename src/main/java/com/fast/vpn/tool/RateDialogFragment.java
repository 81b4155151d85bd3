/*
 * Shows a rating bar and a submit text. On submit, the rating read at that moment picks one of two
 * destinations, and the dialog closes either way.
 */
package com.fast.vpn.tool;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.fast.free.smart.vpn.R;
import com.fast.vpn.common.more.feedback.FeedbackActivity;
import com.bribeza.base.util.MountCookiePublishing_2;

/**
 * Asks for a rating: five stars open the app's store page, fewer open the feedback form.
 */
public class RateDialogFragment extends DialogFragment {

    public static void showFiveStarsDialogFragment(Context context, FragmentManager manager) {
        // Showing after the manager has saved its state would throw IllegalStateException, so the
        // request is dropped silently.
        if (manager.isStateSaved()) {
            return;
        }
        new RateDialogFragment().show(manager, "RateDialogFragment");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rate, container, false);
        // Captured by the click listener and read only when submit is tapped.
        RatingBar ratingBar = view.findViewById(R.id.rb_rate);
        view.findViewById(R.id.tv_rate_submit).setOnClickListener(v -> {
            // Only a full five passes; 4.5 stars goes to the feedback branch.
            if (ratingBar.getRating() >= 5) {
                MountCookiePublishing_2.RolesRotorsCommunication(requireContext(),
                        "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName());
            } else {
                // Passes FeedbackActivity.PRIVACY_POLICY_URL as the second argument.
                FeedbackActivity.openFeedBackActivity(requireActivity(), FeedbackActivity.PRIVACY_POLICY_URL);
            }
            dismiss();
        });
        return view;
    }
}
