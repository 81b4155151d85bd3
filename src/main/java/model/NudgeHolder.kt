/*
 * Holds nudge data in a replaceable ValueHolder constructed with null.
 */
package model

import util.ValueHolder

internal class NudgeHolder {
    var nudgeData: ValueHolder<StorylyNudgeData> = ValueHolder(null)
}
