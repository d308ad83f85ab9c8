// Stand-in for androidx.sqlite's BundledSQLiteDriver (only tested for).
package unnamed;

public abstract class BundledDriver implements DatabaseOpener {
}
