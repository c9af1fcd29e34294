// Stands in for ActionMenuView.OnMenuItemClickListener; holds only the members the app's code uses.
package l;

public interface m_2 {
}
