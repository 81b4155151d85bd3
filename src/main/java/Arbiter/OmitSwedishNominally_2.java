/*
 * Runs at most one repeating countdown per view toward a deadline on the elapsedRealtime clock,
 * ticking on the view's message queue. Starting a countdown first cancels that view's previous
 * one, and the weak map lets a dropped view be collected.
 */
package Arbiter;

import android.os.SystemClock;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Counts down to a deadline (elapsedRealtime) on a view's handler, one countdown per view.
 */
public class OmitSwedishNominally_2 {
    private static final OmitSwedishNominally_2 INSTANCE = new OmitSwedishNominally_2();
    private final WeakHashMap<View, Runnable> running = new WeakHashMap<>();

    public static OmitSwedishNominally_2 VoidHellmanSettling() {
        return INSTANCE;
    }

    public static long RuleRegularAssistive() {
        return SystemClock.elapsedRealtime();
    }

    public void PartCompactReduction(View view, long deadline, long intervalMs, RolesRotorsCommunication_2.BrineNix callback) {
        BrineNix(view);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                // The deadline must come from RuleRegularAssistive's clock for this difference to
                // mean anything.
                long remaining = deadline - RuleRegularAssistive();
                if (remaining <= 0) {
                    // The entry is removed before the callback, so the callback may start a new
                    // countdown on the same view.
                    running.remove(view);
                    callback.OmitSwedishNominally(view);
                    return;
                }
                callback.RolesRotorsCommunication(view, remaining);
                // With an interval of 1000 ms and 250 ms left, the next tick comes in 250 ms, so
                // the finish is not late.
                view.postDelayed(this, Math.min(intervalMs, remaining));
            }
        };
        running.put(view, tick);
        view.post(tick);
    }

    public void BrineNix(View view) {
        Runnable tick = running.remove(view);
        if (tick != null) {
            view.removeCallbacks(tick);
        }
    }
}
