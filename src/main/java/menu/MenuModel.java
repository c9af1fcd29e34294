/*
 * Menu type that MenuCallback's methods receive. It declares no members of its own.
 */
package menu;

public class MenuModel {
}
