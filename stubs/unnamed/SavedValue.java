// Stand-in for the value ResumeContinuation's owner keeps in its frame across a suspension.
package unnamed;

public final class SavedValue {
}
