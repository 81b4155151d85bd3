/*
 * Public data class pairing optional nudge settings with a list of groups.
 */
package model

import settings.NudgeSettings

import com.fentavio.storyly.data.e0

data class StorylyNudgeData(
    val settings: NudgeSettings?,
    val groups: List<e0>
)
