package text.split;

import S.StringFormatter;

public final class CharMatcherEscape
{
    public final char ch;

    public CharMatcherEscape(char ch) {
        this.ch = ch;
    }

    @Override
    public final String toString() {
        char[] hexChars = new char[6];
        hexChars[0] = '\\';
        hexChars[1] = 'u';
        // Now insert the 4 hex digits
        for (int i = 0, shift = 0; i < 4; i++) {
            hexChars[5 - i] = "0123456789ABCDEF".charAt((this.ch >> shift) & 15);
            shift += 4;
        }
        return StringFormatter.concat("CharMatcher.is('", String.copyValueOf(hexChars), "')");
    }
}
