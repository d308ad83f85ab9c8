// Stand-in for kotlin.NotImplementedError (what createOpenHelper throws when a database has no open helper).
package unnamed;

public class MissingImplementationError extends Error {
    public MissingImplementationError(String message) {
        super(message);
    }
}
