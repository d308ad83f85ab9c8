// Stand-in for Room's RoomOpenDelegate.ValidationResult.
package unnamed;

public final class PathData {
    public final boolean isValid;
    public final String expectedFoundMsg;

    public PathData(boolean isValid, String expectedFoundMsg) {
        this.isValid = isValid;
        this.expectedFoundMsg = expectedFoundMsg;
    }
}
