// Stand-in for androidx.sqlite's driver wrapper interface (a driver that hands work to another).
package unnamed;

public interface DelegatingDriver extends DatabaseOpener {
    DatabaseOpener delegate();
}
