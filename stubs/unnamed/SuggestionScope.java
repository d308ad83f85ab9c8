// Stand-in for compose-animation's Transition as NavHost's AnimatedContent holds it: the entry it shows.
package unnamed;

public final class SuggestionScope {
    public final MutableState selectedState;

    public SuggestionScope(MutableState selectedState) {
        this.selectedState = selectedState;
    }
}
