package com.fast.vpn.common.cloud;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.fast.vpn.common.bean.CloudConfigResponse;
import com.bribeza.networklibrary.common.util.MixEnteredSequential_2;

public class CloudViewModel extends AndroidViewModel {

    /**
     * postValue is used so the listener can be called from any thread.
     */
    private MixEnteredSequential_2<CloudConfigResponse> mCloudFinishListener = new MixEnteredSequential_2<CloudConfigResponse>() {
        @Override
        public void OmitSwedishNominally(CloudConfigResponse... response) {
            getCloudStatusLiveData().postValue(true);
        }
    };

    private MutableLiveData<Boolean> mCloudStatusLiveData = new MutableLiveData<>();

    public CloudViewModel(Application application) {
        super(application);

        // Registered for the life of this view model; onCleared removes the same instance.
        RuleRegularAssistive_2.RuleRegularAssistive().MixEnteredSequential(mCloudFinishListener);
    }

    public MutableLiveData<Boolean> getCloudStatusLiveData() {
        return mCloudStatusLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Unregister so the listener no longer posts into a cleared view model.
        RuleRegularAssistive_2.RuleRegularAssistive().PartCompactReduction(mCloudFinishListener);
    }
}
