// Stand-in for the appcompat menu item.
package menu;

public final class MenuItemData {
    public boolean enabled = true;
    public boolean subMenu;

    public boolean isEnabled() {
        return enabled;
    }

    public boolean hasSubMenu() {
        return subMenu;
    }
}
