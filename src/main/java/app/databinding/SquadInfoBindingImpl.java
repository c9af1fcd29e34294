/*
 * Binds a squad member card. h with id 0 stores squadInfo and raises bit 1, and the constructor
 * raises bit 2 and calls requestRebind. Whenever either bit is pending, executeBindings copies
 * title, name, department and region, description and the underlined email into five text views. A
 * null squadInfo clears all five texts. The photo view is held but never written here.
 */
package app.databinding;

import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.g_2;

import app.adapters.TextBindingAdapter;
import my.com.pelviza.dhealth.model.DigiCaresSquadInfo;
import my.com.pelviza.dhealth.widget.CircleImageView;
import my.com.pelviza.dhealth.R;

public final class SquadInfoBindingImpl extends SquadInfoBinding {
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the photo has an entry, at slot 6, although the constructor also reads slots 0 to
        // 5.
        viewIdMap.put(R.id.profilePhoto, 6);
    }

    public SquadInfoBindingImpl(View view) {
        this(view, g_2.g(view, 7, viewIdMap));
    }
    private SquadInfoBindingImpl(View view, Object[] objArr) {
        // Slot order is not parameter order: name is slot 1, department and region 2, email 3,
        // title 4, description 5, photo 6.
        super(view, (TextView) objArr[2], (TextView) objArr[5], (TextView) objArr[3], (CircleImageView) objArr[6], (TextView) objArr[1], (TextView) objArr[4]);
        this.deptAndRegionView.setTag(null);
        this.descriptionView.setTag(null);
        this.emailView.setTag(null);
        ((CardView) objArr[0]).setTag(null);
        this.nameView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        synchronized (this) {
            // Bit 2 forces the first pass; a later squadInfo set through h() flags bit 1.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String title;
        String name;
        String dept;
        SpannableString emailWithUnderline;
        String description;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DigiCaresSquadInfo digiCaresSquadInfo = this.squadInfo;
        // Right after construction changed is 2, so the first pass runs and sets every text to
        // null if squadInfo is still unset.
        long changed = flags & 3;
        if (changed != 0) {
            if (digiCaresSquadInfo != null) {
                title = digiCaresSquadInfo.getTitle();
                name = digiCaresSquadInfo.getName();

                // Unlike the other getters, this one takes the root view's Context.
                dept = digiCaresSquadInfo.getDeptAndRegion(getRoot().getContext());
                description = digiCaresSquadInfo.getDescription();
                // The email comes as a SpannableString and goes to the same setText adapter as the
                // plain strings.
                emailWithUnderline = digiCaresSquadInfo.getEmailWithUnderline();
            } else {
                title = null;
                name = null;
                dept = null;
                emailWithUnderline = null;
                description = null;
            }
        } else {
            dept = null;
            name = null;
            emailWithUnderline = null;
            title = null;
            description = null;
        }
        if (changed != 0) {
            // Only the five text views are written; photoView is left as it is.
            TextBindingAdapter.setText(this.deptAndRegionView, dept);
            TextBindingAdapter.setText(this.descriptionView, description);
            TextBindingAdapter.setText(this.emailView, emailWithUnderline);
            TextBindingAdapter.setText(this.nameView, name);
            TextBindingAdapter.setText(this.titleView, title);
        }

    }

    @Override
    public final boolean h(int fieldId, Object object) {
        // Only id 0 is accepted; the passed value becomes squadInfo.
        if (fieldId == 0) {
            this.squadInfo = (DigiCaresSquadInfo) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            i();
            return true;
        }
        return false;
    }
}
