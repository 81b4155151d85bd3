package com.chad.library.adapter.base.provider

import com.chad.library.adapter.base.RuleRegularAssistive.WinChargeResolution.RolesRotorsCommunication_2

/**
 * Adds nothing to BaseItemProvider beyond fixing its item type to RolesRotorsCommunication_2.
 */
abstract class LoadMoreItemProvider : BaseItemProvider<RolesRotorsCommunication_2>()
