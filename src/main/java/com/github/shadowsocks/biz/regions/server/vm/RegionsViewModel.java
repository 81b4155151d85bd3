/*
 * Gives the UI the server list as LiveData. Each instance registers a callback and a listener with
 * the shared ServerCommunicationManager singleton, which pushes every dispatched ServerResponse
 * into responseLiveData. In onCleared it removes both again.
 */
package com.github.shadowsocks.biz.regions.server.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.bribeza.base.task.OnFinishListener;
import com.fast.vpn.common.regions.server.bean.ServerResponse;

public class RegionsViewModel extends AndroidViewModel {

  private ServerCommunicationManager.Communication mListener = new ServerCommunicationManager.Communication() {
    @Override
    public void onServerResponse(ServerResponse response) {
      // postValue, as the list may arrive on a worker thread.
      responseLiveData.postValue(response);
    }
  };

  private OnFinishListener<?> mVipConfigListener = new OnFinishListener<Object>() {
  };

  private MutableLiveData<ServerResponse> responseLiveData = new MutableLiveData<>();

  private MutableLiveData<?> mVipConfigLiveData = new MutableLiveData<Object>();

  public RegionsViewModel(@NonNull Application application) {
    super(application);
    // Registration is per instance, so the singleton holds a reference to this view model until
    // onCleared removes it.
    ServerCommunicationManager.getInstance().addCommunication(mListener);
    ServerCommunicationManager.getInstance().addListener(mVipConfigListener);
  }

  public MutableLiveData<ServerResponse> getMutableLiveData() {
    return responseLiveData;
  }

  public MutableLiveData<?> getVipConfigLiveData() {
    return mVipConfigLiveData;
  }

  @Override
  protected void onCleared() {
    super.onCleared();
    // These removals must mirror both registrations in the constructor, or the singleton would
    // keep calling a cleared view model.
    ServerCommunicationManager.getInstance().removeCommunication(mListener);
    ServerCommunicationManager.getInstance().removeListener(mVipConfigListener);
  }
}
