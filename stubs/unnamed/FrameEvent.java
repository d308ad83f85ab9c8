// Stand-in for the frame event a DisposerList hears.
package unnamed;

public final class FrameEvent {
}
