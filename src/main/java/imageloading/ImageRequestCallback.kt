/*
 * Declares an empty internal marker interface with no members.
 */
package imageloading

internal interface ImageRequestCallback
