/*
 * Final subclass of SharedUtils that adds no members of its own and only inherits.
 */
package unnamed;

public final class AppHelpers extends SharedUtils {}
