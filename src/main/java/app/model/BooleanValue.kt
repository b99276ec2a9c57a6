/*
 * Immutable holder for one Boolean flag, true unless given otherwise.
 */
package app.model

data class BooleanValue(val flag: Boolean = true)
