// Stand-in for kotlin's Function1 in the form the decompiled code calls it (apply).
package unnamed;

public interface Mapper {
    Object apply(Object value);
}
