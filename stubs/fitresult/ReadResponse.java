// Stand-in for Google Fit's DataReadResponse (play-services-fitness is not served).
package fitresult;

import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataType;

public final class ReadResponse {
    public final Object result;

    public ReadResponse(ReadResult result) {
        this.result = result;
    }

    public DataSet getDataSet(DataType type) {
        for (DataSet dataSet : ((ReadResult) result).dataSets) {
            if (dataSet.b.a == type) {
                return dataSet;
            }
        }
        // Null when no set matches; Google Fit returns an empty data set.
        return null;
    }
}
