/*
 * Holds the drawer screen's views as public final fields, set once by the constructor so
 * subclasses and callers can reach them directly. It carries no model variable and passes 0 and
 * null to the g_2 constructor, like the other screen bindings in this package except
 * EventItemBinding, which passes 1.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.g_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DrawerScreenBinding2 extends g_2 {
    public final DrawerLayout drawerLayout;
    public final FrameLayout contentFrame;
    public final ImageView imageView;
    public final FrameLayout fragmentContainer;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;
    public final TextView titleView;

    public DrawerScreenBinding2(View view, DrawerLayout drawerLayout, FrameLayout contentFrame, ImageView imageView, FrameLayout fragmentContainer, RecyclerView recyclerView, Toolbar toolbar, TextView titleView) {
        super(0, view, null);
        this.drawerLayout = drawerLayout;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
        this.fragmentContainer = fragmentContainer;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
    }
}
