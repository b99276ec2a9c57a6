/*
 * Read-only wrapper for a single Int, compared and hashed by value.
 */
package app.model

data class IntValue(val value: Int)
