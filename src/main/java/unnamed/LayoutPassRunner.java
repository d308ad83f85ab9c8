package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Runs one step of a layout pass for its owner, chosen by mode. Mode 0 measures the outer
 * coordinator with the stored constraints. Mode 1 runs the child placement step: it resets each
 * child's place order, calls placeChildren, then invalidates ordering and unmarks children that
 * went unplaced. Any other mode places the outer coordinator at the stored position and z index,
 * with the layer block if one is set. All state is read through the owner and its NodeState.
 */
public final class LayoutPassRunner implements Task {
    public final byte mode;
    public final LayoutOwner owner;

    public LayoutPassRunner(LayoutOwner owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        byte b2 = mode;
        LookaheadSet lookaheadSet = null;
        Unit unit = Unit.INSTANCE;
        LayoutOwner xVar = owner;
        switch (b2) {
            case 0:
                xVar.state.outerCoordinator().measure(xVar.measureConstraints);
                return unit;
            case 1:
                NodeState m = xVar.state;
                // The counter is reset before placement so children placed in this pass are
                // numbered again from 0.
                m.nextChildPlaceOrder = 0;
                LayoutNode a = m.layoutNode;

                LayoutNodeList mutableVector = a.childrenVector();
                Object[] array = mutableVector.content;
                int size = mutableVector.size;
                // Before placement each child saves its old order and gets Integer.MAX_VALUE,
                // which marks it as not yet placed in this pass. An InLayoutBlock measurement mark
                // is cleared to NotUsed.
                for (int i = 0; i < size; i++) {
                    LayoutOwner p = ((LayoutNode) array[i]).layoutDelegate.measurePassDelegate;
                    p.previousPlaceOrder = p.placeOrder;
                    p.placeOrder = Integer.MAX_VALUE;
                    p.placedByParent = false;
                    if (p.measuredByParent == UsageState.InLayoutBlock) {
                        p.measuredByParent = UsageState.NotUsed;
                    }
                }
                LayoutNodeList mutableVector2 = a.childrenVector();
                Object[] array2 = mutableVector2.content;
                int size2 = mutableVector2.size;
                // Reading alignmentLines with getClass throws NullPointerException for any child
                // that has none.
                for (int i2 = 0; i2 < size2; i2++) {
                    ((LayoutNode) array2[i2]).layoutDelegate.measurePassDelegate.alignmentLines.getClass();
                }
                LayoutNodeSet children = (LayoutNodeSet) a.children();
                int i3 = ((LayoutNodeList) children.vector).size;
                // Saves which children's inner coordinators were placed; the set is created only
                // when the first such child is found. Each child's placed flag is then set to the
                // parent's for the duration of placeChildren.
                for (int i4 = 0; i4 < i3; i4++) {
                    LayoutNode ih = (LayoutNode) children.get(i4);
                    if (ih.nodes.innerCoordinator.placed) {
                        if (lookaheadSet == null) {
                            lookaheadSet = new LookaheadSet();
                        }
                        lookaheadSet.add(ih);
                    }
                    ih.nodes.innerCoordinator.placed = xVar.innerCoordinator().placed;
                }
                // Runs the placement block of the parent's measure result while the children's
                // placed flags match the parent's.
                xVar.innerCoordinator().getMeasureResult().placeChildren();
                LayoutNodeSet children2 = (LayoutNodeSet) a.children();
                int i5 = ((LayoutNodeList) children2.vector).size;
                // Restores the saved flags: a child not in the set, or every child when no set was
                // created, gets false.
                for (int i6 = 0; i6 < i5; i6++) {
                    LayoutNode ih2 = (LayoutNode) children2.get(i6);
                    ih2.nodes.innerCoordinator.placed = lookaheadSet != null ? lookaheadSet.contains(ih2) : false;
                }
                LayoutNodeList mutableVector3 = a.childrenVector();
                Object[] array3 = mutableVector3.content;
                int size3 = mutableVector3.size;
                for (int i7 = 0; i7 < size3; i7++) {
                    LayoutNode ih3 = (LayoutNode) array3[i7];
                    NodeState p2 = ih3.layoutDelegate;
                    // A changed place order invalidates the parent's z-sorted children and layer.
                    // If getPlaceOrder still returns MAX_VALUE, the child was not placed this
                    // pass, so its subtree is marked not placed, and its lookahead delegate too
                    // when lookahead is active or it is a lookahead node.
                    if (p2.measurePassDelegate.previousPlaceOrder != ih3.getPlaceOrder()) {
                        a.invalidateZSortedChildren();
                        a.invalidateLayer();
                        if (ih3.getPlaceOrder() == Integer.MAX_VALUE) {
                            if (p2.lookaheadActive || LayoutUtils.isLookaheadNode(ih3)) {
                                p2.lookaheadPassDelegate.setPlaced(false);
                            }
                            p2.measurePassDelegate.markSubtreeAsNotPlaced();
                        }
                    }
                }
                LayoutNodeList mutableVector4 = a.childrenVector();
                Object[] array4 = mutableVector4.content;
                int size4 = mutableVector4.size;
                // Same alignmentLines null check as before placement.
                for (int i8 = 0; i8 < size4; i8++) {
                    ((LayoutNode) array4[i8]).layoutDelegate.measurePassDelegate.alignmentLines.getClass();
                }
                return unit;
            default:
                NodeState m2 = xVar.state;
                LayoutNodeHolder ax2 = m2.outerCoordinator().lookaheadDelegate;
                // Uses the lookahead delegate's placement scope when one exists; otherwise it uses
                // the owner view's scope, which requires the node to be attached to a
                // ComposeHostView.
                PlacementScope w = ax2 != null ? ax2.placementScope : ((ComposeHostView) ScopeUtil.requireOwner(m2.layoutNode)).getPlacementScope();
                Function1 layerBlock = xVar.layerBlock;
                // The two branches differ only in the layer block passed to placeAt, which is null
                // when no layer block is set.
                if (layerBlock == null) {
                    Placeable e = m2.outerCoordinator();
                    long j = xVar.position;
                    float f = xVar.zIndex;
                    w.attach(e);
                    // The final position is the stored position plus the coordinator's own
                    // positionOffset, combined by Offsets.plus.
                    e.placeAt(Offsets.plus(j, e.positionOffset), f, null);
                } else {
                    Placeable e2 = m2.outerCoordinator();
                    long j2 = xVar.position;
                    float f2 = xVar.zIndex;
                    w.attach(e2);
                    e2.placeAt(Offsets.plus(j2, e2.positionOffset), f2, layerBlock);
                }
                return unit;
        }
    }
}
