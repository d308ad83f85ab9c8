// Stand-in for the sink completed at most once.
package unnamed;

public abstract class OnceSink implements ResultSink {
}
