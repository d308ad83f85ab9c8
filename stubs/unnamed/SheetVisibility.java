// Stand-in for material3's SheetValue, in the order VisibilityStateTask switches on (ordinal 1 is Hidden).
package unnamed;

/**
 * material3's SheetValue lists Hidden first; here Hidden is second.
 */
public enum SheetVisibility {
    Expanded,
    Hidden,
    PartiallyExpanded
}
