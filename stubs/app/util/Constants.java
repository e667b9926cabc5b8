// Stand-in for the library constant read beside key comparisons.
package app.util;

public final class Constants {
    public static final int level = 0;
}
