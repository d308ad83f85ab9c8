/*
 * Supplies the SQL and the positional bindings for four insert statements. kind is fixed at
 * construction and selects both, so createQuery and bind always agree. Kinds 0 to 2 use INSERT OR
 * REPLACE, so a row with a clashing key is replaced. Kind 3 is a plain INSERT, which fails on a
 * clash; the UPDATE in DefaultSecondaryAdapter covers that case.
 */
package unnamed;

/**
 * Insert adapters of the game DAO, picked by kind: 0 home_sections, 1 home_categories, 2
 * game_lists, 3 fetch_times (the insert half of its upsert).
 */
public final class EntityAdapter extends EntityInsertAdapter {
    public final int kind;

    public EntityAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `home_sections` (`key`,`title`,`position`) VALUES (?,?,?)";
            case 1:
                return "INSERT OR REPLACE INTO `home_categories` (`key`,`position`) VALUES (?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `game_lists` (`list`,`position`,`game_id`,`played_at`) VALUES (?,?,?,?)";
            case 3:
                return "INSERT INTO `fetch_times` (`resource`,`fetched_at`) VALUES (?,?)";
            default:
                // An unknown kind fails with AssertionError here and again in bind.
                throw new AssertionError(kind);
        }
    }

    @Override
    public void bind(SqlStatement statement, Object entity) {
        // Placeholders are 1-based and follow the column order in createQuery. The entity is cast
        // to the row type of its kind, so an entity of the wrong type throws ClassCastException.
        switch (kind) {
            case 0: {
                SectionInfo section = (SectionInfo) entity;
                statement.bindText(1, section.id);
                statement.bindText(2, section.title);
                statement.bindLong(3, section.position);
                return;
            }
            case 1: {
                OrderedTag category = (OrderedTag) entity;
                statement.bindText(1, category.key);
                statement.bindLong(2, category.position);
                return;
            }
            case 2: {
                FeedPlacement placement = (FeedPlacement) entity;
                statement.bindText(1, placement.list);
                statement.bindLong(2, placement.position);
                statement.bindText(3, placement.gameId);
                // A null playedAt becomes SQL NULL. Otherwise the Long is unboxed for bindLong,
                // for example FeedPlacement(list, 0, id, 1700L) binds 1700 as the fourth value.
                if (placement.playedAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, placement.playedAt);
                }
                return;
            }
            case 3: {
                FetchRecord record = (FetchRecord) entity;
                statement.bindText(1, record.resource);
                statement.bindLong(2, record.fetchedAt);
                return;
            }
            default:
                throw new AssertionError(kind);
        }
    }
}
