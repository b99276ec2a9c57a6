/*
 * Read-only pairing of a name with a Double amount.
 */
package app.model

data class NamedAmount(val name: String, val amount: Double)
