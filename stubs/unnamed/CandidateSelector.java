// Stand-in for scroll capture's compareBy selectors picked by kind: 8 the candidate's depth, 9 its viewport height.
package unnamed;

public final class CandidateSelector implements Selector {
    public final byte kind;

    public CandidateSelector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Comparable select(Object value) {
        ScrollCandidate candidate = (ScrollCandidate) value;
        switch (kind) {
            case 8:
                return candidate.depth;
            default:
                return candidate.bounds.bottom - candidate.bounds.top;
        }
    }
}
