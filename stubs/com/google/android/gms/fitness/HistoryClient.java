// Stand-in for Google Fit's History API (Google's fitness store can't be had): holds the points a run or test inserts and answers reads from them.
package com.google.android.gms.fitness;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import U3.DataSource;
import U3.DataSourceId;
import fitrequest.ReadRequest;
import fitresult.ReadResponse;
import fitresult.ReadResult;

public final class HistoryClient {
    public static final List<DataPoint> STORE = new ArrayList<>();

    /**
     * The account is kept but never used: every account shares one store, unlike Google Fit.
     */
    public final GoogleSignInAccount account;

    public HistoryClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Void> insertData(DataSet dataSet) {
        synchronized (STORE) {
            STORE.addAll(dataSet.c);
        }
        return Tasks.forResult(null);
    }

    public Task<ReadResponse> readData(ReadRequest request) {
        List<DataSet> dataSets = new ArrayList<>();
        for (DataType type : request.types) {
            dataSets.add(collect(type, request.startMillis, request.endMillis, false));
        }
        List<Bucket> buckets = new ArrayList<>();
        if (request.bucketMillis > 0) {
            for (long start = request.startMillis; start < request.endMillis; start += request.bucketMillis) {
                Bucket bucket = new Bucket(start, Math.min(start + request.bucketMillis, request.endMillis));
                for (DataType type : request.aggregates) {
                    bucket.e.add(collect(type, bucket.startMillis, bucket.endMillis, true));
                }
                buckets.add(bucket);
            }
        }
        return Tasks.forResult(new ReadResponse(new ReadResult(dataSets, buckets)));
    }

    private static DataSet collect(DataType type, long startMillis, long endMillis, boolean sum) {
        DataSet dataSet = new DataSet(new DataSource(type, 1, null, DataSourceId.GMS, sum ? "aggregated" : ""));
        long from = TimeUnit.MILLISECONDS.toNanos(startMillis);
        long to = TimeUnit.MILLISECONDS.toNanos(endMillis);
        float total = 0;
        boolean any = false;
        synchronized (STORE) {
            for (DataPoint point : STORE) {
                if (point.a.a.a.equals(type.a) && point.c >= from && point.c < to) {
                    // Each aggregate sums the first field of the matching points whatever the
                    // type, unlike Google Fit, which gives average, maximum and minimum for types
                    // such as weight.
                    if (sum) {
                        total += point.d.length > 0 ? point.d[0].asFloat() : 0;
                        any = true;
                    } else {
                        dataSet.c.add(point);
                    }
                }
            }
        }
        if (any && type.b.size() > 0) {
            DataPoint point = new DataPoint(dataSet.b);
            point.c = from;
            point.b = to;
            point.d[0].set(total);
            dataSet.c.add(point);
        }
        return dataSet;
    }
}
