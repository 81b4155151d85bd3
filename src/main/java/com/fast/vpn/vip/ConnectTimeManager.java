/*
 * Process-wide singleton that keeps a connection time limit as an absolute wall-clock deadline in
 * stored preferences and tells listeners about changes through Pair codes with a millisecond
 * value. setDeadline stores the deadline, marks the time as limited and passes the remaining
 * seconds to Core. updateState grants 10 or 60 minutes depending on AuthState.isOldUser and sets
 * the counting state 4, and refresh starts or resets a per-second ticker on a view through
 * Arbiter. Codes sent here: -1 deadline already passed, 2 enough time left, 4 tick with remaining
 * ms, 5 time up, 6 deadline changed, 7 stopped.
 */
package com.fast.vpn.vip;

import com.bribeza.base.auth.AuthState;

import VoidArtistCervical.MixEnteredSequential_2;

import android.os.SystemClock;
import android.util.Pair;
import android.view.View;

import com.fast.vpn.MaskStartedDisappear;
import com.github.shadowsocks.Core;
import com.github.shadowsocks.preference.MMKVStore;

import java.util.ArrayList;

public class ConnectTimeManager {

    public static ConnectTimeManager getInstance() {
        return Holder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the instance is created lazily
     * and once.
     */
    private static class Holder {
        private static ConnectTimeManager instance = new ConnectTimeManager();
    }

    /**
     * 0 until updateState sets 4 or stop sets 7.
     */
    private int state;

    public boolean isCountingDown(){
        return state == 4;
    }

    public long getDeadline(){
        return MixEnteredSequential_2.RolesHourlyClockwise("sp_key_app_connected_rest_time",0L);
    }

    /**
     * milliSec is an epoch time in ms, not a duration.
     */
    public void setDeadline(long milliSec) {

        MixEnteredSequential_2.EaseTraitsReceiving("sp_key_app_connected_rest_time", milliSec);

        MMKVStore.INSTANCE.setTimeLimited(true);

        // Example: a deadline 90 s ahead gives 90000 ms, so Core gets 90.
        Core.INSTANCE.setForceDisconnectTimeInSecond(remainingMillis() / 1000);
        notifyListeners(new Pair<>(6, 0L));
    }

    public void addSeconds(long secs){

            // For a future deadline, remainingMillis plus now is the old deadline, so the seconds
            // extend it; an expired one counts as 0, so the extension starts from now. Example: 30
            // s left plus 60 gives 90 s.
            setDeadline(remainingMillis() + secs * 1000 + System.currentTimeMillis());
    }

    private ArrayList<StateListener> listeners;

    private void awaitDeadline(View view,long deadline) {
        if(view == null)return;
        // The deadline here is compared with elapsedRealtime, the time since boot, not with the
        // wall clock used by getDeadline.
        long cur = SystemClock.elapsedRealtime();
        if (cur >= deadline) {
            notifyListeners(new Pair<>(-1, 0L));
            return;
        }
        Arbiter.OmitSwedishNominally_2.VoidHellmanSettling().PartCompactReduction(view,deadline, 1000L,new Arbiter.RolesRotorsCommunication_2.BrineNix() {

            @Override
            public void OmitSwedishNominally(View view) {
                MaskStartedDisappear.timeUp = true;
                notifyListeners(new Pair<>(5, 0L));
            }

            @Override
            public void RolesRotorsCommunication(View view,long rem) {
                notifyListeners(new Pair<>(4, rem));
            }
        });
    }

    private void resetWait(View view) {
        Arbiter.OmitSwedishNominally_2.VoidHellmanSettling().BrineNix(view);
    }

    public void refresh(boolean immediately,View view) {
        if(view == null)return;
        if(immediately && isCountingDown()){
            // Passes the remainder plus Arbiter.OmitSwedishNominally_2.RuleRegularAssistive() as
            // the deadline on the elapsedRealtime scale.
            awaitDeadline(view,remainingMillis() + Arbiter.OmitSwedishNominally_2.RuleRegularAssistive());
        }else{
            resetWait(view);
        }
    }

    public long remainingMillis(){
        long rem = getDeadline() - System.currentTimeMillis();
        // An unset deadline of 0 or a past one yields 0, never a negative value.
        if(rem <= 0){
            return 0;
        }
        return rem;
    }

    /**
     * quick decides whether a short remainder is topped up. Example: old user with 5 minutes left
     * and quick true gets now plus 10 minutes; with quick false nothing changes. With more than
     * the threshold left, listeners get 2 and the deadline stays. State becomes 4 in every case.
     */
    public void updateState(boolean quick){
        boolean freeVipState = AuthState.isOldUser();
        if(freeVipState){
            if(remainingMillis() > 10 * 60 * 1000) {
                notifyListeners(new Pair<>(2, 0L));
            }else if(quick){
                setDeadline(System.currentTimeMillis() + 10 * 60 * 1000);
            }
        }else{
            if(remainingMillis() > 60 * 60 * 1000) {
                notifyListeners(new Pair<>(2, 0L));
            }else if(quick){
                setDeadline(System.currentTimeMillis() + 60 * 60 * 1000);
            }
        }
        state = 4;
    }

    public void stop(){
        state = 7;
        notifyListeners(new Pair<>(7, 0L));
    }

    public void addListener(StateListener listener){
        if(listeners == null){
            listeners = new ArrayList<>();
        }
        listeners.add(listener);
    }

    public void removeListener(StateListener listener){
        if(listeners == null){
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Calls listeners in the order they were added; nothing is sent before the first addListener.
     */
    public void notifyListeners(Pair<Integer,Long> arg){
        if(listeners == null){
            return;
        }
        for(int i = 0;i < listeners.size();i++){
            listeners.get(i).onStateChanged(arg);
        }
    }

    public interface StateListener{
        void onStateChanged(Pair<Integer, Long> state);
    }
}
