// Stand-in for DataStore's Message.Update: the transform (a), the state it was sent with (c) and the caller's context (d).
package unnamed;

public final class ik1 {
    public final Object a;
    public final Object c;
    public final Object d;

    public ik1(Object a, Object c, Object d) {
        this.a = a;
        this.c = c;
        this.d = d;
    }
}
