/*
 * Subscribes to the ConnectTimeManager singleton when the view model is built and unsubscribes in
 * onCleared, so the manager doesn't keep a cleared view model. Each budget state it reports is
 * posted to connectLiveData.
 */
package com.fast.vpn;

import android.app.Application;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fast.vpn.vip.ConnectTimeManager;

/**
 * Carries the connect-time budget states of ConnectTimeManager to the screen.
 */
public class HomeViewModel extends AndroidViewModel {
    private final MutableLiveData<Pair<Integer, Long>> connectLiveData = new MutableLiveData<>();
    /**
     * Held in a field so the same instance can be removed later. postValue accepts calls from any
     * thread; only the latest value posted before the main thread runs is delivered.
     */
    private final ConnectTimeManager.StateListener listener = connectLiveData::postValue;

    public HomeViewModel(@NonNull Application application) {
        super(application);
        ConnectTimeManager.getInstance().addListener(listener);
    }

    public MutableLiveData<Pair<Integer, Long>> getConnectLiveData() {
        return connectLiveData;
    }

    @Override
    protected void onCleared() {
        ConnectTimeManager.getInstance().removeListener(listener);
    }
}
