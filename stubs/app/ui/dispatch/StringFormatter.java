// Stand-in for the compiler's string-concatenation helper.
package app.ui.dispatch;

public final class StringFormatter {
    public static String concat(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
