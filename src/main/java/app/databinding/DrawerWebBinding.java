/*
 * Keeps final references to a drawer layout, a frame layout, a toolbar and a web view. The
 * constructor passes the root view with 0 and null to the g_2 base, then stores each argument
 * unchanged.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class DrawerWebBinding extends androidx.databinding.g_2 {
    public final DrawerLayout drawerLayout;
    public final FrameLayout frameLayout;
    public final Toolbar toolbar;
    public final WebView webView;

    public DrawerWebBinding(final View v, final DrawerLayout drawerLayout, final FrameLayout frameLayout, final Toolbar toolbar, final WebView webView) {
        super(0, v, null);
        this.drawerLayout = drawerLayout;
        this.frameLayout = frameLayout;
        this.toolbar = toolbar;
        this.webView = webView;
    }
}
