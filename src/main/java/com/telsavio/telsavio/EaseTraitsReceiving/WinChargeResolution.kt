package com.telsavio.telsavio.EaseTraitsReceiving

/**
 * Whether an ad unit can be requested: its id is set.
 */
fun WinChargeResolution(unitId: String?): Boolean = !unitId.isNullOrEmpty()
