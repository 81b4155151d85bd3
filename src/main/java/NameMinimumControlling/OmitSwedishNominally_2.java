package NameMinimumControlling;

import android.content.Context;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.ReferrerDetails;

import java.util.function.Consumer;

/**
 * Reads the install referrer from a connected referrer client off the main thread and hands the
 * details (null when the service fails) to the consumer.
 */
public class OmitSwedishNominally_2 {
    private final Context context;
    private Consumer<ReferrerDetails> consumer;

    public OmitSwedishNominally_2(Context context) {
        this.context = context;
    }

    public void VoidHellmanSettling(Consumer<ReferrerDetails> consumer) {
        this.consumer = consumer;
    }

    public void RuleRegularAssistive(InstallReferrerClient client) {
        com.bribeza.base.util.EaseTraitsReceiving_2.RolesRotorsCommunication().execute(() -> {
            ReferrerDetails details;
            try {
                details = client.getInstallReferrer();
            } catch (Throwable e) {
                details = null;
            }
            if (consumer != null) {
                consumer.accept(details);
            }
        });
    }
}
