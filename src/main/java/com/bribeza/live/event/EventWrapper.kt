package com.bribeza.live.event

import android.content.Intent

/**
 * An app event: its action name and the data it carries.
 */
class EventWrapper(val action: String, val intent: Intent)
