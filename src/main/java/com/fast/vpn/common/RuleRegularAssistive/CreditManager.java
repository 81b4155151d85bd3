/*
 * Singleton that tracks when a reward can next be played and hands credit and reward results to
 * registered listeners. The next allowed time is a millisecond timestamp under
 * PreferenceKeys.CREDIT_NEXT_PLAY_TS_KEY, written by saveNextPlayTime and read by
 * getRemainingSeconds. Each schedule method posts a delayed task that builds a response, wraps it
 * in a request object and passes it to every listener in the matching list.
 */
package com.fast.vpn.common.RuleRegularAssistive;

import BrineNix.VoidHellmanSettling.OmitSwedishNominally.OmitSwedishNominally.MixEnteredSequential;

import android.content.Context;
import android.os.Handler;

import com.fast.vpn.common.gottime.server.CreditRewardVideoRequest;
import com.fast.vpn.common.gottime.server.OmitSwedishNominally;
import com.fast.vpn.common.gottime.server.RolesRotorsCommunication_2;
import com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.VoidHellmanSettling_2;
import com.bribeza.networklibrary.http.librequest.RolesHourlyClockwise;

import java.util.ArrayList;
import java.util.List;

public class CreditManager {

    /**
     * Listener lists start null and are created on first add; removes and notifies before then do
     * nothing.
     */
    private List<com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.OmitSwedishNominally<RolesRotorsCommunication_2>> rewardListeners = null;
    private List<com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.OmitSwedishNominally<OmitSwedishNominally>> creditListeners = null;
    private com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.OmitSwedishNominally<OmitSwedishNominally> pendingListener = null;



    private void saveNextPlayTime(long seconds) {
        long nextTime = 0L;
        // Old users always wait five minutes (300000 ms) whatever seconds is; others wait seconds
        // * 1000, so saveNextPlayTime(10) stores now + 10000.
        if (com.bribeza.base.auth.AuthState.isOldUser()) {
            nextTime = System.currentTimeMillis() + 5 * 60 * 1000;
        } else {
            nextTime = System.currentTimeMillis() + seconds * 1000;
        }
        MixEnteredSequential.EaseTraitsReceiving(PreferenceKeys.CREDIT_NEXT_PLAY_TS_KEY, nextTime);
    }

    private static class SingletonHolder {
        private static final CreditManager INSTANCE = new CreditManager();
    }

    public static CreditManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void addCreditListener(com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.OmitSwedishNominally<OmitSwedishNominally> creditListener) {
        if (creditListeners == null) {
            creditListeners = new ArrayList<>();
        }
        creditListeners.add(creditListener);
    }

    public void removeCreditListener(com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.OmitSwedishNominally<OmitSwedishNominally> creditListener) {
        if (creditListeners == null) {
            return;
        }
        creditListeners.remove(creditListener);
    }

    public void addRewardListener(com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.OmitSwedishNominally<RolesRotorsCommunication_2> rewardListener) {
        if (rewardListeners == null) {
            rewardListeners = new ArrayList<>();
        }
        rewardListeners.add(rewardListener);
    }

    public void removeRewardListener(com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.OmitSwedishNominally<RolesRotorsCommunication_2> rewardListener) {
        if (rewardListeners == null) {
            return;
        }
        rewardListeners.remove(rewardListener);
    }

    public void notifyCreditListeners(VoidHellmanSettling_2<OmitSwedishNominally> request) {
        if (creditListeners == null) {
            return;
        }

        // A listener must not add or remove listeners inside its callback, because the for-each
        // iterator over ArrayList would throw ConcurrentModificationException.
        for (com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.OmitSwedishNominally<OmitSwedishNominally>  creditListener: creditListeners) {
            creditListener.OmitSwedishNominally(request);
        }
    }

    public void notifyRewardListeners(VoidHellmanSettling_2<RolesRotorsCommunication_2> request) {
        if (rewardListeners == null) {
            return;
        }
        for (com.bribeza.networklibrary.http.librequest.EaseTraitsReceiving.OmitSwedishNominally<RolesRotorsCommunication_2>  rewardListener: rewardListeners) {
            rewardListener.OmitSwedishNominally(request);
        }
    }

    public long getRemainingSeconds() {
        // The current time is passed as the second argument when reading the stored timestamp; if
        // that value comes back, remaining is 0 and isRewardReady returns true.
        long nextPlayTs = MixEnteredSequential.RolesHourlyClockwise(PreferenceKeys.CREDIT_NEXT_PLAY_TS_KEY, System.currentTimeMillis());
        // Integer division truncates toward zero: 1500 ms left gives 1, 999 ms gives 0 and counts
        // as ready, and a past timestamp gives a negative value.
        long remain = (nextPlayTs - System.currentTimeMillis()) / 1000;
        return remain;
    }

    public boolean isRewardReady() {
        return getRemainingSeconds() <= 0;
    }

    public void scheduleCreditGrant(Context cxt, long preloadTime) {
        // A non-positive delay falls back to 2000 ms, so passing 0 delivers the grant about two
        // seconds later.
        if (preloadTime <= 0) {
            preloadTime = 2000;
        }
        // new Handler() binds to the calling thread's Looper, so the caller's thread must have
        // one, and the task runs on that thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VoidHellmanSettling_2<OmitSwedishNominally> request = new RolesHourlyClockwise<>();

                // The next play time is saved before listeners are notified, so a listener calling
                // getRemainingSeconds already sees the new wait.
                saveNextPlayTime(10);

                OmitSwedishNominally response = new OmitSwedishNominally();
                response.OmitSwedishNominally(10L);

                request.RuleRegularAssistive(response);
                request.VoidHellmanSettling(0);
                notifyCreditListeners(request);
            }
        }, preloadTime);
    }

    public void scheduleRewardResult(Context cxt, boolean result, long preloadTime) {
        if (preloadTime <= 0) {
            // Reward results fall back to a 3000 ms delay when preloadTime is zero or negative.
            preloadTime = 3000;
        }
        CreditRewardVideoRequest req = new CreditRewardVideoRequest();
        req.setDone(result);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                VoidHellmanSettling_2<RolesRotorsCommunication_2> request = new RolesHourlyClockwise<>();

                RolesRotorsCommunication_2 resp = new RolesRotorsCommunication_2();
                // The task captures result, so listeners get the value given at scheduling time,
                // wrapped the same way as a credit grant.
                resp.RolesRotorsCommunication(result);

                request.RuleRegularAssistive(resp);
                request.VoidHellmanSettling(0);
                notifyRewardListeners(request);
            }
        }, preloadTime);
    }

    private CreditManager() {
    }
}
