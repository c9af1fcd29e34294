/*
 * Callback that is told when a menu closes and when a submenu opens.
 */
package menu;

public interface MenuCallback {
    void onMenuClosed(MenuModel menu, boolean allMenusClosing);

    boolean onSubMenuOpened(MenuModel menu);
}
