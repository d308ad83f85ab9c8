/*
 * DataState for settings holding a signed-in account, given as AppInfo.
 */
package unnamed

data class DataPresent(val info: AppInfo) : DataState
