/*
 * Subclasses supply the two no-argument hooks. The framework's view-taking callbacks call super
 * first, so the toggle's own indicator and state updates finish before the hook runs.
 */
package drawer;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * AppCompat's drawer toggle that tells its subclass when the drawer has closed or opened.
 */
public abstract class BaseDrawerToggle extends ActionBarDrawerToggle {

    public BaseDrawerToggle(Activity activity, DrawerLayout drawerLayout, Toolbar toolbar, int openRes, int closeRes) {
        super(activity, drawerLayout, toolbar, openRes, closeRes);
    }

    /**
     * Runs after every close, once the base toggle has handled it.
     */
    public abstract void onDrawerClosed();

    /**
     * Runs after every open, once the base toggle has handled it.
     */
    public abstract void onDrawerOpened();

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        onDrawerClosed();
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        onDrawerOpened();
    }
}
