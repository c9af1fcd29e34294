package my.com.pelviza.dhealth.ui.competition.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;
import my.com.pelviza.dhealth.R;

public class ViewPendingCompetitionUserIcon extends LinearLayout {

    public int count;

    public final TextView countView;

    /**
     * Inflates a layout into this view and keeps its count badge; count always starts at
     * zero.
     */
    public ViewPendingCompetitionUserIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before findViewById, because the lookup searches the children this inflation
        // adds.
        inflate(getContext(), R.layout.view_pending_competition_user_icon, this);
        this.countView = findViewById(R.id.text_pending_count);
        this.count = 0;
    }
}
