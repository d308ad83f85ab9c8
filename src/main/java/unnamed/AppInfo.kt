package unnamed

/** The signed-in account kept in the settings. */
data class AppInfo(val id: String, val name: String, val label: String, val version: String)
