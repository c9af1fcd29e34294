package g;

import androidx.drawerlayout.widget.DrawerLayout;

/**
 * AppCompat's drawer toggle state under its short name: whether the indicator is enabled and the
 * drawer it toggles.
 */
public class d_2 {
    public boolean e;
    public DrawerLayout b;
}
