/*
 * Singleton auth manager that, on an error code, drops the saved user, requests a visitor login,
 * then toasts a message for four known codes.
 */
package com.fast.vpn.common.RolesRotorsCommunication;

import com.blankj.utilcode.util.ToastUtils;
import com.fast.vpn.common.R;
import com.bribeza.base.auth.BaseAuthManager;

public class LoginManager extends BaseAuthManager {

    /**
     * The holder delays creation until the first getInstance call, and JVM class initialization
     * makes it happen once.
     */
    private static class SingletonHolder {
        private static final LoginManager INSTANCE = new LoginManager();
    }

    public static LoginManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Clears the listener and shows a toast for known error codes.
     */
    @Override
    public void handleNetworkChange(int errorType) {
        resetListener();
        // Codes other than 9, 1, 72 and 6 still clear the user and refresh the visitor login, but
        // show no toast.
        refreshVisitorLogin();
        switch (errorType) {
            case 9:
                ToastUtils.showShort(R.string.forbidden_user);
                break;
            case 1:
                ToastUtils.showShort(R.string.identify_error);
                break;
            case 72:
                ToastUtils.showShort(R.string.invalid_account_remind_message);
                break;
            case 6:
                ToastUtils.showShort(R.string.token_expired);
                break;
        }
    }

    public void resetListener() {
        saveUser(null);
    }

    private LoginManager() {
    }
}
