package com.fentavio.storyly.data

/**
 * An item shown between its start and end time; a null bound leaves that side open.
 */
internal interface TimedItem {
    val startTime: Long?
    val endTime: Long?
}
