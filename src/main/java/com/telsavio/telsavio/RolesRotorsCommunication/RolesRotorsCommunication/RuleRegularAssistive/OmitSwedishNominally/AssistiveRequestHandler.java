/*
 * Answers the base class's two string hooks with inherited constants and forwards each request to
 * a private dispatcher. The dispatcher receives the second hook's value as its payload, along with
 * the caller's url and listener.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.RuleRegularAssistive.OmitSwedishNominally;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

public class AssistiveRequestHandler extends com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally {

    //分发数据的call
    private final RequestDispatcher dispatcher = new RequestDispatcher();

    @Override
    public String PartCompactReduction() {
        return RolesRotorsCommunication;
    }

    @Override
    public String VoidHellmanSettling() {
        return OmitSwedishNominally_4;
    }

    @Override
    public void OmitSwedishNominally(@NonNull Context context, com.telsavio.telsavio.listener.OmitSwedishNominally CHSErrorListener, String url) {
        // Reorders the arguments: the VoidHellmanSettling() constant becomes the payload, and the
        // listener moves to the last position.
        dispatcher.dispatch(context, VoidHellmanSettling(), url, CHSErrorListener);
    }

    private class RequestDispatcher {

        /**
         * The payload is always the inherited constant OmitSwedishNominally_4, so it never depends
         * on the caller's input.
         */
        private void dispatch(Context context, String payload, String url, @NonNull com.telsavio.telsavio.listener.OmitSwedishNominally CHSErrorListener) {
            if (TextUtils.isEmpty(payload)) {
            }
        }

    }
}
