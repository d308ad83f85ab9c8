// Stand-in for androidx.core.splashscreen's SplashScreenViewProvider.
package unnamed;

public final class SplashViewProvider {
    public final Object target;

    public SplashViewProvider(Object target) {
        this.target = target;
    }

    public void remove() {
        ((SplashViewImpl) target).remove();
    }
}
