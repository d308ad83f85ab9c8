package unnamed;

import java.util.List;

/**
 * Small holder objects merged into one class and picked by kind.
 */
public final class TaggedWrapper {
    public final byte kind;
    // Kind 8, the games' tags converter: the serializer of a tag list kept as JSON text.
    public final Object serializer;

    public TaggedWrapper(int kind) {
        this.kind = (byte) kind;
        switch (kind) {
            case 8:
                this.serializer = new TagListSerializer();
                break;
            default:
                throw new AssertionError(kind);
        }
    }

    /**
     * Kind 8: the JSON text of the tags column back to the tag list.
     */
    public final List toList(String text) {
        return (List) JsonFormat.DEFAULT.decode((TagListSerializer) serializer, text);
    }
}
