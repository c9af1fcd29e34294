package dialogs;

import androidx.fragment.app.FragmentManager;

/**
 * The loading spinner under the names BaseActivity calls: l = show, j = dismiss.
 */
public class LoadingDialog extends LoadingDialogFragment {

    public void l(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void j(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }
}
