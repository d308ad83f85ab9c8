// Stand-in for the state of androidx.core.splashscreen's SplashScreen.Impl: the keep condition, the exit listener and the view waiting for it.
package unnamed;

public abstract class AttachOwner {
    public Object attachCheck = (AttachCheck) () -> false;
    public Object pending;
    public SplashViewProvider pendingInput;
}
