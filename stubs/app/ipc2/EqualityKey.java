// Stand-in for the marker interface of objects compared by their key.
package app.ipc2;

public interface EqualityKey {
}
