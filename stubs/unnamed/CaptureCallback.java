// Stand-in for compose-ui's ComposeScrollCaptureCallback: offers the candidate's viewport and marks the handler capturing between start and end; it draws no images.
package unnamed;

import android.graphics.Rect;
import android.os.CancellationSignal;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureSession;
import android.view.View;

import java.util.function.Consumer;

import kotlinx.coroutines.CoroutineScope;

/**
 * Each image request reports an empty captured rectangle and nothing is scrolled, whereas
 * Compose's callback scrolls the node and reports the area it drew.
 */
public final class CaptureCallback implements ScrollCaptureCallback {
    public final CaptureNode node;
    public final IntBounds viewport;
    public final CoroutineScope scope;
    public final ScrollCaptureHandler handler;
    public final View view;

    public CaptureCallback(CaptureNode node, IntBounds viewport, CoroutineScope scope, ScrollCaptureHandler handler, View view) {
        this.node = node;
        this.viewport = viewport;
        this.scope = scope;
        this.handler = handler;
        this.view = view;
    }

    @Override
    public void onScrollCaptureSearch(CancellationSignal signal, Consumer<Rect> onReady) {
        onReady.accept(RectConversions.toAndroidRect(viewport));
    }

    @Override
    public void onScrollCaptureStart(ScrollCaptureSession session, CancellationSignal signal, Runnable onReady) {
        handler.capturing.setValue(Boolean.TRUE);
        onReady.run();
    }

    @Override
    public void onScrollCaptureImageRequest(ScrollCaptureSession session, CancellationSignal signal, Rect captureArea, Consumer<Rect> onComplete) {
        onComplete.accept(new Rect());
    }

    @Override
    public void onScrollCaptureEnd(Runnable onReady) {
        handler.capturing.setValue(Boolean.FALSE);
        onReady.run();
    }
}
