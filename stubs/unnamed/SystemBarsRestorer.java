// Stand-in for the effect result that puts the system bar appearance back.
package unnamed;

public final class SystemBarsRestorer {
    public final InputController controller;
    public final boolean lightStatusBars;
    public final boolean lightNavigationBars;

    public SystemBarsRestorer(InputController controller, boolean lightStatusBars, boolean lightNavigationBars) {
        this.controller = controller;
        this.lightStatusBars = lightStatusBars;
        this.lightNavigationBars = lightNavigationBars;
    }
}
