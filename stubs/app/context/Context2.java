// Stand-in for the pass handed to each queued task of a serial queue (no members are called on it).
package app.context;

public final class Context2 {
}
