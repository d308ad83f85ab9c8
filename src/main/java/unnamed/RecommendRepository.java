package unnamed;

/** Recommendations (nickname suggestions) for the current locale and client (members come with their screens). */
public final class RecommendRepository {
    public final RecommendApi recommendApi;
    public final SupportFunctions locale;
    public final ClientInfo clientInfo;

    /**
     * All three references are stored as given, with no null checks here.
     */
    public RecommendRepository(RecommendApi recommendApi, SupportFunctions locale, ClientInfo clientInfo) {
        this.recommendApi = recommendApi;
        this.locale = locale;
        this.clientInfo = clientInfo;
    }
}
