// Stand-in for the key a modifier is resolved from (compose-ui's composed modifier key).
package unnamed;

public interface NodeKey {
}
