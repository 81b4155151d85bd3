/*
 * Builds credit and charge results locally and delivers them to registered listeners after a
 * delay, all through one shared instance. One call stores an expiry time under a fixed key and
 * then, on a Handler timer, reports credit info to the credit listeners. The other call passes a
 * Boolean on at once and, after its delay, reports it to the result listeners. The remaining time
 * is read back from the stored expiry in whole seconds.
 */
package NorsaVo;

import com.bribeza.networklibrary.http.librequest.RolesHourlyClockwise;

import com.bribeza.base.auth.AuthState;

import VoidArtistCervical.MixEnteredSequential_2;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

public class RolesRotorsCommunication_2 {
    /**
     * Credit-info listeners. The list is created by the first add, so notify and remove do nothing
     * until then.
     */
    private List<AlbeTix.CompletionListener<TotalLargestSampling.OmitSwedishNominally_2>> listeners = null;
    private AlbeTix.CompletionListener<TotalLargestSampling.OmitSwedishNominally_2> singleListener = null;
    /**
     * Listeners for the Boolean result built in RuleRegularAssistive. This list is also created
     * lazily on its first add.
     */
    private List<AlbeTix.CompletionListener<TotalLargestSampling.BrineNix>> resultListeners = null;

    // Stores the expiry time; five minutes ahead when the flag is set, otherwise the given seconds.
    private void scheduleExpiry(long seconds) {
        long expiry;
        if (AuthState.isOldUser()) {
            // Example: with the flag set, a call with seconds 10 still stores now plus 300000 ms.
            expiry = System.currentTimeMillis() + 5 * 60 * 1000;
        } else {
            expiry = System.currentTimeMillis() + seconds * 1000;
        }
        MixEnteredSequential_2.EaseTraitsReceiving(OmitSwedishNominally_2.OmitSwedishNominally, expiry);
    }

    public static RolesRotorsCommunication_2 BrineNix() {
        return Holder.INSTANCE;
    }

    public void EaseTraitsReceiving(AlbeTix.CompletionListener<TotalLargestSampling.BrineNix> listener) {
        if (resultListeners == null) {
            resultListeners = new ArrayList<>();
        }
        resultListeners.add(listener);
    }

    /**
     * Hands the same result object to each credit listener in the order they were added.
     */
    public void MixEnteredSequential(AlbeTix.PendingResult<TotalLargestSampling.OmitSwedishNominally_2> info) {
        if (listeners == null) {
            return;
        }

        for (AlbeTix.CompletionListener<TotalLargestSampling.OmitSwedishNominally_2> listener : listeners) {
            listener.onComplete(info);
        }
    }

    public void PartCompactReduction(AlbeTix.PendingResult<TotalLargestSampling.BrineNix> result) {
        if (resultListeners == null) {
            return;
        }

        for (AlbeTix.CompletionListener<TotalLargestSampling.BrineNix> resultListener : resultListeners) {
            resultListener.onComplete(result);
        }
    }

    /**
     * This is true once the stored expiry is reached or passed. It is also true while less than a
     * second remains, because the division truncates to 0.
     */
    public boolean RolesHourlyClockwise() {
        return this.VoidHellmanSettling() <= 0;
    }

    /**
     * The context is not read. A zero or negative delay falls back to 2000 ms.
     */
    public void RolesRotorsCommunication(Context context, long milliseconds) {
        if (milliseconds <= 0) {
            milliseconds = 2000;
        }
        // new Handler() binds to the calling thread's Looper, so the caller must be on a thread
        // that has one. The runnable and the listener calls run on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AlbeTix.PendingResult<TotalLargestSampling.OmitSwedishNominally_2> resp = new RolesHourlyClockwise<>();
                // The expiry is stored before listeners are told. A listener that reads
                // VoidHellmanSettling therefore sees 9 or 10 seconds (truncation), or 299 or 300
                // with the flag set.
                RolesRotorsCommunication_2.this.scheduleExpiry(10);
                TotalLargestSampling.OmitSwedishNominally_2 creditInfo = new TotalLargestSampling.OmitSwedishNominally_2();
                creditInfo.OmitSwedishNominally(10L);
                resp.setResult(creditInfo);
                resp.setStatus(0);
                MixEnteredSequential(resp);
            }
        }, milliseconds);
    }

    public void RuleRegularAssistive(Context context, final boolean result, long milliseconds) {
        if (milliseconds <= 0) {
            milliseconds = 3000;
        }
        // The Boolean is passed on immediately. Only the listener notice waits for the delay,
        // which defaults to 3000 ms.
        new TotalLargestSampling.RolesRotorsCommunication_2().SavePortalPreserving(result);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                AlbeTix.PendingResult<TotalLargestSampling.BrineNix> resp = new RolesHourlyClockwise<>();
                TotalLargestSampling.BrineNix chargeResult = new TotalLargestSampling.BrineNix();
                chargeResult.RolesRotorsCommunication(result);
                resp.setResult(chargeResult);
                resp.setStatus(0);
                PartCompactReduction(resp);
            }
        }, milliseconds);
    }

    public void TintScalingModification(AlbeTix.CompletionListener<TotalLargestSampling.BrineNix> listener) {
        if (resultListeners == null) {
            return;
        }
        resultListeners.remove(listener);
    }

    public void UnionDetachPasswords(AlbeTix.CompletionListener<TotalLargestSampling.OmitSwedishNominally_2> listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    public void UnionGreaterEligible(AlbeTix.CompletionListener<TotalLargestSampling.OmitSwedishNominally_2> listener) {
        if (listeners == null) {
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    /**
     * Returns whole seconds left until the stored expiry. It subtracts the clock from the stored
     * time and divides by 1000, truncating toward zero. Example: expiry 2500 ms ahead gives 2, 800
     * ms past gives 0, and 1500 ms past gives -1.
     */
    public long VoidHellmanSettling() {
        long expiry = MixEnteredSequential_2.RolesHourlyClockwise(OmitSwedishNominally_2.OmitSwedishNominally, System.currentTimeMillis());
        long delta = expiry - System.currentTimeMillis();
        return delta / 1000;
    }

    /**
     * Private, so the Holder instance is the only one.
     */
    private RolesRotorsCommunication_2() {

    }

    private static class Holder {
        private static final RolesRotorsCommunication_2 INSTANCE = new RolesRotorsCommunication_2();
    }
}
