// Stand-in for the selection highlight's range sink.
package unnamed;

public final class IntSink {
}
