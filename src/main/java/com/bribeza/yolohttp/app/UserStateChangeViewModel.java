/*
 * Connects HttpManager's user-state callbacks to LiveData. The view model registers its listener
 * when created and removes it in onCleared, so the singleton does not keep a cleared view model
 * reachable.
 */
package com.bribeza.yolohttp.app;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.yolohttp.UserChangeListener;
import com.bribeza.yolohttp.HttpManager;

public
class UserStateChangeViewModel extends AndroidViewModel {

    public UserChangeListener changeListener = new UserChangeListener() {
        @Override
        public
        void onUserStateChanged(int code) {
            // Callbacks arrive on the HTTP thread, so postValue hands the code to the main thread.
            // If several codes are posted before it runs, observers see only the last one.
            userChangeStateLiveData.postValue(code);
        }
    };

    private MutableLiveData<Integer> userChangeStateLiveData = new MutableLiveData<>();

    public MutableLiveData<Integer> getUserChangeStateLiveData() {
        return userChangeStateLiveData;
    }

    public UserStateChangeViewModel(@NonNull Application application) {
        super(application);
        HttpManager.getInstance().addListener(changeListener);
    }

    @Override
    protected
    void onCleared() {
        super.onCleared();
        // Without this removal, the singleton would keep calling this listener after the view
        // model is cleared.
        HttpManager.getInstance().removeListener(changeListener);
    }



}
