/*
 * Holds a Task and a one-byte id. Invoking it renders one of two row composables for that task and
 * returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class CallbackInvoker implements Function4<Object, Object, Object, Object, Object> {
   public final byte id;
   public final Task owner;

   public CallbackInvoker(Task owner, byte id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object receiver, Object state, Object composerArg, Object changed) {
      byte id = this.id;
      Unit unit = Unit.INSTANCE;
      Task owner = this.owner;
      Composer composer = (Composer) composerArg;
      // Only the composer argument is used. Id 0 renders the shield info row, and every other id
      // falls through to the edit row.
      switch (id) {
         case 0: {
            AboutComponents.ShieldInfoRow(owner, composer, 0);
            return unit;
         }
         default: {
            AboutComponents.EditRow(owner, composer, 0);
            return unit;
         }
      }
   }
}
