// Stand-in for Room's RoomDatabaseKt (owner of compatTransactionCoroutineExecute, named by reference only).
package unnamed;

public final class DatabaseCompat {
    private DatabaseCompat() {
    }
}
