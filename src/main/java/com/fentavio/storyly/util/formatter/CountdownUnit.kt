package com.fentavio.storyly.util.formatter

/**
 * The units a countdown template can show, each written in the template as its token.
 */
enum class CountdownUnit(val token: String) {
    DAY("{d}"),
    HOUR("{h}"),
    MINUTE("{m}"),
    SECOND("{s}"),
    HOUR_MINUTE_SECOND("{hms}"),
    HOUR_MINUTE("{hm}"),
    MINUTE_SECOND("{ms}")
}
