package unnamed;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

/**
 * Answers a 401 by renewing the token that the refused request carried and sending the request
 * once more with the new one. A request sent without a token, a retry that is refused again, or a
 * token that can't be renewed ends with the 401.
 */
public final class TokenAuthenticator implements Authenticator {
    public final SessionManager sessionManager;

    public TokenAuthenticator(SessionManager sessionManager) {
        this.sessionManager = sessionManager;
    }

    @Override
    public Request authenticate(Route route, Response response) {
        String sent = response.request().header("Authorization");
        // A non-null priorResponse means this 401 answers a retry, so stop instead of looping.
        if (sent == null || !sent.startsWith("Bearer ") || response.priorResponse() != null) {
            return null;
        }
        // Strips the 7-character "Bearer " prefix, e.g. "Bearer abc" gives "abc".
        String fresh = sessionManager.refreshToken(sent.substring("Bearer ".length()));
        if (fresh == null) {
            return null;
        }
        // header replaces the old Authorization value instead of adding a second one.
        return response.request().newBuilder().header("Authorization", "Bearer " + fresh).build();
    }
}
