/*
 * Modifier element that carries a node's drawing configuration: source, edge, clipping flag,
 * brush, shape, alignment, enabled flag and inspector data. create builds a fresh NodeImpl from
 * these fields, and update pushes the same fields into an existing NodeImpl through updateNode.
 * equals and hashCode cover the same fields, so two elements built from identical arguments
 * compare equal and hash alike.
 */
package unnamed;

final class NodeElement extends ModifierNodeElement {
   public final Source source;
   public final Edge edge;
   public final boolean clipToBounds;
   public final NodeBrush brush;
   public final Shape shape;
   public final Alignment alignment;
   public final boolean enabled;
   public final InspectorInfo inspector;

   public NodeElement(InspectorInfo inspector, Alignment alignment, NodeBrush brush, Shape shape, Edge edge, Source source, boolean enabled, boolean clipToBounds) {
      this.source = source;
      this.edge = edge;
      this.clipToBounds = clipToBounds;
      this.brush = brush;
      this.shape = shape;
      this.alignment = alignment;
      this.enabled = enabled;
      this.inspector = inspector;
   }

   @Override
   public final LayoutNodeBase create() {
      // Copies each field one by one. This must stay in step with update and with the fields
      // NodeImpl exposes, or freshly created nodes and updated nodes would end up configured
      // differently.
      NodeImpl node = new NodeImpl();
      node.source = this.source;
      node.edge = this.edge;
      node.clipToBounds = this.clipToBounds;
      node.brush = this.brush;
      node.shape = this.shape;
      node.alignment = this.alignment;
      node.enabled = this.enabled;
      node.inspector = this.inspector;
      return node;
   }

   @Override
   public final boolean equals(Object obj) {
      if (this == obj) {
         return true;
      } else if (obj != null && NodeElement.class == obj.getClass()) {
         NodeElement element = (NodeElement)obj;
         // source is dereferenced directly and must be non-null. edge is compared by reference,
         // while brush, shape, alignment and inspector go through ObjectUtil.areEqual, matching
         // the null checks in hashCode.
         if (!this.source.equals(element.source)) {
            return false;
         } else if (this.edge != element.edge) {
            return false;
         } else if (this.clipToBounds != element.clipToBounds) {
            return false;
         } else if (!ObjectUtil.areEqual(this.brush, element.brush)) {
            return false;
         } else if (!ObjectUtil.areEqual(this.shape, element.shape)) {
            return false;
         } else if (!ObjectUtil.areEqual(this.alignment, element.alignment)) {
            return false;
         } else if (this.enabled != element.enabled) {
            return false;
         } else {
            return ObjectUtil.areEqual(this.inspector, element.inspector);
         }
      } else {
         return false;
      }
   }

   @Override
   public final void update(LayoutNodeBase node) {
      // The node must be a NodeImpl, as produced by create; any other LayoutNodeBase throws
      // ClassCastException here.
      NodeImpl nodeImpl = (NodeImpl)node;

      Shape shape;
      Alignment alignment;
      shape = this.shape;
      alignment = this.alignment;
      nodeImpl.updateNode(this.inspector, alignment, this.brush, shape, this.edge, this.source, this.enabled, this.clipToBounds);
   }

   @Override
   public final int hashCode() {
      int sourceHash = this.source.hashCode();
      int edgeHash = this.edge.hashCode();
      // source and edge are mixed with multiplier 31, then clipToBounds and a constant false are
      // folded in through combineBoolean, following the field order used by equals.
      int result = HashUtils.combineBoolean(HashUtils.combineBoolean((edgeHash + sourceHash * 31) * 31, 31, this.clipToBounds), 31, false);
      NodeBrush brush = this.brush;
      int brushHash;
      // A null brush, shape or alignment contributes 0, so two elements whose brushes are both
      // null still hash alike, consistent with equals.
      if (brush != null) {
         brushHash = brush.hashCode();
      } else {
         brushHash = 0;
      }

      result = result + brushHash;
      Shape shape = this.shape;
      int shapeHash;
      if (shape != null) {
         shapeHash = shape.hashCode();
      } else {
         shapeHash = 0;
      }

      // sourceHash is reused as the running total from here on and no longer holds the source's
      // own hash.
      sourceHash = (result * 31 + shapeHash) * 31;
      Alignment alignment = this.alignment;
      int alignmentHash;
      if (alignment != null) {
         alignmentHash = alignment.hashCode();
      } else {
         alignmentHash = 0;
      }

      return HashUtils.combineBoolean((sourceHash + alignmentHash) * 31, 31, this.enabled) + (this.inspector != null ? this.inspector.hashCode() : 0);
   }
}
