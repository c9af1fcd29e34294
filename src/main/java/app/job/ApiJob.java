/*
 * Base for networked jobs. It decides which throwables are worth another run, turns any throwable
 * into a MyException with a localized message, and caps retries at 2 unless a subclass overrides
 * the limit.
 */
package app.job;

import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;

import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import my.com.pelviza.dhealth.R;
import my.com.pelviza.dhealth.model.MyException;

public abstract class ApiJob extends Job {

    /**
     * A MyException retries unless its error code is 1006. Timeouts and unknown hosts retry.
     * Out-of-memory requests garbage collection and retries. Anything else cancels.
     */
    public static boolean isRetryable(Throwable throwable) {
        if (throwable instanceof MyException) {
            MyException ex = (MyException) throwable;
            return ex.getError().getErrorCode() != 1006;
        } else if (throwable instanceof TimeoutException || throwable instanceof UnknownHostException) {
            return true;
        } else if (throwable instanceof OutOfMemoryError) {
            System.gc();
            return true;
        }
        return false;
    }

    /**
     * An existing MyException passes through unchanged. Network failures get the timeout message,
     * and all other throwables get the unhandled one.
     */
    public final MyException toMyException(Throwable throwable) {
        if (throwable instanceof MyException) {
            return (MyException) throwable;
        } else if (throwable instanceof TimeoutException || throwable instanceof UnknownHostException) {
            return new MyException(getApplicationContext().getString(R.string.exception_timeout));
        }
        return new MyException(getApplicationContext().getString(R.string.exception_unhandled));
    }

    @Override
    public int getRetryLimit() {
        return 2;
    }

    public ApiJob(final Params params) {
        super(params);
    }

}
