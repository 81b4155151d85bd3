package com.bribeza.live.event

import androidx.lifecycle.MutableLiveData

/**
 * The app's event bus: observers get each posted EventWrapper.
 */
object EventIntentLiveData : MutableLiveData<EventWrapper>()
