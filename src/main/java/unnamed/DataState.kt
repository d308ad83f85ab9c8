package unnamed

/** Whether the settings hold a signed-in account: DataPresent or DataAbsent. */
sealed interface DataState
