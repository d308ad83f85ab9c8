/*
 * Two regions, each holding its lowercase string in value.
 */
package unnamed;

public enum Region {
    CN("cn"),
    GLOBAL("global");

    public final String value;

    Region(String value) {
        this.value = value;
    }
}
