// Stand-in for the appcompat menu callback.
package menu;

public interface MenuCallback {
    boolean invokeItem(MenuItemData item, Object presenter, int flags);
}
