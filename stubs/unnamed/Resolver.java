// Stand-in for compose-ui's modifier factory: resolves a modifier from its key.
package unnamed;

public interface Resolver {
    Modifier resolve(NodeKey key);
}
