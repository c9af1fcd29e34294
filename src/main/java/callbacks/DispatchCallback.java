package callbacks;

import com.google.android.gms.tasks.OnSuccessListener;

import app.signin.FitDataWriter;
import fitresult.ReadResponse;

/**
 * Dispatches a successful Google Fit read; kind 23 hands the response to the writer's listener.
 */
public final class DispatchCallback implements OnSuccessListener<ReadResponse> {
    public final int kind;
    public final Object target;

    public DispatchCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(ReadResponse response) {
        if (kind == 23) {
            ((FitDataWriter) target).listener.onResult(response);
        }
    }
}
