/*
 * Mutable holder pairing a content model with visible and enabled flags.
 */
package unnamed;

public final class ContentState extends JsonWriter {
    public ContentModel model;
    public boolean visible;
    public boolean enabled;
}
