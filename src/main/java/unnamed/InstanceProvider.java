package unnamed;

/**
 * Gives an instance of one binding of the app component when asked (ComponentProvider), so a
 * dependency can be built later than the class that holds it.
 */
public interface InstanceProvider {
    Object get();
}
