/*
 * Turns the time left until a fixed end instant into display text, filling each unit token found
 * in an optional template. format reads the clock on every call and splits the remaining seconds
 * into days, hours, minutes and seconds. It then walks the detected units in CountdownUnit
 * declaration order, replacing each token in turn. A null template yields the default TimeParts
 * text, and the day and hour cases can swap the whole result for a fallback and stop the walk.
 */
package com.fentavio.storyly.util.formatter

import formatting.TimeParts
import formatting.TwoDigits

/**
 * endEpochSeconds is an absolute time in epoch seconds, so the same instance shows a smaller
 * countdown on each later format call.
 */
internal class CountdownFormatter(private val template: String?, private val endEpochSeconds: Long) {
    /**
     * Computed once per instance and null only for a null template. When no token occurs the set
     * is empty, and format returns the template unchanged. toSet keeps the filtered declaration
     * order.
     */
    private val units: Set<CountdownUnit>? by lazy {
        template?.let { temp -> CountdownUnit.values().filter { temp.contains(it.token) }.toSet() }
    }

    fun format(): String {
        // Current wall-clock time in whole seconds; the division drops the milliseconds.
        val now = System.currentTimeMillis().div(1000).toInt()
        // Once the end time is reached, the default TimeParts is used instead of a negative
        // remainder.
        val remainingTime = if (now >= endEpochSeconds) {
            TimeParts()
        } else {
            // Example: 93784 seconds left gives 1 day; 7384 remaining seconds give 2 hours; 184
            // give 3 minutes; and 4 seconds are left over.
            val secondsLeft = endEpochSeconds - now
            TimeParts(
                day = secondsLeft.div(86400),
                hour = secondsLeft.rem(86400).div(3600),
                minute = secondsLeft.rem(3600).div(60),
                second = secondsLeft.rem(60)
            )
        }

        // A null template or a null unit set skips all token handling.
        var resultTemplate = template ?: return remainingTime.formatted()
        val units = this.units ?: return remainingTime.formatted()
        for (unit in units) {
            when (unit) {
                CountdownUnit.DAY -> {
                    if (remainingTime.day == 0L) { // Less than a day left: fall back to the default text
                        resultTemplate = remainingTime.formatted()
                        break
                    } else {
                        resultTemplate = resultTemplate.replace(unit.token, remainingTime.day.toString())
                    }
                }
                CountdownUnit.HOUR -> {
                    val hours = remainingTime.hoursFor(units)
                    // Without a day token, zero hours replaces the whole template with minutes and
                    // seconds as MM:SS and drops any other tokens. With a day token, the zero is
                    // written in.
                    if (!units.contains(CountdownUnit.DAY) && hours == 0L) {
                        resultTemplate = TwoDigits.padTwo(remainingTime.minute).plus(":")
                            .plus(TwoDigits.padTwo(remainingTime.second))
                        break
                    } else {
                        resultTemplate = resultTemplate.replace(unit.token, hours.toString())
                    }
                }
                CountdownUnit.MINUTE -> {
                    val minutes = remainingTime.minutesFor(units)
                    resultTemplate = resultTemplate.replace(unit.token, minutes.toString())
                }
                CountdownUnit.SECOND -> {
                    var seconds: Long = remainingTime.second
                    // Larger units missing from the template are folded into the seconds, so no
                    // time is lost. With only the seconds token and 1d 2h 3m 4s left, this gives 4
                    // + 180 + 7200 + 86400 = 93784.
                    if (!units.contains(CountdownUnit.MINUTE)) {
                        seconds += remainingTime.minute.times(60)

                        if (!units.contains(CountdownUnit.HOUR)) {
                            seconds += remainingTime.hour.times(60).times(60)

                            if (!units.contains(CountdownUnit.DAY)) {
                                seconds += remainingTime.day.times(24).times(60).times(60)
                            }
                        }
                    }

                    resultTemplate = resultTemplate.replace(unit.token, seconds.toString())
                }
                CountdownUnit.HOUR_MINUTE_SECOND -> {
                    val hours = remainingTime.hoursFor(units)
                    resultTemplate = resultTemplate.replace(
                        unit.token, TwoDigits.padTwo(hours).plus(":")
                            .plus(TwoDigits.padTwo(remainingTime.minute)).plus(":")
                            .plus(TwoDigits.padTwo(remainingTime.second))
                    )
                }
                CountdownUnit.HOUR_MINUTE -> {
                    val hours = remainingTime.hoursFor(units)
                    resultTemplate = resultTemplate.replace(
                        unit.token,
                        TwoDigits.padTwo(hours).plus(":").plus(TwoDigits.padTwo(remainingTime.minute))
                    )
                }
                CountdownUnit.MINUTE_SECOND -> {
                    val minutes = remainingTime.minutesFor(units)
                    resultTemplate = resultTemplate.replace(
                        unit.token,
                        TwoDigits.padTwo(minutes).plus(":").plus(TwoDigits.padTwo(remainingTime.second))
                    )
                }
                else -> {}
            }
        }
        // After a break, this is the fallback text rather than the template.
        return resultTemplate
    }
}
