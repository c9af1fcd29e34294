/*
 * Binds the general info card. h with id 0 stores the General model and raises bit 1, and the
 * constructor pre-sets bit 2. executeBindings then writes only the model's description into
 * descriptionView while either bit is pending. The other views passed to the constructor are held
 * by the parent and not written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.adapters.TextBindingAdapter;
import my.com.pelviza.dhealth.model.General;
import my.com.pelviza.dhealth.R;

public final class GeneralInfoBindingImpl extends GeneralInfoBinding {
    /**
     * Set by the constructor so the first pending bind runs; the constructor requests no rebind
     * itself.
     */
    public long dirtyFlags;
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.helplineLayout, 2);
        viewIdMap.put(R.id.callIcon, 3);
        viewIdMap.put(R.id.officeHours, 4);
        viewIdMap.put(R.id.phoneCentral, 5);
        viewIdMap.put(R.id.phoneNorthern, 6);
        viewIdMap.put(R.id.phoneEastern, 7);
        viewIdMap.put(R.id.phoneSouthern, 8);
        viewIdMap.put(R.id.contactDesc, 9);
        viewIdMap.put(R.id.centralAddress, 10);
    }

    public GeneralInfoBindingImpl(View view, CardView cardView, TextView nameView, ConstraintLayout infoLayout, TextView addressView, TextView dateView, TextView descriptionView) {
        super(view, cardView, nameView, infoLayout, addressView, dateView, descriptionView);
        this.dirtyFlags = 2L;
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
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        General general = this.generalInfo;
        // changed is nonzero for bit 1 or bit 2. Right after construction flags is 2, so changed
        // is 2 and the description is written even while generalInfo is still null.
        long changed = flags & 3;
        String description = null;
        if (changed != 0 && general != null) {
            description = general.getDescription();
        }
        if (changed != 0) {
            // A null model leaves description null, so descriptionView gets null text.
            TextBindingAdapter.setText(this.descriptionView, description);
        }

    }

    @Override
    public final boolean h(int fieldId, Object object) {
        // Only id 0 is accepted; the passed value becomes generalInfo.
        if (fieldId == 0) {
            this.generalInfo = (General) object;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            // The bit is raised under the lock before i() is called and true is returned.
            i();
            return true;
        }
        return false;
    }
}
