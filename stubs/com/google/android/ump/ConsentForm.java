// Stand-in for the UMP consent SDK (not served): the consent form, a plain full-screen view whose
// button gives consent, closes it and calls the dismiss listener with no error.
package com.google.android.ump;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ConsentForm {
    private final ConsentInformation consentInformation;

    ConsentForm(ConsentInformation consentInformation) {
        this.consentInformation = consentInformation;
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        TextView text = new TextView(activity);
        text.setText("This app asks for your consent to personalised ads.");
        Button consent = new Button(activity);
        consent.setText("Consent");
        // The only choice is Consent, which clears the required flag; the real form is a web page
        // from Google's servers that can offer other choices, such as declining.
        consent.setOnClickListener(v -> {
            consentInformation.setConsentRequired(false);
            dialog.dismiss();
            listener.onConsentFormDismissed(null);
        });
        root.addView(text);
        root.addView(consent);
        dialog.setContentView(root);
        dialog.setCancelable(false);
        dialog.show();
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
