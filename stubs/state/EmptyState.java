// Stand-in for Compose's structural-equality snapshot mutation policy.
package state;

public final class EmptyState {
    public static final EmptyState empty = new EmptyState();
}
