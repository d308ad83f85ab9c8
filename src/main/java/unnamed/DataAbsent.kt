/*
 * DataState for settings without a signed-in account, keeping one string.
 */
package unnamed

data class DataAbsent(val value: String) : DataState
