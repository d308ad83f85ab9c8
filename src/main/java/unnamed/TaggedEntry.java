package unnamed;

/** Merged pairs picked by kind; kind 10 is an image fetcher factory (made lazily) with the data type it takes. */
public final class TaggedEntry {
    /**
     * Fields are fixed at construction; kind alone tells how to read them.
     */
    public final Object first;
    public final Object second;
    public final byte kind;

    public TaggedEntry(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }
}
