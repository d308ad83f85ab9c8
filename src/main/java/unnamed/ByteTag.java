package unnamed;

import android.app.Application;

// Creation-extras keys; toString names the type of the keyed value.
public final class ByteTag implements ExtrasKey, ComponentContext {
    public final byte kind;

    public ByteTag(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0: {
                int hc = hashCode();
                Arrangements.checkRadix(16);
                String str = Integer.toString(hc, 16);
                str.getClass();
                return StringConcat.join("CreationExtras.Key@", str, "<", ClassRefs.of(Application.class).qualifiedName(), ">");
            }
            case 1: {
                int hc = hashCode();
                Arrangements.checkRadix(16);
                String str = Integer.toString(hc, 16);
                str.getClass();
                return StringConcat.join("CreationExtras.Key@", str, "<", ClassRefs.of(String.class).qualifiedName(), ">");
            }
            default:
                return super.toString();
        }
    }
}
