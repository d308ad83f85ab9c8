package unnamed;

/**
 * Only these two constants exist, so a switch over them needs just two cases.
 */
public enum LoadResult {
    Empty,
    Error
}
