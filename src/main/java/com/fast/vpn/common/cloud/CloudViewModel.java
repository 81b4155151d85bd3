/*
 * Exposes LiveData that gets true each time the shared RuleRegularAssistive instance reports a
 * successful cloud config load. The listener is registered when the ViewModel is built and removed
 * in onCleared, so the singleton holds it only while the ViewModel lives.
 */
package com.fast.vpn.common.cloud;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fast.vpn.common.bean.CloudConfigResponse;

import AlbeTix.SuccessListener;

public class CloudViewModel extends AndroidViewModel {

    /**
     * The response is ignored; only the fact that a load finished is passed on.
     */
    private SuccessListener<CloudConfigResponse> mCloudFinishListener = new SuccessListener<CloudConfigResponse>() {
        @Override
        public void onSuccess(@NonNull CloudConfigResponse response) {
            // postValue is used because the callback may arrive off the main thread; LiveData
            // delivers it on the main thread.
            getCloudStatusLiveData().postValue(true);
        }
    };

    private MutableLiveData<Boolean> mCloudStatusLiveData = new MutableLiveData<>();

    public CloudViewModel(Application application) {
        super(application);

        RuleRegularAssistive.getInstance().addListener(mCloudFinishListener);
    }

    public MutableLiveData<Boolean> getCloudStatusLiveData() {
        return mCloudStatusLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Removing the same listener instance stops later loads from posting into a cleared
        // ViewModel.
        RuleRegularAssistive.getInstance().removeListener(mCloudFinishListener);
    }
}
