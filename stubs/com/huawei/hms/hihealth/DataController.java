// Stand-in for Huawei Health Kit's data store (Huawei Health can't be had): holds the sample points a run or test puts into it and answers daily sums from them.
package com.huawei.hms.hihealth;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.joda.time.LocalDate;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.hihealth.data.DataType;
import com.huawei.hms.hihealth.data.SamplePoint;
import com.huawei.hms.hihealth.data.SampleSet;
import com.huawei.hms.support.api.entity.auth.Scope;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;

public final class DataController {
    public static final List<SamplePoint> STORE = new ArrayList<>();

    public final AuthHuaweiId account;

    public DataController(AuthHuaweiId account) {
        this.account = account;
    }

    /**
     * Sums the points of the type per local day, for days from startDate to endDate (yyyyMMdd)
     * inclusive; one point per day that has data.
     */
    public Task<SampleSet> readDailySummation(DataType type, int startDate, int endDate) {
        if (account == null || account.getAccessToken() == null || !account.scopes.contains(new Scope(type.getScope()))) {
            return Task.forException(new SecurityException("50037: the user has not authorized reading " + type.name));
        }
        if (startDate > endDate) {
            return Task.forException(new IllegalArgumentException("50005: start date after end date"));
        }
        Map<Integer, Double> sums = new TreeMap<>();
        synchronized (STORE) {
            for (SamplePoint point : STORE) {
                int day = Integer.parseInt(new LocalDate(point.startMillis).toString().replace("-", ""));
                if (point.dataType == type && day >= startDate && day <= endDate) {
                    sums.merge(day, point.value, Double::sum);
                }
            }
        }
        List<SamplePoint> points = new ArrayList<>();
        for (Map.Entry<Integer, Double> entry : sums.entrySet()) {
            int day = entry.getKey();
            LocalDate date = new LocalDate(day / 10000, day / 100 % 100, day % 100);
            long start = date.toDateTimeAtStartOfDay().getMillis();
            points.add(new SamplePoint(type, start, date.plusDays(1).toDateTimeAtStartOfDay().getMillis() - 1, entry.getValue()));
        }
        return Task.forResult(new SampleSet(type, points));
    }
}
