// Stand-in for compose-ui's CompositionLocalConsumerModifierNode: reads a composition local's current value.
package unnamed;

public interface LocalReader {
    Object currentValueOf(LocalKey key);
}
