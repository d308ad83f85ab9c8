package unnamed;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambdas without captured values, picked by kind.
 */
public final class TaggedObject implements Function0<Object> {
    public final byte kind;

    public TaggedObject(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 26:
                // A fresh id for sessions and event contexts.
                return UUID.randomUUID().toString();
        }
        // Every kind other than 26 returns null instead of throwing.
        return null;
    }
}
