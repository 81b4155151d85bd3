/*
 * Declares an empty final class with no members or behaviour.
 */
package inappreview;

public final class InAppReviewUtils {}
