package androidx.window.layout

import android.content.Context
import androidx.annotation.RestrictTo

/**
 * Returns the [WindowInfoTracker] on a given [Context].
 */
public fun WindowInfoTracker.Companion.getOrCreate(context: Context): WindowInfoTracker =
    WindowInfoTracker.getOrCreate(context)

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
/**
 * Overrides the decorator with the given decorator.
 */
public fun WindowInfoTracker.Companion.overrideDecorator(
    overridingDecorator: WindowInfoTrackerDecorator
) {
    // Delegates to the companion; a companion member with this signature takes precedence over
    // this extension.
    WindowInfoTracker.overrideDecorator(overridingDecorator)
}

/**
 * Resets the decorator override.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public fun WindowInfoTracker.Companion.reset() {
    WindowInfoTracker.reset()
}
