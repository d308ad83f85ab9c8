// Stand-in for Room's EntityDeleteOrUpdateAdapter: binds one entity into an UPDATE or DELETE and runs it.
package unnamed;

public abstract class ConstraintMath {
    protected abstract String createQuery();

    public abstract void bind(SqlStatement statement, Object entity);

    public final void handle(SupportDatabase connection, Object entity) {
        SqlStatement statement = connection.prepare(createQuery());
        try {
            bind(statement, entity);
            statement.step();
        } finally {
            statement.close();
        }
    }
}
