// Stand-in for Coil's default placeholder/error/fallback factory ({ null }).
package unnamed;

public final class NoneMapper implements Mapper {
    public static final NoneMapper INSTANCE = new NoneMapper();

    @Override
    public Object apply(Object value) {
        return null;
    }
}
