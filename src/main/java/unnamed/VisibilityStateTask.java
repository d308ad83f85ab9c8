/*
 * Task with two behaviours, chosen by which constructor built it. Phase 0 asks the sheet's drag
 * state to accept Hidden and, if it does, launches a sheet action and attaches a completion
 * handler that carries onDone. Phase 1 reads the sheet's current visibility and either runs onDone
 * at once or launches one of two other sheet actions.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class VisibilityStateTask implements Task {
   public final SheetHost host;
   public final CoroutineScope scope;
   public final Task onDone;
   public final byte phase;

   public VisibilityStateTask(SheetHost label, CoroutineScope scope, Task onVisible) {
      this.phase = 0;
      this.host = label;
      this.scope = scope;
      this.onDone = onVisible;
   }

   public VisibilityStateTask(SheetHost label, Task onDone, CoroutineScope scope) {
      this.phase = 1;
      this.host = label;
      this.onDone = onDone;
      this.scope = scope;
   }

   @Override
   public final Object invoke() {
      byte phase = this.phase;
      Unit result = Unit.INSTANCE;

      switch(phase) {
         case 0:
            // The code proceeds only when confirmValueChange accepts Hidden. Otherwise nothing is
            // launched and onDone is never handed to a completion handler.
            if ((Boolean)this.host.dragState.confirmValueChange.invoke(SheetVisibility.Hidden)) {
               Coroutines.launch(this.scope, null, new SheetActionLambda(this.host, null, (byte) 3), 3).invokeOnCompletion(new SheetCompletionLambda(this.host, this.onDone, (byte) 0));
            }

            return result;
         default:
            // act on the sheet's current value
            int index = ((SheetVisibility)this.host.dragState.currentValue.getValue()).ordinal();
            // Ordinal 1 runs onDone synchronously. Ordinal 2 and every other value each launch a
            // different sheet action on scope without waiting for it to finish.
            switch(index) {
               case 1:
                  this.onDone.invoke();
                  break;
               case 2:
                  Coroutines.launch(this.scope, null, new SheetActionLambda(this.host, null, (byte) 4), 3);
                  break;
               default:
                  Coroutines.launch(this.scope, null, new SheetActionLambda(this.host, null, (byte) 5), 3);
            }

            return result;
      }
   }
}
