/*
 * Holds a countdown split into days, hours, minutes and seconds. It computes each unit's value
 * after folding in the larger units that are not displayed.
 */
package formatting

import com.fentavio.storyly.util.formatter.CountdownUnit

data class TimeParts(
    @JvmField val day: Long = 0L,
    @JvmField val hour: Long = 0L,
    @JvmField val minute: Long = 0L,
    @JvmField val second: Long = 0L
) {
    // Larger units that are not shown are folded into the minutes
    fun minutesFor(formats: Set<CountdownUnit>): Long {
        // Example: day 1, hour 2, minute 3. With only MINUTE shown this gives 3 + 120 + 1440 =
        // 1563. With DAY but not HOUR it gives 123. With HOUR shown it stays 3.
        var result = minute
        if (CountdownUnit.HOUR in formats) {
            return result
        }
        result += hour * 60
        if (CountdownUnit.DAY in formats) {
            return result
        }
        result += day * 24 * 60
        return result
    }

    fun hoursFor(formats: Set<CountdownUnit>): Long {
        var result = hour
        if (CountdownUnit.DAY !in formats) {
            result += day * 24
        }
        return result
    }

    fun formatted(): String {
        // Days appear only when positive, giving text such as 1/02:03:04.
        val dayStr = if (day > 0) "$day/" else ""
        return dayStr + "${TwoDigits.padTwo(hour)}:${TwoDigits.padTwo(minute)}:${
            TwoDigits.padTwo(second)
        }"
    }

    override fun toString(): String =
        "DateTimeField(day=$day, hour=$hour, minute=$minute, second=$second)"
}
