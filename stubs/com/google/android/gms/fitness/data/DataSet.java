// Stand-in for Google Fit's DataSet (play-services-fitness is not served): the points of one data source.
package com.google.android.gms.fitness.data;

import java.util.ArrayList;
import java.util.List;

import U3.DataSource;

public final class DataSet {
    public final DataSource b;
    public final List<DataPoint> c = new ArrayList<>();
    public final List<DataSource> d = new ArrayList<>();

    public DataSet(DataSource source) {
        b = source;
    }
}
