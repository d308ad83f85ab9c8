// Stand-in for compose-ui-text's FontWeight.
package unnamed;

public final class FontWeight {
    public static final FontWeight NORMAL = new FontWeight(400);

    public final int weight;

    /**
     * Unlike Compose, there is no 1..1000 check.
     */
    public FontWeight(int weight) {
        this.weight = weight;
    }
}
