// Stand-in for androidx.core.splashscreen's exit dispatch (posted on the next animation frame): kind 3 brings the splash view to the front and hands it to the exit listener.
package unnamed;

public final class AttachRunnable implements Runnable {
    public final SplashViewProvider provider;
    public final Preconditions listener;
    public final byte kind;

    public AttachRunnable(SplashViewProvider provider, Preconditions listener, byte kind) {
        this.provider = provider;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                ((SplashViewImpl) provider.target).view().bringToFront();
                listener.onSplashScreenExit(provider);
                return;
            default:
                throw new AssertionError(kind);
        }
    }
}
