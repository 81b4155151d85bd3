/*
 * Keeps per-request, per-token timestamps in LocalStorage under keys of the form name|token and
 * judges them by calendar date. isStale reads the entry and loads it and the current time into
 * Calendars. It then compares year, month and day.
 */
package storage

import android.content.Context
import com.fentavio.storyly.data.managers.processing.DataSource2
import java.util.Calendar
import java.util.TimeZone

class TokenDateStorage(context: Context, statusKey: String) :
    LocalStorage(context, statusKey) {

    // True unless a time was stored for this request and token on the current UTC day
    fun isStale(requestType: DataSource2, token: String): Boolean {
        // An entry that is missing or not stored as a Long counts as stale.
        val storedTime = read("${requestType.name}|$token") as? Long
            ?: return true

        val currentDate = Calendar.getInstance()
        val savedTime = Calendar.getInstance().apply {
            this.timeInMillis = storedTime
        }

        // Both calendars are switched to UTC before comparing, so the day boundary is midnight UTC
        // whatever the device's zone.
        return UTC.let {
            currentDate.timeZone = it
            savedTime.timeZone = it
            !(currentDate[Calendar.YEAR] == savedTime[Calendar.YEAR]) ||
                    !(currentDate[Calendar.MONTH] == savedTime[Calendar.MONTH]) ||
                    !(currentDate[Calendar.DAY_OF_MONTH] == savedTime[Calendar.DAY_OF_MONTH])
        }
    }

    companion object {
        private val UTC = TimeZone.getTimeZone("UTC")
    }
}
