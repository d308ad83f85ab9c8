// Stand-in for kotlinx.coroutines' CompletableDeferred completion.
package unnamed;

public interface ResultSink {
    void complete(Object value);
}
