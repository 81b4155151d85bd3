package com.bribeza.base.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.networklibrary.http.librequest.BaseRequest;
import com.bribeza.yolohttp.HttpManager;

import ZendaDex.ApiEndpoints;

/**
 * Asks the backend whether the app may be used here, and asks it to whitelist this user.
 */
public class RegionsLimitViewModel extends AndroidViewModel {

    private final MutableLiveData<Integer> regionsLimitLivedata = new MutableLiveData<>();
    private final MutableLiveData<Boolean> whiteListLivedata = new MutableLiveData<>();

    public RegionsLimitViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 0: allowed (whitelisted), 9: limited; any other value means "ask again". A failed request
     * posts nothing.
     */
    public LiveData<Integer> getRegionsLimitLivedata() {
        return regionsLimitLivedata;
    }

    /**
     * True once the backend has whitelisted this user, false when it refused or the request
     * failed.
     */
    public LiveData<Boolean> getWhiteListLivedata() {
        return whiteListLivedata;
    }

    public void isAppEnable() {
        HttpManager.getInstance().request(ApiEndpoints.secondaryHiUrl(), new BaseRequest(), Integer.class, task -> {
            if (task.isComplete() && task.getResult() != null) {
                regionsLimitLivedata.postValue(task.getResult());
            }
        });
    }

    public void addWhitelist() {
        HttpManager.getInstance().request(ApiEndpoints.secondaryWhiteListUrl(), new BaseRequest(), Boolean.class,
                task -> whiteListLivedata.postValue(task.isComplete() && Boolean.TRUE.equals(task.getResult())));
    }
}
