/*
 * Supplies randomness from the calling thread's ThreadLocalRandom, looked up on every call rather
 * than stored; the constructor passes 0 to Seeded.
 */
package unnamed;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

public abstract class RandomBase extends Seeded {
    public Random random() {
        ThreadLocalRandom current;
        current = ThreadLocalRandom.current();
        return current;
    }

    public RandomBase() {
        super(0);
    }
}
