/*
 * Updates the fetch_times row found by resource, writing resource and fetched_at from a
 * FetchRecord.
 */
package unnamed;

/**
 * The update half of the fetch_times upsert.
 */
public final class DefaultSecondaryAdapter extends ConstraintMath {
    @Override
    protected String createQuery() {
        return "UPDATE `fetch_times` SET `resource` = ?,`fetched_at` = ? WHERE `resource` = ?";
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        FetchRecord record = (FetchRecord) entity;
        statement.bindText(1, record.resource);
        statement.bindLong(2, record.fetchedAt);
        // The WHERE key is the record's own resource, so resource is rewritten to the same value.
        statement.bindText(3, record.resource);
    }
}
