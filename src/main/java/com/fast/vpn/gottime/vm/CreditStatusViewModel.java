/*
 * Republishes two listener feeds from the BrineNix.OmitSwedishNominally() accessor as LiveData: an
 * integer countdown and a credit-available flag. The constructor registers both listeners, and
 * onCleared unregisters the same two objects. Updates therefore reach observers only during the
 * view model's life. Credit availability starts as true.
 */
package com.fast.vpn.gottime.vm;

import NorsaVo.BrineNix;

import AlbeTix.SuccessListener;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class CreditStatusViewModel extends AndroidViewModel {

    /**
     * Uses setValue, which LiveData allows only on the main thread, so this callback has to be
     * delivered there.
     */
    private SuccessListener<Integer> mOnBoxCountDownListener = new SuccessListener<Integer>() {
        @Override
        public void onSuccess(Integer data) {
            getBoxCountDownLiveData().setValue(data);
        }
    };
    private SuccessListener<Boolean> mCreditStatusListener = new SuccessListener<Boolean>() {
        @Override
        public void onSuccess(Boolean available) {
            // postValue may be called from any thread. If it throws, true is posted instead, so
            // observers fall back to credit being available.
            try {
                getCreditAvailableLiveData().postValue(available);
            } catch (Throwable e) {
                e.printStackTrace();
                getCreditAvailableLiveData().postValue(true);
            }
        }
    };
    private MutableLiveData<Boolean> mBoxStatusLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> mBoxCountDownLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> mCreditAvailableLiveData = new MutableLiveData<>();

    public CreditStatusViewModel(Application application) {
        super(application);
        // Posted rather than set, so this initial true reaches observers on a later main-thread
        // pass. A listener value posted before then can replace it.
        mCreditAvailableLiveData.postValue(true);
        BrineNix.OmitSwedishNominally().RolesRotorsCommunication(mOnBoxCountDownListener);
        BrineNix.OmitSwedishNominally().BrineNix(mCreditStatusListener);
    }

    public MutableLiveData<Integer> getBoxCountDownLiveData() {
        return mBoxCountDownLiveData;
    }

    public MutableLiveData<Boolean> getBoxStatusLiveData() {
        return mBoxStatusLiveData;
    }

    public MutableLiveData<Boolean> getCreditAvailableLiveData() {
        return mCreditAvailableLiveData;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Passes back the same listener fields that the constructor registered.
        BrineNix.OmitSwedishNominally().VoidHellmanSettling(mOnBoxCountDownListener);
        BrineNix.OmitSwedishNominally().RuleRegularAssistive(mCreditStatusListener);
    }
}
