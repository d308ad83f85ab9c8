// Stand-in for compose-foundation's Arrangement.Top and Arrangement.Start.
package unnamed;

public final class Arrangements {
    public static final String TOP = "top";
    public static final String START = "start";
}
