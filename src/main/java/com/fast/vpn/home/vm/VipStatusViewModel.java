/*
 * Holds two LiveData holders that other code reads through the getters and posts into; this view
 * model never sets a value itself, and onCleared only defers to the superclass.
 */
package com.fast.vpn.home.vm;

import com.bribeza.networklibrary.http.librequest.RolesHourlyClockwise;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class VipStatusViewModel extends AndroidViewModel {

    /**
     * Both holders are created with the instance, so neither getter returns null.
     */
    private MutableLiveData<RolesHourlyClockwise<Object>> mVipNormalLiveData = new MutableLiveData<>();
    private MutableLiveData<Object> liveData = new MutableLiveData<>();

    public VipStatusViewModel(@NonNull Application application) {
        super(application);

    }

    public MutableLiveData<Object> getStatusLiveData() {
        return liveData;
    }

    public MutableLiveData<RolesHourlyClockwise<Object>> getVipNormalLiveData() {
        return mVipNormalLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
    }
}
