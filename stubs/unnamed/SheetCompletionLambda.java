// Stand-in for material3's bottom-sheet completion handlers picked by kind: 0 runs the done callback once the sheet is no longer visible.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetCompletionLambda implements Function1<Throwable, Unit> {
    public final SheetHost host;
    public final Task onDone;
    public final byte kind;

    public SheetCompletionLambda(SheetHost host, Task onDone, byte kind) {
        this.host = host;
        this.onDone = onDone;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Throwable cause) {
        switch (kind) {
            case 0:
                if (!host.isVisible()) {
                    onDone.invoke();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
