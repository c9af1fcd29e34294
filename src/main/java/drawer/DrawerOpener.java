package drawer;

/**
 * A screen with a navigation drawer that the drawer menu can close.
 */
public interface DrawerOpener {
    void closeDrawer();
}
