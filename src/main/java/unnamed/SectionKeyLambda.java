package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 2: the home grid's key of a section's game, e.g. "section:hot:g100". */
public final class SectionKeyLambda implements Function1<Object, Object> {
    public final FeedSection section;
    public final byte kind;

    public SectionKeyLambda(FeedSection section, byte kind) {
        this.section = section;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object game) {
        // kind is not checked here; every instance builds the section key.
        return "section:" + section.key + ":" + ((ParsedKey) game).id;
    }
}
