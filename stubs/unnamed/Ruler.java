// Stand-in for compose-ui's Ruler.
package unnamed;

public final class Ruler {
}
