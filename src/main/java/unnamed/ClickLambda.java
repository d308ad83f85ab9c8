package unnamed;

import com.norvilix.feature.play.PlayDestination;

import kotlin.Unit;

// Click handlers of the home screen; kind selects the body.
public final class ClickLambda implements Task {
    public final Object arg1, arg2;
    public final byte kind;

    public ClickLambda(Object arg1, Object arg2, byte kind) {
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Only kind 5 has a body; arg1 must be the navigate function and arg2 the game.
        switch (kind) {
            case 5: // Start: navigate to the game's play route
                ((UnaryFunction) arg1).invoke(new PlayDestination(((ParsedKey) arg2).id, null));
                return Unit.INSTANCE;
            default:
                throw new AssertionError(kind);
        }
    }
}
