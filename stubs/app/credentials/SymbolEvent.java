// Stand-in for the interpreter's symbol value, which has no type name.
package app.credentials;

public final class SymbolEvent extends ProcessedEvent {
}
