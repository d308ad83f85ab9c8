/*
 * Layout node that tracks insets and the portion a subclass reports as consumed. When attached, it
 * visits ancestor consumed-insets providers, recomputes, and visits descendants. updateConsumed
 * runs the subclass's consume on the current insets and then visits descendants. Detaching resets
 * the consumed value to the raw insets before visiting descendants.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends LayoutNodeBase implements ConsumerNode {
   public Insets insets;
   /**
    * The chained assignment starts both fields at Empty.NONE.
    */
   public Insets consumedInsets = insets = Empty.NONE;

   @Override
   public void onAttach() {
      NodeRegistry.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new Listener(this, (byte) 1));
      this.updateConsumed();
   }

   @Override
   public void onDetach() {
      // On detach, nothing is counted as consumed beyond the raw insets themselves.
      this.consumedInsets = this.insets;
      NodeRegistry.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new Listener(this, (byte) 0));
   }

   @Override
   public final void onReset() {
      this.insets = Empty.NONE;
   }

   public void updateConsumed() {
      this.consumedInsets = this.consume(this.insets);
      NodeRegistry.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new Listener(this, (byte) 0));
   }

   @Override
   public final Object getTraceName() {
      return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
   }

   public abstract Insets consume(Insets insets);
}
