// Stand-in for androidx.navigation's NavController back queue holder.
package unnamed;

public final class BackQueue {
    public final NodeList entries = new NodeList();
}
