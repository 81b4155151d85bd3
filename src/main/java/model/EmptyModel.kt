/*
 * Declares an empty internal class with no fields or behaviour.
 */
package model

internal class EmptyModel
