// Stand-in for Google Fit's Bucket (play-services-fitness is not served): the aggregated data sets of one time slot.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

public final class Bucket {
    public final long startMillis;
    public final long endMillis;
    public final List<DataSet> e = new ArrayList<>();

    public Bucket(long startMillis, long endMillis) {
        this.startMillis = startMillis;
        this.endMillis = endMillis;
    }
}
