// Stand-in for the appcompat cascading menu popup.
package menu;

public final class MenuHost {
    public boolean suppressUpdates;
}
