package V4;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.data.DataType;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

import Y7.GoalDialogHelper;
import app.signin.SyncCallback;
import fitrequest.ReadRequestBuilder;

public final class SyncHelper {

    /**
     * Reads steps, distance and calories from Google Fit history between the two times, bucketed
     * by day for the daily chain and by hour otherwise, and hands the response to the callback.
     */
    public static void readData(DateTime from, DateTime to, SyncCallback callback, GoogleSignInAccount account, Context context) {
        ReadRequestBuilder builder = new ReadRequestBuilder();
        builder.aggregate(DataType.e);
        builder.aggregate(DataType.p);
        builder.aggregate(DataType.j);
        builder.bucketMillis = callback instanceof GoalDialogHelper ? TimeUnit.DAYS.toMillis(1) : TimeUnit.HOURS.toMillis(1);
        builder.startMillis = from.getMillis();
        builder.endMillis = Math.max(to.getMillis(), from.getMillis() + 1);
        Fitness.getHistoryClient(context, account).readData(builder.build())
                .addOnSuccessListener(callback::onResult)
                .addOnFailureListener(e -> callback.onError(e.getMessage()));
    }
}
