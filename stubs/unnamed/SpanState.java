// Stand-in for Compose runtime's StateObject as a snapshot records it.
package unnamed;

public interface SpanState {
}
