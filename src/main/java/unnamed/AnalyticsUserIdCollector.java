package unnamed;

import com.nordedex.analytics.Nordedex;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

// Gives the analytics SDK the id of the signed-in account (null when signed out).
public final class AnalyticsUserIdCollector implements FlowCollector {
    public static final AnalyticsUserIdCollector INSTANCE = new AnalyticsUserIdCollector();

    @Override
    public Object emit(Object value, Continuation completion) {
        // A null value clears the user id, and a non-String fails the cast. emit never suspends.
        Nordedex.setUserId((String) value);
        return Unit.INSTANCE;
    }
}
