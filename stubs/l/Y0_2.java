// Stands in for Toolbar.OnMenuItemClickListener; holds only the members the app's code uses.
package l;

public interface Y0_2 {
}
