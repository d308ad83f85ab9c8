package unnamed;

/**
 * A load's outcome as a screen shows it: LoadResultLoading, LoadResultSuccess or LoadResultError.
 */
public abstract class LoadResult {
}
