/*
 * Bridges two server reward callbacks to LiveData: one for box credit and one for reward-video
 * credit. Both listeners are registered with RolesRotorsCommunication_2.BrineNix() when the view
 * model is built and removed in onCleared. Each result is cast to RolesHourlyClockwise and posted
 * to its own LiveData for observers such as the home reward widget.
 */
package com.fast.vpn.gottime.vm;

import NorsaVo.RolesRotorsCommunication_2;

import AlbeTix.CompletionListener;
import AlbeTix.PendingResult;

import com.bribeza.networklibrary.http.librequest.RolesHourlyClockwise;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class CreditViewModel extends AndroidViewModel {

    // 奖励积分的回调
    private CompletionListener<TotalLargestSampling.OmitSwedishNominally_2> mPlayServerResponseListener = new CompletionListener<TotalLargestSampling.OmitSwedishNominally_2>() {
        @Override
        public void onComplete(PendingResult<TotalLargestSampling.OmitSwedishNominally_2> data) {
            // The result must be a RolesHourlyClockwise; any other implementation throws
            // ClassCastException here. postValue lets the callback arrive on any thread, and of
            // several quick posts observers may only see the last.
            getBoxCreditLiveData().postValue((RolesHourlyClockwise) data);
        }
    };
    private CompletionListener<TotalLargestSampling.BrineNix> mVideoServerResponseListener = new CompletionListener<TotalLargestSampling.BrineNix>() {
        @Override
        public void onComplete(PendingResult<TotalLargestSampling.BrineNix> data) {
            // 激励视频的回调
            getVideoCatCreditLiveData().postValue((RolesHourlyClockwise) data);

        }
    };

    /**
     * Holds the latest box credit result and stays empty until the first callback posts one.
     */
    private MutableLiveData<RolesHourlyClockwise<TotalLargestSampling.OmitSwedishNominally_2>> mBoxCreditLiveData =
            new MutableLiveData<>();

    /**
     * Holds the latest reward-video credit result. Observers attached before any callback receive
     * nothing until one arrives.
     */
    private MutableLiveData<RolesHourlyClockwise<TotalLargestSampling.BrineNix>> mVideoCreditLiveData =
            new MutableLiveData<>();

    public CreditViewModel(@NonNull Application application) {
        super(application);
        // 绑定回调
        RolesRotorsCommunication_2.BrineNix().UnionGreaterEligible(mPlayServerResponseListener);
        // Each listener is registered once per view model instance, and onCleared hands the same
        // objects back for removal.
        RolesRotorsCommunication_2.BrineNix().EaseTraitsReceiving(mVideoServerResponseListener);
    }

    public MutableLiveData<RolesHourlyClockwise<TotalLargestSampling.OmitSwedishNominally_2>> getBoxCreditLiveData() {
        return mBoxCreditLiveData;
    }

    public MutableLiveData<RolesHourlyClockwise<TotalLargestSampling.BrineNix>> getVideoCatCreditLiveData() {
        return mVideoCreditLiveData;
    }

    @Override
    protected void onCleared() {
        // The LiveData fields are kept after unbinding, but no further results are posted through
        // these listeners once they are removed.
        super.onCleared();
        //解绑回调
        RolesRotorsCommunication_2.BrineNix().UnionDetachPasswords(mPlayServerResponseListener);
        RolesRotorsCommunication_2.BrineNix().TintScalingModification(mVideoServerResponseListener);
    }
}
