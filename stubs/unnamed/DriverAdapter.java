// Stand-in for Room's driver-based open delegate wrapper (only made when a database has no open helper; this app's always has one).
package unnamed;

public final class DriverAdapter implements OpenHelper {
    public final BaseDatabase database;

    public DriverAdapter(BaseDatabase database) {
        this.database = database;
    }
}
