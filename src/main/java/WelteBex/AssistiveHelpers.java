/*
 * Declares an empty final class with no fields or methods.
 */
package WelteBex;

public final class AssistiveHelpers {}
