package unnamed;

/** Holds the dialog content being shown, or null. */
public final class DialogState {
    /**
     * Starts as null, so no dialog shows until some content is set.
     */
    public final MutableState state = SqlUtil.mutableStateOf(null);
}
