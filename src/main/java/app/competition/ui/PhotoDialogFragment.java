/*
 * Shows one photo in a full-screen dialog with a close button. The URL is read from the PHOTO_URL
 * argument in onCreate, before the view exists. onViewCreated then finds the views, wires the
 * close button to dismiss and passes the context, URL and photo view to b_2.o.
 */
package app.competition.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.github.chrisbanes.photoview.PhotoView;

import my.com.pelviza.dhealth.R;

public class PhotoDialogFragment extends DialogFragment {

    public String photoUrl;
    public ImageButton closeButton;
    public PhotoView photoView;

    /**
     * Default Constructor.
     */
    public PhotoDialogFragment() {}

    /**
     * @inheritDoc
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built with the fullScreenDialog style instead of the default dialog theme.
        return new Dialog(getContext(), R.style.fullScreenDialog);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must be set before the fragment is created; with none, getArguments is null
        // and this throws.
        photoUrl = getArguments().getString("PHOTO_URL");
    }

    /**
     * @inheritDoc
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.photo_dialog, container, false);
    }

    /**
     * @inheritDoc
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        closeButton = view.findViewById(R.id.closeButton);
        photoView = view.findViewById(R.id.photoView);

        closeButton.setOnClickListener((v) -> dismiss());

        android.support.v4.media.session.b_2.o(getContext(), photoUrl, photoView);
    }
}
