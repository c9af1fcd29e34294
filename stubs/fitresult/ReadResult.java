// Stand-in for Google Fit's DataReadResult (play-services-fitness is not served).
package fitresult;

import java.util.List;

import com.google.android.gms.fitness.data.Bucket;
import com.google.android.gms.fitness.data.DataSet;

public final class ReadResult {
    public final List<DataSet> dataSets;
    public final List<Bucket> buckets;

    public ReadResult(List<DataSet> dataSets, List<Bucket> buckets) {
        this.dataSets = dataSets;
        this.buckets = buckets;
    }
}
