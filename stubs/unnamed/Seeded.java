// Stand-in for kotlin.random's platform Random base.
package unnamed;

public abstract class Seeded {
    public Seeded(int seed) {
    }
}
