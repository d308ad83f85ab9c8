// Stand-in for the base class of a delegate built from a settings object.
package unnamed;

public abstract class ChoiceBase {
}
