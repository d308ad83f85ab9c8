/*
 * Empty abstract base that implements Delegate without adding any members.
 */
package unnamed;

public abstract class AbstractDelegate implements Delegate {
}
