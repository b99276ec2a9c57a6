/*
 * Read-only pairing of a name with an Int count.
 */
package app.model

data class NamedCount(val name: String, val count: Int)
