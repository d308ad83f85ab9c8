package unnamed;

import java.time.Clock;

/** The game catalog: the local games table and the catalog and account APIs (members come with the screens that use it). */
public final class CatalogRepository {
    public final FeedLoader catalogDao;
    public final CatalogApi catalogApi;
    public final AccountApi accountApi;
    public final Clock clock;

    public CatalogRepository(FeedLoader catalogDao, CatalogApi catalogApi, AccountApi accountApi, Clock clock) {
        this.catalogDao = catalogDao;
        this.catalogApi = catalogApi;
        this.accountApi = accountApi;
        this.clock = clock;
    }
}
