/*
 * Waits for the first layout pass in which the view is attached to a window, then unregisters
 * itself and hands the provider to its owner. If the owner's attach check passes, the provider
 * becomes the owner's pending input. Otherwise any pending preconditions are taken from the owner
 * and consumed by a runnable posted to the target view's next animation frame.
 */
package unnamed;

import android.view.View;

public final class DeferredAttachListener implements View.OnLayoutChangeListener {
    public final AttachOwner owner;
    public final SplashViewProvider listener;

    public DeferredAttachListener(AttachOwner owner, SplashViewProvider listener) {
        this.owner = owner;
        this.listener = listener;
    }

    @Override // android.view.View.OnLayoutChangeListener
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        if (view.isAttachedToWindow()) {
            view.removeOnLayoutChangeListener(this);
            AttachOwner attachOwner = this.owner;
            boolean checked = ((AttachCheck) attachOwner.attachCheck).check();
            SplashViewProvider listener = this.listener;
            if (checked) {
                attachOwner.pendingInput = listener;
                return;
            }
            Preconditions preconditions = (Preconditions) attachOwner.pending;
            if (preconditions != null) {
                attachOwner.pending = null;
                ((SplashViewImpl) listener.target).view().postOnAnimation(new AttachRunnable(listener, preconditions, (byte) 3));
            }
        }
    }
}
