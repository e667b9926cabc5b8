// Stands in for Guava's Splitter strategy for one separator matcher (Splitter.on).
package n4;

public final class SplitStrategy {
    public final Object separatorMatcher;

    public SplitStrategy(Object separatorMatcher) {
        this.separatorMatcher = separatorMatcher;
    }
}
