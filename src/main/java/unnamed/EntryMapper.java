package unnamed;

public final class EntryMapper {
    // The id of a stored entry.
    public static String map(RawEntry raw) {
        // Returns the id unchanged; no lookup or check is made.
        return raw.getId();
    }
}
