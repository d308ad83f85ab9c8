// Stand-in for Room's SQLiteTransactionType (the invalidation check writes in an immediate transaction).
package unnamed;

public enum SQLiteTransactionType {
    IMMEDIATE
}
