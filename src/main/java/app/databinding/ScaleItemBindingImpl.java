/*
 * Draws one scale reading from a ScaleModelHolder: h() stores the holder and sets bit 0, and the
 * constructor sets bit 1. When either bit is set, b() writes the title, unit and value texts, the
 * bar position, and the visibility of both markers and the container. The bar is inverted, so its
 * bottom value reads 100 and its top 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding2.ScaleModelHolder;
import my.com.pelviza.dhealth.model.ScaleModel;

import app.adapters.TextBindingAdapter;
import my.com.pelviza.dhealth.R;

public final class ScaleItemBindingImpl extends ScaleItemBaseBinding {

    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.valueIndicator, 8);
        viewIdToIndex.put(R.id.middleGuideline, 9);
        viewIdToIndex.put(R.id.scaleBar, 10);
        viewIdToIndex.put(R.id.guideLow, 11);
        viewIdToIndex.put(R.id.mark01, 12);
        viewIdToIndex.put(R.id.bar0, 13);
        viewIdToIndex.put(R.id.mark04, 14);
        viewIdToIndex.put(R.id.bar2, 15);
        viewIdToIndex.put(R.id.mark05, 16);
        viewIdToIndex.put(R.id.bar3, 17);
        viewIdToIndex.put(R.id.mark06, 18);
        viewIdToIndex.put(R.id.bar4, 19);
        viewIdToIndex.put(R.id.mark07, 20);
        viewIdToIndex.put(R.id.bar5, 21);
        viewIdToIndex.put(R.id.mark08, 22);
        viewIdToIndex.put(R.id.bar6, 23);
        viewIdToIndex.put(R.id.mark09, 24);
        viewIdToIndex.put(R.id.bar7, 25);
        viewIdToIndex.put(R.id.mark10, 26);
        viewIdToIndex.put(R.id.bar8, 27);
        viewIdToIndex.put(R.id.mark11, 28);
        viewIdToIndex.put(R.id.bar9, 29);
        viewIdToIndex.put(R.id.mark02, 30);
        viewIdToIndex.put(R.id.bar1, 31);
        viewIdToIndex.put(R.id.mark03, 32);
        viewIdToIndex.put(R.id.guideHigh, 33);
        viewIdToIndex.put(R.id.txtWeight, 34);
        viewIdToIndex.put(R.id.tvValue, 35);
        viewIdToIndex.put(R.id.tvWeight, 36);
    }

    /**
     * Replaced by 2 in the private constructor, so the first b() writes the views, blank while no
     * holder is set.
     */
    public long dirtyFlags = -1L;

    public ScaleItemBindingImpl(View view) {
        this(view, g(view, 37, viewIdToIndex));
    }

    // The views are mapped once and handed to the base constructor.
    private ScaleItemBindingImpl(View view, Object[] objects) {
        super(view, (View) objects[5], (View) objects[4],
                (ProgressBar) objects[6], (View) objects[7],
                (TextView) objects[1], (TextView) objects[3],
                (TextView) objects[2]);
        // Tags are cleared on every view b() writes and on the root, which slot 0 holds and which
        // is cast to ConstraintLayout only for this.
        upperMarker.setTag(null);
        lowerMarker.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        scaleProgress.setTag(null);
        progressContainer.setTag(null);
        titleText.setTag(null);
        unitText.setTag(null);
        valueText.setTag(null);
        j(view);
        synchronized (this) {
            dirtyFlags = 2;
        }
        i();
    }

    @Override
    public final void b() {
        long flags;
        String unit;
        String value;
        String title;
        int progress;
        int progressGone;
        int upperVisibility;
        int belowMarkerVisibility;

        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }

        ScaleModelHolder scale = this.scale;

        long masked = flags & 3L;
        if (masked != 0L && scale != null) {
            unit = scale.scaleModel.getUnit();
            value = scale.scaleModel.getValue();
            ScaleModel scaleModel = scale.scaleModel;
            // Half the min-to-max range; e.g. minimum 18.5 and maximum 25 give 3.25, so the upper
            // marker shows only when current exceeds 25 + 19.5 = 44.5.
            double upperMarkerCondition = (scaleModel.getMaximum() - scaleModel.getMinimum()) / 2.0;

            upperVisibility = scaleModel.getCurrent() > scaleModel.getMaximum() + (upperMarkerCondition * 6.0)
                    ? View.VISIBLE
                    : View.INVISIBLE;
            title = scale.scaleModel.getTitle();

            // The bar spans from two half-ranges below the minimum to six half-ranges above the maximum.
            ScaleModel ref = scale.scaleModel;
            double halfRange = (ref.getMaximum() - ref.getMinimum()) / 2.0;
            // Despite the names, these are the bar's top and bottom values; with the numbers
            // above, top is 44.5 and bottom is 18.5 - 6.5 = 12.
            double ninetyNinePercent = (ref.getMaximum() + (halfRange * 6.0));
            double onePercent = ref.getMinimum() - (halfRange * 2.0);

            // Progress is the share of the span still above current: current 28.25 gives 100 -
            // (16.25 / 32.5) * 100 = 50, current 12 gives 100 and 44.5 gives 0; values past the
            // ends fall outside 0 to 100, and the int cast truncates toward zero. If minimum
            // equals maximum the span is 0, so a current equal to them gives NaN, cast to 0, and
            // any other current gives an infinity, cast to Integer.MIN_VALUE or MAX_VALUE.
            progress = (int) (100.0 - ((ref.getCurrent() - onePercent) / (ninetyNinePercent - onePercent)) * 100.0);
            progressGone = scale.scaleModel.isHideProgress() ? View.GONE : View.VISIBLE;

            ScaleModel belowRef = scale.scaleModel;
            double belowMarkerCondition = (belowRef.getMaximum() - belowRef.getMinimum()) / 2.0;

            // Unlike the upper marker, this one is visible by default and turns INVISIBLE only
            // when current is below the bottom, e.g. below 12 with the numbers above.
            belowMarkerVisibility = belowRef.getCurrent() < belowRef.getMinimum() - (belowMarkerCondition * 2.0)
                    ? View.INVISIBLE
                    : View.VISIBLE;
        } else {
            value = title = unit = null;
            // With no holder every int is 0, which equals View.VISIBLE, so both markers and the
            // container stay shown and the bar reads 0.
            progressGone = progress = upperVisibility = belowMarkerVisibility = 0;
        }

        if (masked != 0L) {
            upperMarker.setVisibility(upperVisibility);
            lowerMarker.setVisibility(belowMarkerVisibility);
            scaleProgress.setProgress(progress);
            progressContainer.setVisibility(progressGone);
            TextBindingAdapter.setText(titleText, title);
            TextBindingAdapter.setText(unitText, unit);
            TextBindingAdapter.setText(valueText, value);
        }
    }

    @Override
    public final boolean d() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean h(int variableId, Object variable) {
        boolean flag = false;

        // Only id 0 is accepted; the passed value becomes scale.
        if (variableId == 0) {
            // Any other type fails the cast with ClassCastException; null is stored and blanks the
            // texts on the next b().
            this.scale = (ScaleModelHolder) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            flag = true;
        }

        return flag;
    }
}
