// Stand-in for androidx.activity's EdgeToEdgeApi35: as API 30 (the platform draws the bars transparent itself).
package unnamed;

public final class BarInsetsStrategyApi35 extends BarInsetsStrategyApi30 {
}
