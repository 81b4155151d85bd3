package androidx.window.layout

import androidx.annotation.RestrictTo
import androidx.window.core.ExperimentalWindowApi

/**
 * Returns an instance of [WindowMetricsCalculator].
 */
public fun WindowMetricsCalculator.Companion.getOrCreate(): WindowMetricsCalculator =
    WindowMetricsCalculator.getOrCreate()

/**
 * Override [WindowMetricsCalculatorDecorator] for testing purposes.
 *
 * @param overridingDecorator to override the current decorator.
 */
@ExperimentalWindowApi
@RestrictTo(RestrictTo.Scope.TESTS)
public fun WindowMetricsCalculator.Companion.overrideDecorator(
    overridingDecorator: WindowMetricsCalculatorDecorator
) {
    // Delegates to the companion; a companion member with the same signature takes precedence over
    // this extension.
    WindowMetricsCalculator.overrideDecorator(overridingDecorator)
}

/**
 * Reset [WindowMetricsCalculatorDecorator] override for testing.
 *
 */
@ExperimentalWindowApi
@RestrictTo(RestrictTo.Scope.TESTS)
public fun WindowMetricsCalculator.Companion.reset() {
    // Call after overrideDecorator so a test's decorator does not carry into later tests.
    WindowMetricsCalculator.reset()
}
