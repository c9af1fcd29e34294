/*
 * Forwards a failed task's message to state.listener.onError.
 */
package listeners;

import com.google.android.gms.tasks.OnFailureListener;

import app.signin.FitDataWriter;

public final class ReadFailureListener implements OnFailureListener {
    public final FitDataWriter state;

    public ReadFailureListener(FitDataWriter state) {
        this.state = state;
    }

    @Override
    public void onFailure(Exception e) {
        // String.valueOf turns a null message into the text "null", so onError never receives
        // null.
        state.listener.onError(String.valueOf(e.getMessage()));
    }
}
