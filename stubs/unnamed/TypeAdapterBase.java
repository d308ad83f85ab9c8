// Stand-in for the base class of a shared stateless adapter.
package unnamed;

public abstract class TypeAdapterBase {
}
