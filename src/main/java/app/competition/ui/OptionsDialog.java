/*
 * Dialog fragment that shows the request-success layout in the rounded dialog style and offers two
 * options. The close option gets a ClickDispatcher with code 25 and this dialog. The detail option
 * gets an ActionClickListener of type 1, which does nothing on click.
 */
package app.competition.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;

import my.com.pelviza.dhealth.R;

import app.ui.ClickDispatcher;

public class OptionsDialog extends DialogFragment {

    public LinearLayout firstOption, secondOption;

    public OptionsDialog() {
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new Dialog(getContext(), R.style.RoundedDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        return inflater.inflate(R.layout.dialog_request_success, viewGroup, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views exist only after onCreateView has inflated the layout, so both option fields stay
        // null until onViewCreated runs.
        firstOption = (LinearLayout) view.findViewById(R.id.close);
        secondOption = (LinearLayout) view.findViewById(R.id.detail);

        firstOption.setOnClickListener(new ClickDispatcher(25, this));
        secondOption.setOnClickListener(new ActionClickListener(1));
    }
}
