/*
 * Checks that a span opened inside another reports a state read to both its own read observer and
 * its parent's. Disposing the nested span also disposes the span it wraps, while the global span
 * stays open.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class BoundedSpanTest {

    @Test
    public void aNestedSpanTellsBothReadObserversAndItsDisposalReachesTheSpanItWraps() {
        ArrayList<Object> outerReads = new ArrayList<>();
        ArrayList<Object> innerReads = new ArrayList<>();
        BoundedSpan observing = new BoundedSpan(null, outerReads::add, null, false, false);
        BoundedSpan nested = (BoundedSpan) observing.openNested(innerReads::add, null);
        SnapshotState state = new SnapshotState(1);

        // Only the read made between enter and leave is seen; the read after leave is not, so each
        // list holds one entry.
        Span previous = SpanRegistry.enter(nested);
        state.getValue();
        SpanRegistry.leave(previous);
        state.getValue();

        assertEquals(List.of(state), innerReads);
        assertEquals(List.of(state), outerReads);
        nested.dispose();
        assertTrue(nested.parent.disposed);
        observing.dispose();
        assertTrue(observing.disposed);
        assertFalse(SpanRegistry.globalSpan.disposed);
    }
}
