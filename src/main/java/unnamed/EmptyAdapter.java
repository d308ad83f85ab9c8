/*
 * Shared singleton of a TypeAdapterBase subclass that declares nothing of its own.
 */
package unnamed;

public final class EmptyAdapter extends TypeAdapterBase {
    public static final EmptyAdapter INSTANCE = new EmptyAdapter();
}
