// Stand-in for the tag manager container parse error.
package app.credentials;

public final class ContainerParseException extends Exception {
    public ContainerParseException(String message) {
        super(message);
    }
}
