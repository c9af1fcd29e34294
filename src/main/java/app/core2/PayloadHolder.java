/*
 * Holds two untyped slots, primary and secondary, whose contents and meaning are set by the
 * constructor and recorded in the int kind. A single instance serves only the role its constructor
 * loaded, such as composite image fetching and decoding, HTTP status and multipart line handling,
 * window-insets padding, child-view bounds search, rollout parsing, preference clearing, flag
 * lookup or node evaluation. Methods cast the slots to the types their role expects, so each
 * method works only on a holder built for it. cancel, cleanup, openStream, getId, onLine and
 * toString switch on kind, and each has a default branch.
 */
package app.core2;

import app.compat.InsetsListener;
import app.compat.WindowInsetsHolder;
import app.compat.WindowInsetsImpl;

import app.http.AsnQueryHandler;
import app.http.BottomSheetCallbackState;
import app.http.HeaderMap;
import app.http.LineCallback;
import app.http.ResponseCallbackHolder;
import app.http.ResponseCallbacks;

import app.callback.FailureListener;

import app.future.CompletionCallback;
import app.future.ResponseListener;

import app.net.HttpClient;
import app.net.HttpRequest;
import app.net.HttpResponse;

import app.headers.ResponseHeaders;

import app.listener.RequestListener;

import app.net.parser.ConnectionState;
import app.net.parser.ContentDispositionParser;
import app.net.parser.ErrorCallback;
import app.net.parser.ResponseDispatcher;

import app.multipart.PartInfo;
import app.multipart.PartParser;

import app.flow.CoroutineCollector;
import app.flow.FlowHolder;

import com.google.android.gms.tasks.Task;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskContinuation;
import app.tasks.TaskKey;

import app.runner.TaskRunnable;

import app.core.TaggedWrapper;

import app.view.ViewBoundsChecker;
import app.view.ViewBoundsProvider;

import app.image.fetcher.DataFetcher;
import app.image.decoder.StreamDecoder;
import app.image.resource.DecodedBitmapResult;
import app.image.model.StreamPair;

import app.graphics.Insets;

import app.ui.LayoutUtils;
import app.ui.PaddingState;

import app.platform.PlatformBridge;
import app.platform.ResultHandler;
import app.platform.ResultPolicy;

import app.registry.ListenerRegistry;

import app.config.ConfigFetchResult;
import app.config.ConfigSource;

import app.rollout.RolloutAssignmentBuilder;
import app.rollout.RolloutConstants;
import app.rollout.RolloutsState;

import app.exceptions.RolloutsParseException;

import app.util.Envelope;

import app.events.DispatchAdapter;

import app.dispatch.DispatchTask;

import app.flag.FlagObserver;

import app.context.ContextValidator;

import app.data.ValueBuilder;

import app.health.ClientOptions;
import app.health.util.CommonUtils;

import holders.TimelineHolder;

import app.collections.LinkedListNode;

import com.google.android.gms.internal.measurement.D_2;
import com.google.android.gms.internal.measurement.G1_2;
import com.google.android.gms.internal.measurement.G_2;
import com.google.android.gms.internal.measurement.H1_2;
import com.google.android.gms.internal.measurement.J1_2;
import com.google.android.gms.internal.measurement.L1_2;
import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.S1_2;
import com.google.android.gms.internal.measurement.o;
import com.google.android.gms.internal.measurement.r2_2;
import com.google.android.gms.internal.measurement.r_2;
import com.google.android.gms.internal.measurement.t_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import my.com.pelviza.dhealth.R;

public final class PayloadHolder implements InsetsListener, TaskContinuation, TaskCompleteListener, LineCallback, FailureListener, DataFetcher, Flow, CompletionCallback, StreamDecoder, D_2 {
    /**
     * Created lazily by getInstance with kind 0, so the Context constructor's default branch fills
     * it with the preference store and that store's name.
     */
    public static PayloadHolder instance;
    /**
     * Fixed at construction and never changed; the switch-based methods branch on it, while the
     * other methods assume that the slots already match their role.
     */
    public final int kind;
    /**
     * Both slots are typed Object and are cast on every use, so their types depend entirely on
     * which constructor ran.
     */
    public Object primary;
    public Object secondary;

    private final void ensureInitialized() {
    }

    private final void releaseResources() {
    }

    public PayloadHolder(int i, boolean flag) {
        this.kind = i;
    }

    /**
     * Kind 26 makes a byte buffer with a data stream layered over it. Every other kind makes an
     * empty sentinel node and a map, and toString's kind 14 branch walks that node ring.
     */
    public PayloadHolder(int i) {
        this.kind = i;
        switch (i) {
            case 26:
                // 512 is only the starting capacity because the buffer grows as needed; bytes
                // written through secondary become readable from primary.
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(512);
                this.primary = byteArrayOutputStream;
                this.secondary = new DataOutputStream(byteArrayOutputStream);
                return;
            default:
                // A lone head node serves as the ring's sentinel, so the ring is empty when
                // head.next leads straight back to the head.
                this.primary = new LinkedListNode(null);
                this.secondary = new HashMap();
                return;
        }
    }

    public PayloadHolder(HttpClient httpClient) {
        this.kind = 20;
        this.secondary = httpClient;
        // The timeline is given a back reference to this holder, and addListener relies on
        // secondary being the client.
        this.primary = new TimelineHolder(29, this);
    }

    /**
     * Stores the slots in argument order; the four-argument constructor below swaps them.
     */
    public PayloadHolder(Object obj, int i, Object obj2) {
        this.kind = i;
        this.primary = obj;
        this.secondary = obj2;
    }

    /**
     * The role depends on i: 8 loads resources, 16 loads an image disk cache name, and any other
     * value loads the shared preference store.
     */
    public PayloadHolder(Context context, int i) {
        this.kind = i;
        switch (i) {
            case 8:
                ContextValidator.checkContext(context);
                Resources resources = context.getResources();
                this.primary = resources;
                // The package that owns a known string resource is kept, so that
                // getStringResourceByName resolves names within that same package.
                this.secondary = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
                return;
            case 16:
                this.primary = context;
                this.secondary = "image_manager_disk_cache";
                return;
            default:
                SharedPrefsStore sharedPrefsStore = SharedPrefsStore.getInstance(context);
                this.primary = sharedPrefsStore;
                this.secondary = sharedPrefsStore.getPrefsName();
                // load runs only after both slots are set; clearPreferences later uses the store
                // and sets the name to null.
                sharedPrefsStore.load();
                return;
        }
    }

    public PayloadHolder(Object obj, Object obj2, int i, boolean flag) {
        this.kind = i;
        this.secondary = obj;
        // Stores the first argument in secondary and the second in primary, the reverse of the
        // (Object, int, Object) constructor.
        this.primary = obj2;
    }

    public PayloadHolder(ViewBoundsProvider viewBoundsProvider) {
        this.kind = 25;
        this.primary = viewBoundsProvider;
        ViewBoundsChecker viewBoundsChecker = new ViewBoundsChecker();
        // Starts with no flags set; findChildView and isViewInParent each write their own flags
        // before calling matches().
        viewBoundsChecker.flags = 0;
        this.secondary = viewBoundsChecker;
    }

    public PayloadHolder(Q1_2 responseState) {
        this.kind = 9;
        this.secondary = responseState;
    }

    public PayloadHolder(ListenerRegistry listenerRegistry) {
        this.kind = 15;
        // Wrapped as synchronized so that the map can be reached from several threads while the
        // registry sits beside it.
        this.secondary = Collections.synchronizedMap(new HashMap());
        this.primary = listenerRegistry;
    }

    /**
     * Builds parallel int and float arrays. Both are sized from the first list, so the second list
     * needs at least that many entries, and a null element fails on unboxing.
     */
    public PayloadHolder(ArrayList arrayList, ArrayList arrayList2) {
        this.kind = 3;
        int size = arrayList.size();
        this.primary = new int[size];
        this.secondary = new float[size];
        for (int i = 0; i < size; i++) {
            ((int[]) this.primary)[i] = ((Integer) arrayList.get(i)).intValue();
            ((float[]) this.secondary)[i] = ((Float) arrayList2.get(i)).floatValue();
        }
    }

    public PayloadHolder(int i, int i2) {
        this.kind = 3;
        this.primary = new int[]{i, i2};
        // With two values, the positions are 0 and 1; with ints (10, 20) the result is {10, 20}
        // paired with {0.0, 1.0}.
        this.secondary = new float[]{0.0f, 1.0f};
    }

    public PayloadHolder(int i, int i2, int i3) {
        this.kind = 3;
        this.primary = new int[]{i, i2, i3};
        // With three values, the positions are spread evenly at 0, 0.5 and 1.
        this.secondary = new float[]{0.0f, 0.5f, 1.0f};
    }

    public PayloadHolder(String str, CommonUtils commonUtils, ClientOptions clientOptions) {
        this.kind = 5;
        this.secondary = str;
        this.primary = commonUtils;
    }

    /**
     * Uses the application context, so the shared instance never holds on to a shorter-lived
     * context, and it creates the instance only once under the class lock.
     */
    public static synchronized PayloadHolder getInstance(Context context) {
        PayloadHolder payloadHolder;
        Context applicationContext = context.getApplicationContext();
        synchronized (PayloadHolder.class) {
            if (instance == null) {
                instance = new PayloadHolder(applicationContext, 0);
            }
            payloadHolder = instance;
        }
        return payloadHolder;
    }

    @Override
    public final void onFailure(Exception exc) {
        // The wrapped listener hears about the failure first; the query handler is reset
        // afterwards.
        FailureListener failureListener = (FailureListener) this.primary;
        if (failureListener != null) {
            failureListener.onFailure(exc);
        }
        AsnQueryHandler asnQueryHandler = (AsnQueryHandler) this.secondary;
        if (asnQueryHandler != null) {
            // Marks the handler inactive before reset() runs, and sets count to zero last.
            asnQueryHandler.active = false;
            asnQueryHandler.reset();
            asnQueryHandler.count = 0;
        }
    }

    @Override
    public final ValueBuilder b(o measurementValue) {
        // The put goes into the copy from createCopy, so the primary builder isn't written here;
        // secondary is the key and measurementValue is the value.
        ValueBuilder createCopy = ((ValueBuilder) this.primary).createCopy();
        createCopy.put((String) this.secondary, measurementValue);
        return createCopy;
    }

    /**
     * Requires the HttpClient constructor (kind 20); on any other kind the cast of secondary
     * fails.
     */
    public final void addListener(RequestListener requestListener) {
        ((HttpClient) this.secondary).listeners.add(requestListener);
    }

    @Override
    public final void cancel() {
        // Kind 12 holds raw bytes and has nothing to cancel; other kinds forward the call to both
        // wrapped fetchers, skipping any that are null.
        switch (this.kind) {
            case 12:
                return;
            default:
                DataFetcher dataFetcher = (DataFetcher) this.primary;
                if (dataFetcher != null) {
                    dataFetcher.cancel();
                }
                DataFetcher dataFetcher2 = (DataFetcher) this.secondary;
                if (dataFetcher2 != null) {
                    dataFetcher2.cancel();
                    return;
                }
                return;
        }
    }

    @Override
    public final Object openStream(int i) throws IOException {
        switch (this.kind) {
            case 12:
                // Each call opens a new stream over the same byte array, so repeated opens read
                // from the start.
                return new ByteArrayInputStream((byte[]) this.primary);
            default:
                InputStream inputStream;
                DataFetcher dataFetcher = (DataFetcher) this.secondary;
                DataFetcher dataFetcher2 = (DataFetcher) this.primary;
                ParcelFileDescriptor parcelFileDescriptor = null;
                // Tries the stream fetcher (primary) first. A failure there is tolerated only if a
                // descriptor fetcher exists to fall back on.
                if (dataFetcher2 != null) {
                    try {
                        inputStream = (InputStream) dataFetcher2.openStream(i);
                    } catch (Exception e) {
                        Log.isLoggable("IVML", 2);
                        // With no second fetcher there is nothing to return, so the original
                        // exception is rethrown.
                        if (dataFetcher == null) {
                            throw e;
                        }
                        inputStream = null;
                    }
                } else {
                    inputStream = null;
                }
                if (dataFetcher != null) {
                    try {
                        parcelFileDescriptor = (ParcelFileDescriptor) dataFetcher.openStream(i);
                    } catch (Exception e2) {
                        Log.isLoggable("IVML", 2);
                        // Throws only when both sources failed or were missing; if the stream
                        // succeeded, a descriptor failure just leaves that half null.
                        if (inputStream == null) {
                            throw e2;
                        }
                    }
                }
                // Either half may be null; decodeStream tries the stream first and falls back to
                // the descriptor.
                return new StreamPair(inputStream, parcelFileDescriptor);
        }
    }

    @Override
    public final void onTaskFailed(Exception exception, Object obj) {
        HttpRequest httpRequest = (HttpRequest) this.secondary;
        ResponseCallbackHolder responseCallbackHolder = httpRequest.callbackHolder;
        ResponseListener responseListener = (ResponseListener) this.primary;
        // When the request carries a callback holder, the result is delivered as a successful
        // response with the request's headers and obj as its result, and the exception is dropped;
        // otherwise the listener gets only the exception.
        if (responseCallbackHolder != null) {
            ResponseHeaders responseHeaders = httpRequest.headers;
            HttpResponse httpResponse = new HttpResponse();
            httpResponse.headers = responseHeaders;
            httpResponse.result = obj;
            responseListener.complete(null, httpResponse, null);
            return;
        }
        responseListener.complete(exception, null, null);
    }

    @Override
    public final Object processResult(Task task) {
        PlatformBridge platformBridge = (PlatformBridge) this.primary;
        platformBridge.getClass();
        // A failed task, or a successful one whose Bundle lacks the "google.messenger" key, is
        // returned unchanged.
        if (task.isSuccessful()) {
            Bundle bundle = (Bundle) task.getResult();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                // Replaces the task with a new one built from the stored request Bundle in
                // secondary, so the caller continues on that second task.
                task = platformBridge.wrap((Bundle) this.secondary).withCallback(ResultHandler.INSTANCE, ResultPolicy.INSTANCE);
            }
        }
        return task;
    }

    @Override
    public final void onLine(String str) {
        switch (this.kind) {
            case 9:
                Q1_2 responseState = (Q1_2) this.secondary;
                ((ConnectionState) responseState.c).request.parser.appendLine(str);
                ConnectionState connectionState = (ConnectionState) responseState.c;
                ResponseCallbacks responseCallbacks = (ResponseCallbacks) responseState.b;
                // primary starts null, so the first line received is taken as the status line; it
                // stays set, which means each holder handles a single response.
                if (this.primary == null) {
                    String trimmed = str.trim();
                    this.primary = trimmed;
                    // The pattern accepts any 2xx code; for example, "HTTP/1.1 200 OK" matches
                    // while "HTTP/1.1 404 Not Found" clears body and headers and fails with an
                    // IOException.
                    if (!trimmed.matches("HTTP/1.\\d 2\\d\\d .*")) {
                        responseCallbacks.setBody(null);
                        responseCallbacks.setHeaders(null);
                        connectionState.callback.fail(new IOException("non 2xx status line: " + ((String) this.primary)), responseCallbacks);
                    }
                } else if (TextUtils.isEmpty(str.trim())) {
                    responseCallbacks.setBody(null);
                    responseCallbacks.setHeaders(null);
                    ResponseDispatcher responseDispatcher = connectionState.dispatcher;
                    ErrorCallback errorCallback = connectionState.callback;
                    responseDispatcher.dispatchResponse((ResponseCallbacks) responseState.b, connectionState.request, connectionState.method, connectionState.body, errorCallback);
                }
                return;
            default:
                TimelineHolder timelineHolder = (TimelineHolder) this.primary;
                // A line of just "\r" is the blank line that ends a multipart part's headers; any
                // other line is added to the timeline as a header.
                if ("\r".equals(str)) {
                    PartParser partParser = (PartParser) this.secondary;
                    partParser.reset();
                    partParser.pending = null;
                    PartInfo partInfo = new PartInfo();
                    // Length -1 marks the part's size as unknown; the disposition comes from the
                    // Content-Disposition header collected so far.
                    partInfo.length = -1L;
                    partInfo.source = timelineHolder;
                    partInfo.disposition = ContentDispositionParser.parse(timelineHolder.getHeader("Content-Disposition"));
                    if (partParser.pending == null) {
                        partParser.partInfo = partInfo;
                        partParser.headers = new HeaderMap();
                        // The part parser keeps the part info, a fresh header map and a wrapper
                        // pointing back to this holder as its pending handler.
                        partParser.pending = new TaggedWrapper(14, this);
                        return;
                    }
                    return;
                }
                timelineHolder.appendLine(str);
                return;
        }
    }

    @Override
    public final String getId() {
        // Kind 12 returns its stored id. Kind 18 takes the stream fetcher's id when that fetcher
        // exists and otherwise the descriptor fetcher's, and every other kind returns a fixed
        // decoder id.
        switch (this.kind) {
            case 12:
                return (String) this.secondary;
            case 18:
                DataFetcher dataFetcher = (DataFetcher) this.primary;
                if (dataFetcher != null) {
                    return dataFetcher.getId();
                }
                return ((DataFetcher) this.secondary).getId();
            default:
                return "ImageVideoBitmapDecoder.com.bumptech.glide.load.resource.bitmap";
        }
    }

    @Override
    public final DecodedBitmapResult decodeStream(int i, int i2, Object source) throws IOException {
        StreamPair streamPair = (StreamPair) source;
        DecodedBitmapResult decodedBitmapResult = null;
        if (streamPair.stream != null) {
            try {
                // An IOException from the stream decoder is swallowed, so the descriptor path
                // still gets its chance.
                decodedBitmapResult = ((StreamDecoder) this.primary).decodeStream(i, i2, streamPair.stream);
            } catch (IOException e) {
                Log.isLoggable("ImageVideoDecoder", 2);
            }
        }
        // The descriptor decoder runs only if the stream produced nothing; its exceptions
        // propagate, and a null result comes back when both halves are missing.
        if (decodedBitmapResult == null && streamPair.fileDescriptor != null) {
            decodedBitmapResult = ((StreamDecoder) this.secondary).decodeStream(i, i2, streamPair.fileDescriptor);
        }
        return decodedBitmapResult;
    }

    @Override
    public final WindowInsetsHolder onApplyWindowInsets(View view, WindowInsetsHolder windowInsetsHolder) {
        // paddingState holds the view's original padding, so every pass adds the insets to the
        // same base instead of piling them up.
        PaddingState paddingState = (PaddingState) this.secondary;
        int start = paddingState.start;
        BottomSheetCallbackState bottomSheetCallbackState = (BottomSheetCallbackState) this.primary;
        bottomSheetCallbackState.getClass();
        WindowInsetsImpl windowInsetsImpl = windowInsetsHolder.impl;
        // Reads insets of type 7 for the sides and top, and insets of type 32 for the gesture
        // bottom; the top value is stored on the behavior.
        Insets insets = windowInsetsImpl.getInsets(7);
        Insets gestureInsets = windowInsetsImpl.getInsets(32);
        SheetBehavior behavior = (SheetBehavior) bottomSheetCallbackState.behavior;
        behavior.v = insets.top;
        boolean isRtl = LayoutUtils.isRtl(view);
        int paddingBottom = view.getPaddingBottom();
        int paddingLeft = view.getPaddingLeft();
        int paddingRight = view.getPaddingRight();
        boolean paddingBottomEnabled = behavior.n;
        // The bottom padding becomes the bottom inset plus the original bottom padding, and the
        // inset itself is saved on the behavior.
        if (paddingBottomEnabled) {
            paddingBottom = (behavior.u = windowInsetsHolder.getBottomInset()) + paddingState.bottom;
        }
        int end = paddingState.end;
        if (behavior.o) {
            // Swaps start and end padding under right-to-left layout; for example, RTL with start
            // 16, end 8 and left inset 24 gives left padding 8 + 24 = 32.
            paddingLeft = (isRtl ? end : start) + insets.left;
        }
        if (behavior.p) {
            paddingRight = (!isRtl ? end : start) + insets.right;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        boolean z = false;
        // Each margin changes only when its flag is set and the value differs, and z records
        // whether anything changed.
        if (behavior.r && marginLayoutParams.leftMargin != insets.left) {
            marginLayoutParams.leftMargin = insets.left;
            z = true;
        }
        if (behavior.s && marginLayoutParams.rightMargin != insets.right) {
            marginLayoutParams.rightMargin = insets.right;
            z = true;
        }
        if (behavior.t && marginLayoutParams.topMargin != insets.top) {
            marginLayoutParams.topMargin = insets.top;
            z = true;
        }
        // setLayoutParams runs only when a margin really changed, which avoids a needless layout
        // request on every insets pass.
        if (z) {
            view.setLayoutParams(marginLayoutParams);
        }
        // The top padding is always left as it was.
        view.setPadding(paddingLeft, view.getPaddingTop(), paddingRight, paddingBottom);
        boolean handleGestureInsets = bottomSheetCallbackState.handleGestureInsets;
        if (handleGestureInsets) {
            behavior.l = gestureInsets.bottom;
        }
        // The behavior recomputes only when a value it reads, the bottom inset or the gesture
        // inset, may have changed.
        if (paddingBottomEnabled || handleGestureInsets) {
            behavior.J();
        }
        // The insets are returned unconsumed, so child views still receive them.
        return windowInsetsHolder;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Wraps the downstream collector together with the secondary FlowHolder and collects the
        // upstream flow stored in primary.
        Object collect = ((Flow) this.primary).collect(new CoroutineCollector(flowCollector, (FlowHolder) this.secondary, 0), continuation);
        // A suspension marker must be passed back as-is so that the caller suspends; any completed
        // result is reported as Unit.
        if (collect == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public static void writeBigEndianInt(DataOutputStream dataOutputStream, long j) throws IOException {
        // Writes the low 32 bits with the most significant byte first and drops the higher bits;
        // for example, 0x01020304 gives 01 02 03 04, and 0x100000001 gives 00 00 00 01.
        dataOutputStream.writeByte(((int) (j >>> 24)) & 255);
        dataOutputStream.writeByte(((int) (j >>> 16)) & 255);
        dataOutputStream.writeByte(((int) (j >>> 8)) & 255);
        dataOutputStream.writeByte(((int) j) & 255);
    }

    @Override
    public final void removeListener(Task obj) {
        ((Map) ((Q1_2) this.secondary).c).remove((TaskKey) this.primary);
    }

    @Override
    public final void cleanup() {
        // Same shape as cancel: kind 12 owns nothing, and other kinds release both wrapped
        // fetchers, skipping any that are null.
        switch (this.kind) {
            case 12:
                return;
            default:
                DataFetcher dataFetcher = (DataFetcher) this.primary;
                if (dataFetcher != null) {
                    dataFetcher.cleanup();
                }
                DataFetcher dataFetcher2 = (DataFetcher) this.secondary;
                if (dataFetcher2 != null) {
                    dataFetcher2.cleanup();
                    return;
                }
                return;
        }
    }

    /**
     * Scans children from index i toward i2, excluding i2. It returns the first child matching
     * flags i3 at once; otherwise it returns the last child matching flags i4, or null.
     */
    public final View findChildView(int i, int i2, int i3, int i4) {
        ViewBoundsProvider viewBoundsProvider = (ViewBoundsProvider) this.primary;
        int parentStart = viewBoundsProvider.getParentStart();
        int parentEnd = viewBoundsProvider.getParentEnd();
        // The step follows the direction, so (0, 5) visits 0 through 4, (4, -1) visits 4 down to
        // 0, and i equal to i2 visits nothing.
        int i5 = i2 > i ? 1 : -1;
        View view = null;
        int i6 = i;
        while (i6 != i2) {
            View childAt = viewBoundsProvider.getChildAt(i6);
            int childStart = viewBoundsProvider.getChildStart(childAt);
            int childEnd = viewBoundsProvider.getChildEnd(childAt);
            // The single checker in secondary is overwritten for each child, so the scan isn't
            // reentrant and can't share it with isViewInParent at the same time.
            ViewBoundsChecker viewBoundsChecker = (ViewBoundsChecker) this.secondary;
            viewBoundsChecker.parentStart = parentStart;
            viewBoundsChecker.parentEnd = parentEnd;
            viewBoundsChecker.childStart = childStart;
            viewBoundsChecker.childEnd = childEnd;
            // A zero flag set switches that test off; a preferred match ends the scan at once.
            if (i3 != 0) {
                viewBoundsChecker.flags = i3;
                if (viewBoundsChecker.matches()) {
                    return childAt;
                }
            }
            if (i4 != 0) {
                viewBoundsChecker.flags = i4;
                if (viewBoundsChecker.matches()) {
                    // The fallback is overwritten by each later match, so the match kept is the
                    // last one in scan order.
                    view = childAt;
                }
            }
            i6 += i5;
        }
        return view;
    }

    /**
     * Builds one assignment per entry in the rollout metadata, each holding the rollout id,
     * variant id, first affected key, that key's resolved value and the fetch result's template
     * version.
     */
    public final RolloutsState parseRolloutsState(ConfigFetchResult configFetchResult) throws RolloutsParseException {
        JSONArray jSONArray = configFetchResult.rolloutMetadata;
        long j = configFetchResult.templateVersion;
        HashSet hashSet = new HashSet();
        int i = 0;
        while (i < jSONArray.length()) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("rolloutId");
                JSONArray jSONArray2 = jSONObject.getJSONArray("affectedParameterKeys");
                if (jSONArray2.length() > 1) {
                    String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jSONArray2);
                }
                // Only the first affected key is used; an empty array yields the empty string as
                // the key.
                String optString = jSONArray2.optString(0, "");
                // The value is resolved from the active configs in primary first, then the
                // defaults in secondary, then the empty string; for example, a key missing from
                // active but set to "5" in defaults gives "5".
                ConfigFetchResult activeConfigs = ((ConfigSource) this.primary).get();
                String str;
                if (activeConfigs != null) {
                    try {
                        str = activeConfigs.values.getString(optString);
                    } catch (JSONException e) {
                        str = null;
                    }
                } else {
                    str = null;
                }
                if (str == null) {
                    ConfigFetchResult defaultConfigs = ((ConfigSource) this.secondary).get();
                    String defaultValue = null;
                    if (defaultConfigs != null) {
                        try {
                            defaultValue = defaultConfigs.values.getString(optString);
                        } catch (JSONException e2) {
                        }
                    }
                    if (defaultValue != null) {
                        str = defaultValue;
                    } else {
                        str = "";
                    }
                }
                int i2 = RolloutConstants.DEFAULT;
                RolloutAssignmentBuilder createBuilder = new RolloutAssignmentBuilder();
                if (string == null) {
                    throw new NullPointerException("Null rolloutId");
                }
                createBuilder.rolloutId = string;
                String variantId = jSONObject.getString("variantId");
                if (variantId == null) {
                    throw new NullPointerException("Null variantId");
                }
                createBuilder.variantId = variantId;
                if (optString == null) {
                    throw new NullPointerException("Null parameterKey");
                }
                createBuilder.parameterKey = optString;
                createBuilder.parameterValue = str;
                createBuilder.templateVersion = j;
                // Bit 1 records that templateVersion was set before build() runs.
                createBuilder.setFlags |= 1;
                hashSet.add(createBuilder.build());
                i++;
            } catch (JSONException e4) {
                throw new RolloutsParseException("Exception parsing rollouts metadata to create RolloutsState.", e4);
            }
        }
        return new RolloutsState(hashSet);
    }

    public final String getStringResourceByName(String str) {
        String resourcePackageName = (String) this.secondary;
        Resources resources = (Resources) this.primary;
        int identifier = resources.getIdentifier(str, "string", resourcePackageName);
        // getIdentifier returns 0 when no string of that name exists in the package, and that case
        // maps to null.
        if (identifier == 0) {
            return null;
        }
        return resources.getString(identifier);
    }

    public final boolean isViewInParent(View view) {
        ViewBoundsProvider viewBoundsProvider = (ViewBoundsProvider) this.primary;
        int parentStart = viewBoundsProvider.getParentStart();
        int parentEnd = viewBoundsProvider.getParentEnd();
        int childStart = viewBoundsProvider.getChildStart(view);
        int childEnd = viewBoundsProvider.getChildEnd(view);
        ViewBoundsChecker viewBoundsChecker = (ViewBoundsChecker) this.secondary;
        viewBoundsChecker.parentStart = parentStart;
        viewBoundsChecker.parentEnd = parentEnd;
        viewBoundsChecker.childStart = childStart;
        viewBoundsChecker.childEnd = childEnd;
        // Uses one fixed flag combination, and the checker is shared with findChildView.
        viewBoundsChecker.flags = 24579;
        return viewBoundsChecker.matches();
    }

    public final void dispatchEvent(Envelope envelope) {
        int i = envelope.code;
        Handler handler = (Handler) this.secondary;
        DispatchAdapter dispatchAdapter = (DispatchAdapter) this.primary;
        // Code 0 posts a runnable carrying the envelope's payload; any other code posts a dispatch
        // task carrying that code. Both run on the handler's thread.
        if (i == 0) {
            handler.post(new TaskRunnable(dispatchAdapter, 18, envelope.payload));
        } else {
            handler.post(new DispatchTask(i, 1, dispatchAdapter));
        }
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 14:
                // Example: nodes a with 3 values and b with no list print as "GroupedLinkedMap(
                // {a:3}, {b:0} )"; an empty ring prints "GroupedLinkedMap(  )".
                StringBuilder stringBuilder = new StringBuilder("GroupedLinkedMap( ");
                LinkedListNode linkedListNode = (LinkedListNode) this.primary;
                LinkedListNode linkedListNode2 = linkedListNode.next;
                boolean z = false;
                // Walks from the first real node until it arrives back at the sentinel head.
                while (!linkedListNode2.equals(linkedListNode)) {
                    z = true;
                    stringBuilder.append('{');
                    stringBuilder.append(linkedListNode2.key);
                    stringBuilder.append(':');
                    ArrayList arrayList = linkedListNode2.values;
                    stringBuilder.append(arrayList != null ? arrayList.size() : 0);
                    stringBuilder.append("}, ");
                    linkedListNode2 = linkedListNode2.next;
                }
                if (z) {
                    // Trims the trailing ", " only when at least one entry was written.
                    stringBuilder.delete(stringBuilder.length() - 2, stringBuilder.length());
                }
                stringBuilder.append(" )");
                return stringBuilder.toString();
            default:
                return super.toString();
        }
    }

    public final synchronized void clearPreferences() {
        SharedPrefsStore sharedPrefsStore = (SharedPrefsStore) this.primary;
        ReentrantLock reentrantLock = sharedPrefsStore.lock;
        // The store's own lock is held around the clear as well as this holder's monitor, so the
        // clear is serialized with other users of the store.
        reentrantLock.lock();
        try {
            sharedPrefsStore.preferences.edit().clear().apply();
        } finally {
            reentrantLock.unlock();
        }
        // The stored preferences name is dropped after clearing.
        this.secondary = null;
    }

    public final o evaluateNode(ValueBuilder valueBuilder, o measurementValue) {
        S1_2.i(valueBuilder);
        // Values that aren't r_2 are returned unchanged; only those are evaluated.
        if (!(measurementValue instanceof r_2)) {
            return measurementValue;
        }
        r_2 functionCall = (r_2) measurementValue;
        ArrayList arguments = functionCall.b;
        HashMap macros = (HashMap) this.primary;
        String str = functionCall.a;
        t_2 macro;
        // The function name is looked up in the map that indexByName builds, and any unregistered
        // name falls back to the default in secondary.
        if (macros.containsKey(str)) {
            macro = (t_2) macros.get(str);
        } else {
            macro = (t_2) this.secondary;
        }
        return macro.b(str, valueBuilder, arguments);
    }

    public final Object getGservicesValue() {
        Q1_2 responseState = (Q1_2) this.primary;
        String str = (String) this.secondary;
        // The ContentResolver comes from the context held in primary's b field, and secondary is
        // the key to read.
        ContentResolver contentResolver = ((Context) responseState.b).getContentResolver();
        J1_2 flagCache = H1_2.a;
        if (contentResolver == null) {
            flagCache.getClass();
            throw new IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()");
        }
        Object version;
        synchronized (flagCache) {
            // On first use, this branch creates the value map and a new version token and
            // registers a content observer on the cache.
            if (flagCache.b == null) {
                flagCache.a.set(false);
                flagCache.b = new HashMap<>(16, 1.0f);
                flagCache.g = new Object();
                contentResolver.registerContentObserver(G1_2.a, true, new FlagObserver(1, flagCache));
            } else if (flagCache.a.getAndSet(false)) {
                flagCache.b.clear();
                flagCache.c.clear();
                flagCache.d.clear();
                flagCache.e.clear();
                flagCache.f.clear();
                flagCache.g = new Object();
                flagCache.h = false;
            }
            // The token is captured under the lock and checked again before any result read
            // outside the lock is stored.
            version = flagCache.g;
            if (flagCache.b.containsKey(str)) {
                return (String) flagCache.b.get(str);
            }
            // A key under one of the prefixes in i is served only from the bulk-loaded map, never
            // by a single lookup.
            for (String prefix : flagCache.i) {
                if (str.startsWith(prefix)) {
                    // h records that the bulk load already ran, so each prefix load happens at
                    // most once per cache reset.
                    if (!flagCache.h) {
                        String[] strArr = flagCache.i;
                        boolean loaded = true;
                        HashMap map = null;
                        try {
                            r2_2 reader = flagCache.j;
                            r2_2 filter = new r2_2(2);
                            reader.getClass();
                            map = r2_2.f(contentResolver, strArr, filter);
                        } catch (L1_2 e) {
                            loaded = false;
                        }
                        if (loaded) {
                            // Keys already held in the c, d, e or f maps are removed from the bulk
                            // result before it is merged.
                            if (!map.isEmpty()) {
                                Set keys = map.keySet();
                                keys.removeAll(flagCache.c.keySet());
                                keys.removeAll(flagCache.d.keySet());
                                keys.removeAll(flagCache.e.keySet());
                                keys.removeAll(flagCache.f.keySet());
                            }
                            if (!map.isEmpty()) {
                                if (flagCache.b.isEmpty()) {
                                    flagCache.b = map;
                                } else {
                                    flagCache.b.putAll(map);
                                }
                            }
                            flagCache.h = true;
                        }
                        if (flagCache.b.containsKey(str)) {
                            return (String) flagCache.b.get(str);
                        }
                    }
                    // A prefixed key missing after the bulk load, or whose load failed, returns
                    // null.
                    return null;
                }
            }
        }
        // Keys outside every prefix are read individually, outside the lock, so that a slow read
        // doesn't block other callers.
        String value;
        try {
            flagCache.j.getClass();
            value = r2_2.e(contentResolver, str);
        } catch (L1_2 e2) {
            return null;
        }
        if (value != null && value.equals(null)) {
            value = null;
        }
        synchronized (flagCache) {
            // The value is cached only if no reset happened during the read, which keeps a value
            // fetched before an invalidation out of the new cache.
            if (version == flagCache.g) {
                flagCache.b.put(str, value);
            }
        }
        return value;
    }

    public final void indexByName(t_2 macroDefinition) {
        // Registers the same definition under each entry of its a list, keyed by that entry's
        // toString, so that evaluateNode can find it by name; a repeated name replaces the earlier
        // definition.
        for (G_2 argument : (ArrayList<G_2>) macroDefinition.a) {
            String name = argument.toString();
            ((HashMap) this.primary).put(name, macroDefinition);
        }
    }
}
