/*
 * Three-valued enum: Yes, No, and a separate NotInitialized case.
 */
package unnamed;

public enum TriState {
    Yes,
    No,
    NotInitialized;
}
