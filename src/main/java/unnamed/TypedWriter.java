/*
 * Writer that encodes a value using the Descriptor for its fixed Class and stores the encoding
 * back into the write context's state.
 */
package unnamed;

public final class TypedWriter extends IntMath {
    public final Class type;

    public TypedWriter(final Class type) {
        this.type = type;
    }

    @Override
    public final void write(final WriteContext writeContext, Object value) {
        final State state = writeContext.state;
        final Class type = this.type;
        final Descriptor descriptor = Types.of(type);
        // state.value must hold a NodeRegistry when write is called, and it is replaced by the
        // encoded result.
        state.value = ((NodeRegistry) state.value).encode(descriptor, value);
    }
}
