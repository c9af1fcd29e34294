/*
 * Declares the views of one scale reading row as final fields set once in the constructor: two
 * markers, a progress bar with its container and three text views. It also holds the
 * ScaleModelHolder that the subclass reads when it redraws and replaces through h().
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.g_2;

import app.binding2.ScaleModelHolder;

public abstract class ScaleItemBaseBinding extends g_2 {

    public final View upperMarker;
    public final View lowerMarker;
    public final ProgressBar scaleProgress;
    public final View progressContainer;
    public final TextView titleText;
    public final TextView unitText;
    public final TextView valueText;

    public ScaleModelHolder scale;

    public ScaleItemBaseBinding(View view, View upperMarker, View lowerMarker, ProgressBar scaleProgress, View progressContainer, TextView titleText, TextView unitText, TextView valueText) {
        super(1, view, null);
        this.upperMarker = upperMarker;
        this.lowerMarker = lowerMarker;
        this.scaleProgress = scaleProgress;
        this.progressContainer = progressContainer;
        this.titleText = titleText;
        this.unitText = unitText;
        this.valueText = valueText;
    }
}
