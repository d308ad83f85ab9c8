// Stand-in for Room's EntityInsertAdapter: binds each entity into one INSERT statement and runs it.
package unnamed;

public abstract class EntityInsertAdapter {
    protected abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    public final void insert(SupportDatabase connection, Object entity) {
        SqlStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }

    public final void insert(SupportDatabase connection, Iterable entities) {
        SqlStatement statement = connection.prepare(createQuery());
        try {
            // Null entities reach bind here, unlike Room's adapter, which skips them.
            for (Object entity : entities) {
                bind(statement, entity);
                statement.step();
                statement.reset();
            }
        } finally {
            statement.close();
        }
    }
}
