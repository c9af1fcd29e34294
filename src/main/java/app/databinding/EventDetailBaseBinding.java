/*
 * Declares the event detail screen's views as final fields set once by the constructor, from the
 * header image and toolbar to the two action buttons in their row, plus a mutable event model.
 * Subclasses implement setEvent and read the model when they redraw.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.g_2;

import app.binding.EventItemViewModel;

public abstract class EventDetailBaseBinding extends g_2 {

    public final ImageView backImage;
    public final Button leftButton;
    public final ImageView shareImage;
    public final Button rightButton;
    public final LinearLayout actionLayout;
    public final CoordinatorLayout rootLayout;
    public final Toolbar toolbar;
    public final TextView headerText;
    public final TextView subtitleText;

    /**
     * May be null; the implementation then writes null texts and a zero progress bar on its next
     * redraw.
     */
    public EventItemViewModel event;

    public EventDetailBaseBinding(View view, ImageView backImage, Button leftButton, ImageView shareImage, Button rightButton, LinearLayout actionLayout, CoordinatorLayout rootLayout, Toolbar toolbar, TextView headerText, TextView subtitleText) {
        super(1, view, null);
        this.backImage = backImage;
        this.leftButton = leftButton;
        this.shareImage = shareImage;
        this.rightButton = rightButton;
        this.actionLayout = actionLayout;
        this.rootLayout = rootLayout;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implementations store the model and set a dirty bit so the next redraw reads it.
     */
    public abstract void setEvent(EventItemViewModel event);
}
