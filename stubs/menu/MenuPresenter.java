// Stand-in for the appcompat cascading menu item presenter.
package menu;

public final class MenuPresenter {
    public final MenuBuilder menu;

    public MenuPresenter(MenuBuilder menu) {
        this.menu = menu;
    }
}
