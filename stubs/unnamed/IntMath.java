// Stand-in for the base of a writer that encodes a value of a type into a write context.
package unnamed;

public abstract class IntMath {
    public abstract void write(WriteContext writeContext, Object value);
}
