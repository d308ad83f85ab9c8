/*
 * A memberless singleton that can serve as a marker by identity.
 */
package unnamed

object BoolTrue
