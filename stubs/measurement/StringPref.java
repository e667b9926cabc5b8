// Stand-in for a measurement string preference.
package measurement;

public final class StringPref {
    public String value;

    public void set(String value) {
        this.value = value;
    }
}
