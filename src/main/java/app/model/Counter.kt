/*
 * Read-only wrapper for a single Int, compared and hashed by value.
 */
package app.model

data class Counter(val value: Int)
