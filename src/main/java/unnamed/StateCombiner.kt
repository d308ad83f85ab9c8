package unnamed

/** The home view model's state from its five flows, in the order KeyedStateStore combines them. */
class StateCombiner(completion: Continuation?) : suspend (Array<Any?>) -> Any? {
    /**
     * The casts fail if the flows are combined in another order or a Boolean slot holds null.
     */
    override suspend fun invoke(values: Array<Any?>): Any? =
        UiState(values[0] as LoadResult, values[1] as Category?, values[2] as LoadResult, values[3] as Boolean, values[4] as Game?)
}
