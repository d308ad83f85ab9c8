/*
 * Serializable wrapper around one CategoryType, encoded by its serial name.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class CategoryEntry(val type: CategoryType)
