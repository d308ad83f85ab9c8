/*
 * Contract for checking whether a database is open and opening one by name.
 */
package unnamed;

public interface DatabaseOpener {
    boolean isOpen();

    SupportDatabase open(String name);
}
