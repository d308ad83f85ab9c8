// Stand-in for androidx.activity's EdgeToEdge.Impl cache (the strategy picked once per process).
package unnamed;

public final class BarInsetsStrategies {
    public static BarInsetsStrategy current;

    private BarInsetsStrategies() {
    }
}
