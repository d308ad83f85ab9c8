package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/**
 * The flows AccountRepository makes lazily from the settings snapshots; kind selects which.
 * Kind 11: the login state, DataPresent (signed in, with the saved profile) or DataAbsent.
 * Kind 12: the saved profile, null while no one is signed in.
 */
class FlowMappingInitializer(val flow: Flow<Any?>, val kind: Byte) : () -> Flow<Any?> {
    /**
     * This is evaluated on each call, so every invoke builds a new flow.
     */
    override fun invoke(): Flow<Any?> = when (kind.toInt()) {
        11 -> StagedFlow(flow, 1)
        // An empty label becomes null. Profiles equal to the previous one are dropped.
        12 -> flow.map { snapshot ->
            (snapshot as SettingsSnapshot).account?.let { UserProfile(it.id, it.name, it.label.ifEmpty { null }) }
        }.distinctUntilChanged()
        else -> throw IllegalStateException("kind $kind")
    }
}
