/*
 * Read-only wrapper for a single String, compared and hashed by value.
 */
package app.model

data class StringValue(val value: String)
