// Stand-in for Room's connection use mode as the invalidation check names it.
package unnamed;

public enum v23 {
    IMMEDIATE
}
