/*
 * Offers the platform a scroll-capture target for one scrollable node. onScrollCapture gathers
 * candidates under the capture root, sorts them with two chained selectors and takes the last one;
 * with no candidate it returns without calling the consumer. The chosen node's bounds become the
 * target's scroll bounds and anchor point, and its bounds in the root become the visible rect. A
 * CaptureCallback holding this handler and a scope over the given context performs the capture.
 */
package unnamed;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ScrollCaptureTarget;
import android.view.View;

import java.util.Arrays;
import java.util.function.Consumer;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

public final class ScrollCaptureHandler {
    public final ObservableState capturing = SqlUtil.stateOf(Boolean.FALSE);

    public void onScrollCapture(View view, ScrollCaptureContext captureContext, CoroutineContext context, Consumer consumer) {
        ItemVector candidates = new ItemVector(new ScrollCandidate[16]);
        NodeTraversal.collect(captureContext.getRoot(), 0, new BoundReference(1, candidates, ItemVector.class, "add", "add(Ljava/lang/Object;)Z", 8));

        Selector[] selectors = {new CandidateSelector((byte) 8), new CandidateSelector((byte) 9)};
        ChainedComparator comparator = new ChainedComparator(selectors);
        Arrays.sort(candidates.content, 0, candidates.size, comparator);

        int size = candidates.size;
        ScrollCandidate last = (ScrollCandidate) (size == 0 ? null : candidates.content[size - 1]);
        if (last == null) {
            return;
        }

        IntBounds bounds = last.bounds;
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(context);
        CaptureCallback callback = new CaptureCallback(last.node, bounds, scope, this, view);
        PointerState coordinates = last.coordinates;
        FloatRect boundsInRoot = LayoutUtil.findRoot(coordinates).boundsOf(coordinates, true);
        int left = bounds.left;
        // pack left/top into one long
        long packed = bounds.top & 0xffffffffL | (long) left << 32;
        Rect rect = RectConversions.toAndroidRect(RectUtil.round(boundsInRoot));
        Point point = new Point((int) (packed >> 32), (int) (packed & 0xffffffffL));
        ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, point, callback);
        target.setScrollBounds(RectConversions.toAndroidRect(bounds));
        consumer.accept(target);
    }
}
