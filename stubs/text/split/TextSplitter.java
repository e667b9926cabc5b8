// Stands in for Guava's Splitter (its omitEmptyStrings setting).
package text.split;

public final class TextSplitter {
    public final boolean omitEmptyStrings;

    public TextSplitter(boolean omitEmptyStrings) {
        this.omitEmptyStrings = omitEmptyStrings;
    }
}
