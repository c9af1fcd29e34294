// Stand-in for the Health Connect provider (com.google.android.apps.healthdata can't be had): holds the records a run or test inserts, with their grants and the log of their changes, and answers reads from them.
package client;

import androidx.health.connect.client.HealthConnectClient;
import androidx.health.connect.client.PermissionController;
import androidx.health.connect.client.changes.Change;
import androidx.health.connect.client.changes.DeletionChange;
import androidx.health.connect.client.changes.UpsertionChange;
import androidx.health.connect.client.records.InstantaneousRecord;
import androidx.health.connect.client.records.IntervalRecord;
import androidx.health.connect.client.records.Record;
import androidx.health.connect.client.request.AggregateGroupByDurationRequest;
import androidx.health.connect.client.request.AggregateGroupByPeriodRequest;
import androidx.health.connect.client.request.AggregateRequest;
import androidx.health.connect.client.request.ChangesTokenRequest;
import androidx.health.connect.client.request.ReadRecordsRequest;
import androidx.health.connect.client.response.ChangesResponse;
import androidx.health.connect.client.response.InsertRecordsResponse;
import androidx.health.connect.client.response.ReadRecordResponse;
import androidx.health.connect.client.response.ReadRecordsResponse;
import androidx.health.connect.client.time.TimeRangeFilter;

import java.time.Instant;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import ipc.ServiceClient;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public class ServiceHealthClient implements HealthConnectClient, PermissionController {
    /** Every insertion and deletion in order, with its record's type: a changes token is a position in it and the types it reports. */
    public static final List<Map.Entry<Change, Class<?>>> CHANGES = Collections.synchronizedList(new ArrayList<>());
    public static final Map<String, Record> RECORDS = Collections.synchronizedMap(new LinkedHashMap<String, Record>() {
        @Override
        public Record put(String id, Record record) {
            CHANGES.add(Map.entry(new UpsertionChange(record), record.getClass()));
            return super.put(id, record);
        }

        @Override
        public Record remove(Object id) {
            Record record = super.remove(id);
            if (record != null) {
                CHANGES.add(Map.entry(new DeletionChange((String) id), record.getClass()));
            }
            return record;
        }
    });
    public static final Set<String> GRANTED = Collections.synchronizedSet(new HashSet<>());

    public final ServiceClient service;

    public ServiceHealthClient(ServiceClient service) {
        this.service = service;
    }

    @Override
    public PermissionController getPermissionController() {
        return this;
    }

    @Override
    public Object getGrantedPermissions(Continuation<? super Set<String>> continuation) {
        return new HashSet<>(GRANTED);
    }

    @Override
    public Object revokeAllPermissions(Continuation<? super Unit> continuation) {
        GRANTED.clear();
        return Unit.INSTANCE;
    }

    @Override
    public Object insertRecords(List<? extends Record> records, Continuation<? super InsertRecordsResponse> continuation) {
        List<String> ids = new ArrayList<>();
        for (Record record : records) {
            String id = UUID.randomUUID().toString();
            // The record is stored as built, so its metadata does not carry the new id, unlike
            // Health Connect, which gives inserted records their assigned ids when they are read
            // back.
            RECORDS.put(id, record);
            ids.add(id);
        }
        return new InsertRecordsResponse(ids);
    }

    @Override
    public Object updateRecords(List<? extends Record> records, Continuation<? super Unit> continuation) {
        for (Record record : records) {
            RECORDS.put(record.getMetadata().getId(), record);
        }
        return Unit.INSTANCE;
    }

    /**
     * The type and clientIds arguments are ignored here: an id is removed whatever its record's
     * type, and client record ids delete nothing, unlike Health Connect, which also deletes by
     * client record id.
     */
    @Override
    public Object deleteRecords(KClass<? extends Record> type, List<String> ids, List<String> clientIds, Continuation<? super Unit> continuation) {
        for (String id : ids) {
            RECORDS.remove(id);
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object deleteRecords(KClass<? extends Record> type, TimeRangeFilter filter, Continuation<? super Unit> continuation) {
        synchronized (RECORDS) {
            for (String id : new ArrayList<>(RECORDS.keySet())) {
                if (JvmClassMappingKt.getJavaClass(type).isInstance(RECORDS.get(id)) && inRange(RECORDS.get(id), filter)) {
                    RECORDS.remove(id);
                }
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public <T extends Record> Object readRecord(KClass<T> type, String id, Continuation<? super ReadRecordResponse<T>> continuation) {
        Record record = RECORDS.get(id);
        if (record == null || !JvmClassMappingKt.getJavaClass(type).isInstance(record)) {
            throw new IllegalArgumentException("No record " + id);
        }
        return new ReadRecordResponse<>(JvmClassMappingKt.getJavaClass(type).cast(record));
    }

    /**
     * Pages hold pageSize records; the page token is the index of the next record.
     */
    @Override
    public <T extends Record> Object readRecords(ReadRecordsRequest<T> request, Continuation<? super ReadRecordsResponse<T>> continuation) {
        // The request's data origin filter is ignored, so records from every origin are read,
        // unlike Health Connect, which keeps only the listed origins.
        Class<T> type = JvmClassMappingKt.getJavaClass(request.getRecordType());
        List<T> matching = new ArrayList<>();
        synchronized (RECORDS) {
            for (Record record : RECORDS.values()) {
                if (type.isInstance(record) && inRange(record, request.getTimeRangeFilter())) {
                    matching.add(type.cast(record));
                }
            }
        }
        matching.sort((a, b) -> request.getAscendingOrder() ? start(a).compareTo(start(b)) : start(b).compareTo(start(a)));
        int from = request.getPageToken() == null || request.getPageToken().isEmpty() ? 0 : Integer.parseInt(request.getPageToken());
        int to = Math.min(matching.size(), from + request.getPageSize());
        return new ReadRecordsResponse<>(new ArrayList<>(matching.subList(from, to)), to < matching.size() ? String.valueOf(to) : null);
    }

    /**
     * Every aggregate call throws in this stub, unlike Health Connect, which computes the
     * aggregates.
     */
    @Override
    public Object aggregate(AggregateRequest request, Continuation continuation) {
        throw new UnsupportedOperationException("aggregate");
    }

    @Override
    public Object aggregateGroupByDuration(AggregateGroupByDurationRequest request, Continuation continuation) {
        throw new UnsupportedOperationException("aggregateGroupByDuration");
    }

    @Override
    public Object aggregateGroupByPeriod(AggregateGroupByPeriodRequest request, Continuation continuation) {
        throw new UnsupportedOperationException("aggregateGroupByPeriod");
    }

    /**
     * The token is the log's current length followed by the names of the record types it covers.
     */
    @Override
    public Object getChangesToken(ChangesTokenRequest request, Continuation<? super String> continuation) {
        StringBuilder token = new StringBuilder(String.valueOf(CHANGES.size()));
        for (KClass<? extends Record> type : request.getRecordTypes()) {
            token.append(' ').append(JvmClassMappingKt.getJavaClass(type).getName());
        }
        return token.toString();
    }

    /**
     * The changes of the token's types logged since its position; the next token starts where the log ends now.
     */
    @Override
    public Object getChanges(String token, Continuation<? super ChangesResponse> continuation) {
        String[] parts = token.split(" ");
        List<String> types = Arrays.asList(parts).subList(1, parts.length);
        List<Change> changes = new ArrayList<>();
        synchronized (CHANGES) {
            for (Map.Entry<Change, Class<?>> change : CHANGES.subList(Integer.parseInt(parts[0]), CHANGES.size())) {
                if (types.contains(change.getValue().getName())) {
                    changes.add(change.getKey());
                }
            }
            parts[0] = String.valueOf(CHANGES.size());
        }
        // hasMore is always false, so all pending changes come back in one response, unlike Health
        // Connect, which can page them.
        return new ChangesResponse(changes, String.join(" ", parts), false, false);
    }

    private static Instant start(Record record) {
        return record instanceof IntervalRecord ? ((IntervalRecord) record).getStartTime() : ((InstantaneousRecord) record).getTime();
    }

    private static boolean inRange(Record record, TimeRangeFilter filter) {
        Instant start = start(record);
        Instant from = filter.getStartTime() != null ? filter.getStartTime()
                : filter.getLocalStartTime() != null ? filter.getLocalStartTime().atZone(ZoneId.systemDefault()).toInstant() : null;
        Instant to = filter.getEndTime() != null ? filter.getEndTime()
                : filter.getLocalEndTime() != null ? filter.getLocalEndTime().atZone(ZoneId.systemDefault()).toInstant() : null;
        return (from == null || !start.isBefore(from)) && (to == null || start.isBefore(to));
    }
}
