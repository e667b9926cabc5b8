// Stands in for R8's outlined string concatenation helper (S.StringFormatter).
package S;

public class StringFormatter {
    public static String concat(String a, String b, String c) {
        return a + b + c;
    }
}
