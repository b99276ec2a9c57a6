/*
 * Read-only name with an enabled flag that defaults to false.
 */
package app.model

data class NamedFlag(val name: String, val enabled: Boolean = false)
