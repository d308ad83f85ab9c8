/*
 * Links two layout nodes only through inner.parent, hangs a hand-attached NestedScrollNode on
 * each, and calls the child's entry points directly with recording connections.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

// Nested scroll between a child node and its parent in the layout tree: pre-scroll goes child first and
// the parent is offered the rest; post-fling goes child first and the parent sees the child's share as consumed.
public class NestedScrollNodeTest {
    private static long offset(float y) {
        // Packs an offset with x at zero, so only the y share matters in comparisons.
        return VelocityValue.pack(0f, y);
    }

    // Takes a fixed share on the y axis and records what it was offered.
    private static final class Taking implements ScrollConnection {
        final float share;
        final List<Long> offered = new ArrayList<>();

        Taking(float share) {
            this.share = share;
        }

        /**
         * Records what was offered and consumes its fixed share whatever the amount.
         */
        @Override
        public long onPreScroll(int sourceKind, long source, long available) {
            offered.add(available);
            return offset(share);
        }

        @Override
        public long onPostScroll(int sourceKind, long available) {
            return 0L;
        }

        @Override
        public Object onPreFling(long available, Continuation<Object> continuation) {
            return new VelocityValue(0L);
        }

        @Override
        public Object onPostFling(long consumed, long available, Continuation<Object> continuation) {
            // Records consumed, then available, so offered holds two values per fling.
            offered.add(consumed);
            offered.add(available);
            return new VelocityValue(offset(share));
        }
    }

    private static NestedScrollNode attach(ScrollConnection connection, LayoutTreeNode layout) {
        NestedScrollNode node = new NestedScrollNode(connection, null);
        // Sets by hand the kind bits and attachment state that attaching would set, so
        // findNearestAncestor can walk from the child's layout to the parent's.
        node.kindSet = 0x40000;
        node.aggregateChildKindSet = 0x40000;
        node.isAttached = true;
        node.layoutNode = layout;
        layout.nodes.head = node;
        layout.nodes.tail = node;
        return node;
    }

    /**
     * A continuation that ignores resumption; these connections return without suspending, and the
     * cast below takes the direct return value.
     */
    private static final Continuation<Object> DONE = new Continuation<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
        }
    };

    @Test
    public void childScrollsFirstAndParentGetsTheRest() {
        LayoutTreeNode outer = new LayoutTreeNode();
        LayoutTreeNode inner = new LayoutTreeNode();
        inner.parent = outer;
        Taking parentConnection = new Taking(5f);
        Taking childConnection = new Taking(10f);
        NestedScrollNode parent = attach(parentConnection, outer);
        NestedScrollNode child = attach(childConnection, inner);

        assertEquals(parent, child.findNearestAncestor());
        // The child takes 10 of 30, the parent is offered the remaining 20 and takes 5, and the
        // node returns 10 + 5 = 15.
        assertEquals(offset(15f), child.onPreScroll(1, 0L, offset(30f)));
        assertEquals(offset(20f), (long) parentConnection.offered.get(0));

        Taking flingChild = new Taking(150f);
        Taking flingParent = new Taking(50f);
        child.setConnection(flingChild);
        parent.setConnection(flingParent);
        // The child gets consumed 100 and available 400 and takes 150; the parent is then offered
        // consumed 100 + 150 = 250 and available 400 - 150 = 250, takes 50, and the total is 150 +
        // 50 = 200.
        VelocityValue total = (VelocityValue) child.onPostFling(offset(100f), offset(400f), DONE);
        assertEquals(offset(200f), total.packed);
        assertEquals(offset(250f), (long) flingParent.offered.get(0));
        assertEquals(offset(250f), (long) flingParent.offered.get(1));
    }
}
