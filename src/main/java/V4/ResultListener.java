package V4;

import android.util.Log;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Logs the outcome of a Google Fit insert; kind 25 is a success, 16 a failure.
 */
public final class ResultListener implements OnSuccessListener<Object>, OnFailureListener {
    public final int kind;

    public ResultListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        Log.i("FitDataWriter", "Data insert was successful!");
    }

    @Override
    public void onFailure(Exception e) {
        Log.e("FitDataWriter", "There was a problem inserting the dataset.", e);
    }
}
