// Stand-in for foundation's BasicTextField value: the state that typed text goes to.
package unnamed;

public final class TextInputElement implements Modifier {
    public final MutableState value;

    public TextInputElement(MutableState value) {
        this.value = value;
    }
}
