/*
 * A dialog pinned to the bottom of the screen with three actions: cancel, import a config from the
 * clipboard, and copy the current config to it. The import passes the first clipboard text to
 * ProxyAppManager.applyProxyConfig. Either result is forwarded on the UI thread to the listener as
 * onFinished, followed by a toast and a dismiss. The export copies the string from
 * getDisallowedAppsConfig. The window is made titleless and transparent in onCreateView, and it is
 * placed and its clicks are wired in onActivityCreated, once the view exists.
 */
package com.fast.vpn.common.appproxy;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fast.vpn.common.R;
import com.fast.vpn.common.base.BaseDialogFragment;

public class ProxyOptionDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    private ProxyAppManager.ProxyConfigCallback mOnImportProxyConfigListener;
    /**
     * Set before applyProxyConfig and cleared in either callback, so taps on import are ignored
     * until a result arrives.
     */
    private boolean isImporting;

    private void copy(String content) {
        // Relies on the fragment being attached, since getActivity is used directly; it is called
        // only from the export click.
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Proxy Config", content));
    }

    @NonNull
    private String getClipContent() {
        ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Only the first clip item is read; with no clipboard service, no clip, no items or empty
        // text, the result is the empty string.
        if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
            String text = String.valueOf(clipboard.getPrimaryClip().getItemAt(0).getText());
            if (!TextUtils.isEmpty(text)) {
                return text;
            }
        }
        return "";
    }

    private void initBundle() {
        getArguments();
    }

    private void initView(View v) {
        v.findViewById(R.id.rl_proxy_option_cancel).setOnClickListener(this);
        v.findViewById(R.id.rl_proxy_option_import).setOnClickListener(this);
        v.findViewById(R.id.rl_proxy_option_output).setOnClickListener(this);
    }

    private void initWindowParams() {
        // Runs from onActivityCreated, after the dialog has been created, so getDialog is
        // available here.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            // Bottom gravity with full width and wrapped height shows the dialog as a strip across
            // the bottom of the screen.
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initWindowParams();
        // Listeners are wired here because getView returns the layout inflated in onCreateView.
        initView(getView());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_proxy_option_cancel) {
            dismiss();
        } else if (v.getId() == R.id.rl_proxy_option_import) {
            if (isImporting) {
                return;
            }
            isImporting = true;
            // Both outcomes call the listener's onFinished, so the screen reloads
            // either way; only the toast differs. The activity is taken now, as the dialog may be
            // gone when a result arrives.
            final Activity activity = requireActivity();
            // The clipboard is read at tap time; an empty clipboard is still passed on as the
            // empty string.
            ProxyAppManager.applyProxyConfig(getContext(), getClipContent(), new ProxyAppManager.ProxyConfigCallback() {
                @Override
                public void onFailed() {
                    // Cleared on the callback's own thread before the UI work is posted, so a new
                    // import can start before the toast appears.
                    isImporting = false;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A failed import is reported to the listener as onFinished too, so
                            // the activity reloads its list either way.
                            if (mOnImportProxyConfigListener != null) {
                                mOnImportProxyConfigListener
                                        .onFinished();
                            }
                            Toast.makeText(activity, "Import Failed! Please Try Again.", Toast.LENGTH_SHORT).show();
                            // Dismisses only while the fragment is still added, because the user
                            // may have closed it before the result arrived.
                            if (isAdded()) {
                                dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onFinished() {
                    isImporting = false;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mOnImportProxyConfigListener != null) {
                                mOnImportProxyConfigListener
                                        .onFinished();
                            }
                            Toast.makeText(activity, "Import Successful", Toast.LENGTH_SHORT).show();
                            if (isAdded()) {
                                dismiss();
                            }
                        }
                    });
                }
            });
        } else if (v.getId() == R.id.rl_proxy_option_output) {
            // The config text is copied and the success toast shown with no check of what the text
            // contains.
            copy(ProxyAppManager.getDisallowedAppsConfig(getContext()));
            Toast.makeText(getContext(), "copy success", Toast.LENGTH_SHORT).show();
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initBundle();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title feature is requested before the layout is inflated, and a ColorDrawable of 0
        // makes the window background fully transparent.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
        return inflater.inflate(R.layout.dialog_proxy_option, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The activity sets this before calling show, so the listener is in place before any import
     * result can arrive.
     */
    public void setOnImportProxyConfigListener(ProxyAppManager.ProxyConfigCallback onImportProxyConfigListener) {
        this.mOnImportProxyConfigListener = onImportProxyConfigListener;
    }
}
