/*
 * Holds one of several unrelated kinds of state in a single class: each constructor stores a
 * different `type` tag and puts different objects into the same seven untyped fields, and each
 * instance method casts those fields back to the types its matching constructor stored. The
 * Context constructor builds a directory tree under the app's files directory, which the file
 * helpers and EventStore read. The HTTP constructor drives a read, parse and retry loop for config
 * update messages. The Viewport constructor keeps matrices that map chart values to pixels and
 * back, and the adapter constructors back a timeline screen. Callers must only use the methods
 * that match how an instance was built.
 */
package crashlytics.storage;

import adapter.AdapterItem;
import adapter.MultiTypeAdapter;
import adapter.SimpleItemAdapter;

import android.accounts.Account;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.Log;

import androidx.fragment.app.s0_2;
import androidx.viewpager.widget.ViewPager;

import app.events.DispatchAdapter;
import app.ui.CalendarItem;
import app.ui.DateHeaderItem;
import app.ui.DateRangeItem;
import app.ui.LastSyncItem;
import app.ui.TimelineItem;
import app.util.ObjectHolder;

import appinfo.AppRegistry;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import chart.FloatPoint;
import chart.Viewport;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import common.NameHasher;

import configerrors.MessageLog;
import configerrors.ParseFailure;

import configupdate.ConfigListener;
import configupdate.ConfigRequestHandler;
import configupdate.RetryTask;
import configupdate.SettingsCache;

import dispatch.Dispatcher;

import app.items.TrendChartItem;
import app.items.ViewTypeItem;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

import keys.Callbacks;

import keyvalue.ClusterCache;
import keyvalue.KeyRegistry;

import my.com.pelviza.dhealth.model.SessionPeriod;
import my.com.pelviza.dhealth.model.Timeline;

import org.joda.time.DateTime;
import org.joda.time.DateTimeFieldType;
import org.json.JSONException;
import org.json.JSONObject;

import callbacks.FragmentCallback;

import report.AppInfo;

import signin.DefaultOptions;

import tasks.SubmitTask;

import text.Strings;

import holders.TimelineHolder;

public final class CrashlyticsFileStore {

  /**
   * Tag set by the constructor that built the instance: 0 file store, 1 no-arg, 2 timeline
   * adapters, 3 account options, 4 config updates, 5 callbacks with dispatcher, 6 chart matrices.
   * The UI methods switch on it to decide which field holds which item.
   */
  public final int type;
  /**
   * These seven fields are reused by every constructor for different objects, so a field's real
   * type depends only on `type`; a cast in a method is only valid for instances built by the
   * matching constructor.
   */
  public Object rootDir;
  public Object crashlyticsDir;
  public Object appId;
  public Object reportsDir;
  public Object priorityReportsDir;
  public Object openSessionsDir;
  public Object nativeReportsDir;

  /**
   * Leaves every field but type null. The type-1 branches of the UI methods expect rootDir,
   * crashlyticsDir, openSessionsDir, reportsDir, priorityReportsDir, appId and nativeReportsDir to
   * be assigned afterwards through the public fields.
   */
  public CrashlyticsFileStore() {
    this.type = 1;
  }

  /**
   * Makes sure a directory exists: a regular file at that path is deleted first so that mkdirs can
   * create the directory in its place. The method is synchronized on the class, so concurrent
   * callers cannot interleave between the exists check and mkdirs. A failed mkdirs is not reported
   * to the caller.
   */
  public static synchronized void ensureDirectory(File directory) {
    if (directory.exists()) {
      if (directory.isDirectory()) {
        return;
      }
      directory.toString();
      Log.isLoggable("FirebaseCrashlytics", 3);
      directory.delete();
    }
    if (!directory.mkdirs()) {
      directory.toString();
    }
  }

  /**
   * Deletes depth-first: children are removed before their parent because File.delete fails on a
   * non-empty directory. listFiles returns null for a plain file, which ends the recursion. Only
   * the top-level delete result is returned, so a child that could not be removed shows up as that
   * final delete failing.
   */
  public static boolean deleteRecursively(File file) {
    File[] files = file.listFiles();
    if (files != null) {
      int i = 0;
      while (i < files.length) {
        deleteRecursively(files[i]);
        ++i;
      }
    }
    return file.delete();
  }

  /**
   * Wraps a possibly null array from listFiles or list so callers can addAll or sort without a
   * null check. A non-empty result is a fixed-size view backed by the array: it can be sorted but
   * not grown.
   */
  public static List toListOrEmpty(Object[] files)
  {
    List files2 = files == null ? Collections.emptyList() : Arrays.asList(files);
    return files2;
  }

  private final void noOp() {}

  /**
   * Builds the on-disk layout: a root folder under getFilesDir named from the app id, holding
   * open-sessions, reports, priority-reports and native-reports subfolders, each created if
   * missing.
   */
  public CrashlyticsFileStore(Context context) {

    this.type = 0;
    String appId = ((AppInfo) AppRegistry.INSTANCE.get(context)).name;
    this.appId = appId;
    File filesDir = context.getFilesDir();
    this.rootDir = filesDir;
    // An empty app id uses a fixed folder name. Otherwise the folder is .crashlytics.v3/<id>: an
    // id over 40 characters is replaced by its NameHasher hash, and a shorter one has every
    // character other than letters, digits and dots turned into an underscore, e.g. "my-app:1"
    // becomes "my_app_1".
    String relativeRootDirectoryFormat = appId.isEmpty() ? ".com.google.firebase.crashlytics.files.v1" : new StringBuilder(".crashlytics.v3").append(File.separator).append((appId.length() > 40 ? NameHasher.hash(appId) : appId.replaceAll("[^a-zA-Z0-9.]", "_"))).toString();

    File crashlyticsDir = new File(filesDir, relativeRootDirectoryFormat);
    ensureDirectory(crashlyticsDir);
    this.crashlyticsDir = crashlyticsDir;
    File openSessionsDir = new File(crashlyticsDir, "open-sessions");
    ensureDirectory(openSessionsDir);
    this.openSessionsDir = openSessionsDir;
    File reportsDir = new File(crashlyticsDir, "reports");
    ensureDirectory(reportsDir);
    this.reportsDir = reportsDir;
    File priorityReportsDir = new File(crashlyticsDir, "priority-reports");
    ensureDirectory(priorityReportsDir);
    this.priorityReportsDir = priorityReportsDir;
    File nativeReportsDir = new File(crashlyticsDir, "native-reports");
    ensureDirectory(nativeReportsDir);
    this.nativeReportsDir = nativeReportsDir;
  }

  /**
   * Type 5 stores two Callbacks views of this instance; submitSession uses the second one, in
   * reportsDir. It also stores a holder built with 7, an unmarked empty reference, and the
   * dispatcher whose diskWrite executor runs the submitted tasks.
   */
  public CrashlyticsFileStore(String appId, CrashlyticsFileStore store, Dispatcher dispatcher)
  {
    this.type = 5;
    this.openSessionsDir = new Callbacks(this, false);
    this.reportsDir = new Callbacks(this, true);
    this.priorityReportsDir = new ObjectHolder(7);
    this.nativeReportsDir = new AtomicMarkableReference(null, false);
    this.appId = appId;
    this.rootDir = new ClusterCache(store);
    this.crashlyticsDir = dispatcher;
  }

  /**
   * Type 3 stores the account, the user data set as an unmodifiable view (empty when null), the
   * two id strings and the shared DefaultOptions. openSessionsDir gets an unmodifiable copy of
   * that set.
   */
  public CrashlyticsFileStore(Account account, Set userDataCollectorsMap, String deviceId, String idType) {

    this.type = 3;

    DefaultOptions defaultOptions = DefaultOptions.INSTANCE;

    this.rootDir = account;

    Set data;
    if (userDataCollectorsMap == null) {
      data = Collections.emptySet();
    } else {
      // unmodifiableSet is a view, so later changes to the caller's set show through
      // crashlyticsDir, while openSessionsDir holds a separate HashSet copy taken at construction.
      data = Collections.unmodifiableSet(userDataCollectorsMap);
    }
    this.crashlyticsDir = data;

    Map emptyMap = Collections.emptyMap();

    this.appId = deviceId;
    this.reportsDir = idType;
    this.priorityReportsDir = defaultOptions;

    HashSet set = new HashSet(data);

    Iterator it = emptyMap.values().iterator();
    if(it.hasNext()) {
      s0_2.w(it.next());
      throw null;
    }
    this.openSessionsDir = Collections.unmodifiableSet(set);
  }

  /**
   * Type 4: rootDir is the streaming connection and appId the listener set that notifyListeners
   * walks and readConfigUpdates checks for emptiness. reportsDir is the listener told when the
   * feature is disabled, priorityReportsDir the retry executor, and nativeReportsDir a Random used
   * for retry delays.
   */
  public CrashlyticsFileStore(HttpURLConnection connection, SettingsCache settingsCache, ConfigRequestHandler configRequestHandler, Set set, ConfigListener configListener, ScheduledExecutorService scheduledExecutorService) {
    this.type = 4;

    this.rootDir = connection;
    this.crashlyticsDir = settingsCache;
    this.openSessionsDir = configRequestHandler;
    this.appId = set;
    this.reportsDir = configListener;
    this.priorityReportsDir = scheduledExecutorService;

    this.nativeReportsDir = new Random();
  }

  /**
   * Type 2 adds two child adapters to rootAdapter. The first holds the date header, trend chart,
   * last-sync item and a view-type 5 item, in that order; the second holds the date range item and
   * later the timeline rows. The fields keep direct references to these items, so later updates
   * can change an item and call notifyChanged instead of rebuilding the list.
   */
  public CrashlyticsFileStore(final MultiTypeAdapter rootAdapter, final DispatchAdapter gotoDateCallback, TimelineHolder timelineResponse, FragmentCallback updateSubtitle)
  {
    this.type = 2;
    final SimpleItemAdapter _adapter = new SimpleItemAdapter();
    this.rootDir = _adapter;

    // Map items to adapter
    TrendChartItem trendChartItem = new TrendChartItem(1);
    // Starts as an empty list, so the chart has non-null data before updatePeriod supplies a
    // period.
    trendChartItem.data = new ArrayList();

    // trendchart
    trendChartItem.subtitle = updateSubtitle;
    this.appId = trendChartItem;

    // date header
    DateHeaderItem dateHeaderItem = new DateHeaderItem(timelineResponse, 3, new DateTime()); // Default to today's time
    this.reportsDir = dateHeaderItem;

    // last sync
    LastSyncItem lastSyncItem = new LastSyncItem(gotoDateCallback);
    priorityReportsDir = lastSyncItem;

    _adapter.add(dateHeaderItem);
    _adapter.add(trendChartItem);
    _adapter.add(lastSyncItem);
    _adapter.add(new ViewTypeItem(5));

    rootAdapter.addAdapter(_adapter);

    // Timeline Adapter state
    final DateRangeItem dateItem = new DateRangeItem(new DateTime(), DateTimeFieldType.dayOfWeek());
    openSessionsDir = dateItem;

    final SimpleItemAdapter _adapter2 = new SimpleItemAdapter(dateItem);
    this.crashlyticsDir = _adapter2;

    // Forces the timeline adapter visible, calling refresh only when the flag actually flips.
    if (!_adapter2.visible) {
      _adapter2.visible = true;
      _adapter2.refresh();
    }

    rootAdapter.addAdapter(_adapter2);
  }

  /**
   * Scans the timeline adapter linearly for the first TimelineItem whose start session falls on
   * the same day as date, skipping other rows such as the empty placeholder. With no match it
   * returns a new empty timeline for that date rather than null. Type 1 scans rootDir; every other
   * type scans crashlyticsDir.
   */
  public Timeline findTimeline(DateTime date) {
    switch (this.type) {
      case 1: {
        SimpleItemAdapter adapter1 = (SimpleItemAdapter) this.rootDir;
        for (int i = 0; i < adapter1.getItemCount(); i++) {
          if (adapter1.getItem(i) instanceof TimelineItem) {

            Timeline timeline = ((TimelineItem)adapter1.getItem(i)).timeline;

            // Both sides are reduced to the start-of-day millis in their own zone. For example, a
            // session starting at 14:30 and a date at 09:00 on the same day match when both use
            // the same zone.
            if(new DateTime(timeline.getStartSession()).withTimeAtStartOfDay().getMillis() == date.withTimeAtStartOfDay().getMillis()) {
              return timeline;
            }
          }
        }
        return Timeline.createEmptyTimeline(date);
      }
      default: {
        SimpleItemAdapter adapter2 = (SimpleItemAdapter) this.crashlyticsDir;
        for (int i = 0; i < adapter2.getItemCount(); i++) {
          if (adapter2.getItem(i) instanceof TimelineItem) {
            Timeline timeline = ((TimelineItem)adapter2.getItem(i)).timeline;

            if(new DateTime(timeline.getStartSession()).withTimeAtStartOfDay().getMillis() == date.withTimeAtStartOfDay().getMillis()) {
              return timeline;
            }
          }
        }
        return Timeline.createEmptyTimeline(date);
      }
    }
  }

  /**
   * Type 6: appId is the value matrix set by updateScaleMatrix, rootDir the offset matrix set by
   * resetTranslation, and reportsDir scratch space for inversions. priorityReportsDir is a
   * two-float buffer reused by invertPoint, and crashlyticsDir is the viewport whose touchMatrix
   * is applied between the value and offset matrices.
   */
  public CrashlyticsFileStore(Viewport viewport) {
    this.type = 6;

    this.appId = new Matrix();
    this.rootDir = new Matrix();
    this.openSessionsDir = new float[1];
    this.reportsDir = new Matrix();
    this.priorityReportsDir = new float[2];
    this.nativeReportsDir = new Matrix();

    new Matrix();
    this.crashlyticsDir = viewport;
  }

  /**
   * A count of 0 tells every listener of the error instead of scheduling another attempt.
   * Otherwise the count and target version are handed to a RetryTask that runs on the shared
   * executor after a random delay.
   */
  public void scheduleRetry(int remainingAttempts, long targetVersion) {
    if (remainingAttempts == 0) {
      new MessageLog("Unable to fetch the latest version of the template.");
      notifyListeners();
      return;
    }
    // nextInt(4) gives a delay of 0 to 3 whole seconds.
    int delaySeconds = ((Random) this.nativeReportsDir).nextInt(4);
    RetryTask retryTask = new RetryTask(this, remainingAttempts, targetVersion);
    ((ScheduledExecutorService) this.priorityReportsDir).schedule(retryTask, delaySeconds, TimeUnit.SECONDS);
  }

  /**
   * Removes a file or a whole folder directly under rootDir (type 0 layout), doing nothing if it
   * is absent.
   */
  public void deleteRootFile(String name) {
    File file = new File((File) this.rootDir, name);
    if (file.exists() && deleteRecursively(file)) {
      file.getPath();
      Log.isLoggable("FirebaseCrashlytics", 3);
    }
  }

  /**
   * Returns a path inside the session's folder under open-sessions, creating that folder first so
   * a later write can open the file; the file itself is not created here.
   */
  public File resolveFile(String sessionId, String fileName) {
    File sessionDirectory = new File((File) this.openSessionsDir, sessionId);
    sessionDirectory.mkdirs();
    return new File(sessionDirectory, fileName);
  }

  /**
   * Converts a pixel position back to chart values through invertPoints, using the shared
   * two-float buffer, and copies the result into floatPoint.
   */
  public void invertPoint(float x, float y, FloatPoint floatPoint) {
    float[] point = (float[])this.priorityReportsDir;
    point[0] = x;
    point[1] = y;
    invertPoints(point);
    floatPoint.x = point[0];
    floatPoint.y = point[1];
  }

  /**
   * Reads the stream line by line and accumulates text until a line contains a closing brace, then
   * parses the span from the first { to the last } as one JSON message. featureDisabled true
   * reports an error to the config listener and stops reading, and so does an empty listener set.
   * A latestTemplateVersionNumber above the stored one schedules a fetch with three attempts. A
   * parse error notifies all listeners, but reading continues.
   */
  public void readConfigUpdates(InputStream stream) throws IOException {
    BufferedReader br = new BufferedReader(new InputStreamReader(stream, "utf-8"));
    String response = "";
    while (true) {
      String line = br.readLine();
      if (line == null) {
        break;
      }
      response = Strings.append(response, line);

      if (line.contains("}")) {
        int startIndex = response.indexOf('{');
        int endIndex = response.lastIndexOf('}');
        // Example: the accumulated text data: {"a":1} is trimmed to {"a":1}. When there is no '{'
        // before the last '}', the buffer is emptied and the message is skipped.
        response = startIndex >= 0 && endIndex >= 0 && startIndex < endIndex ? response.substring(startIndex, endIndex + 1) : "";

        if (response.isEmpty()) {
          continue;
        }

        try {
          JSONObject jsonObject = new JSONObject(response);
          if(jsonObject.has("featureDisabled") && jsonObject.getBoolean("featureDisabled")) {
            ConfigListener configListener = (ConfigListener) this.reportsDir;

            new MessageLog("The server is temporarily unavailable. Try again in a few minutes.");

            configListener.onError();
            break;
          }

          boolean noListeners;
          // The set is read under the instance lock, the same lock notifyListeners holds while
          // iterating it.
          synchronized (this) {
            noListeners = ((Set) this.appId).isEmpty();
          }
          if(noListeners) {
            break;
          }

          if(jsonObject.has("latestTemplateVersionNumber")) {
            SettingsCache settingsCache = (SettingsCache) this.crashlyticsDir;
            // Defaults to 0 when no version is stored, so any positive server version starts a
            // fetch.
            long latestTemplateVersionNumberKey = settingsCache.metadata.prefs.getLong("last_template_version", 0L);
            long latestTemplateVersionNumberJSONObject = jsonObject.getLong("latestTemplateVersionNumber");

            // Only make request if latest version number is greater than latest version number saved in key-val
            if(latestTemplateVersionNumberJSONObject > latestTemplateVersionNumberKey) {
              // The server's version becomes the retry target, with three attempts available.
              scheduleRetry(3, latestTemplateVersionNumberJSONObject);
            }
          }
        } catch (JSONException e) {
          new ParseFailure("Unable to parse config update message.", e.getCause());
          notifyListeners();
        }
        // Cleared after each handled message so the next one is accumulated from scratch.
        response = "";
      }
    }
    br.close();
    stream.close();
  }

  /**
   * A null connection returns at once. Otherwise the connection's stream is handed to
   * readConfigUpdates, IOExceptions are swallowed, and the connection is disconnected in finally
   * whether or not reading failed.
   */
  public void fetchConfigUpdates() {
    HttpURLConnection connection = (HttpURLConnection) this.rootDir;
    if (connection == null) {
      return;
    }
    InputStream inputStream = null;
    try {
      inputStream = connection.getInputStream();
      readConfigUpdates(inputStream);
      inputStream.close();
    }
    catch (IOException unused){

    }
    finally {
      connection.disconnect();
    }
  }

  /**
   * Maps a path from chart values to pixels: first the value matrix, then the viewport's
   * touchMatrix, then the content offset. mapPoints2 applies the same order to points.
   */
  public void transformPath(Path path) {
    path.transform((Matrix) this.appId);
    path.transform(((Viewport) this.crashlyticsDir).touchMatrix);
    path.transform((Matrix) this.rootDir);
  }

  /**
   * Inverse of mapPoints2: undoes the offset, touch and value matrices in reverse order using one
   * scratch matrix, which each invert overwrites before the next mapPoints. The reset makes the
   * first step an identity when the offset matrix cannot be inverted.
   */
  public void invertPoints(float[] pts) {
    Matrix matrix = (Matrix) this.reportsDir;
    matrix.reset();
    ((Matrix)this.rootDir).invert(matrix);
    matrix.mapPoints(pts);
    ((Viewport)this.crashlyticsDir).touchMatrix.invert(matrix);
    matrix.mapPoints(pts);
    ((Matrix)this.appId).invert(matrix);
    matrix.mapPoints(pts);
  }

  /**
   * Forward mapping in the same order as transformPath: values are shifted and scaled, then the
   * touch matrix is applied, then the offset moves them into the content rectangle.
   */
  public void mapPoints2(float[] pts) {

    ((Matrix)this.appId).mapPoints(pts);
    ((Viewport)this.crashlyticsDir).touchMatrix.mapPoints(pts);
    ((Matrix)this.rootDir).mapPoints(pts);

  }

  /**
   * Rebuilds the offset matrix as a pure translation to the content rectangle's left and bottom
   * edges.
   */
  public void resetTranslation() {

    Matrix matrix = (Matrix) this.rootDir;
    matrix.reset();
    Viewport viewport = (Viewport) this.crashlyticsDir;
    RectF contentBounds = viewport.contentRect;
    float left = contentBounds.left;
    float top = viewport.chartHeight;
    // top cancels out: with chartHeight 800 and bottom 760, the offset is 800 - 40 = 760, so the
    // offset always equals contentRect.bottom.
    float offset = top - (top - contentBounds.bottom);
    matrix.postTranslate(left, offset);
  }

  /**
   * Rebuilds the value matrix: shift by (-xMin, -yMin), then scale so that deltaX spans the
   * content width and deltaY its height, with y negated because screen y grows downward. Example:
   * width 400 and deltaX 100 give 4 px per unit, so xMin + 25 maps to 100. A zero delta with a
   * non-zero size gives an infinite scale, which is replaced by 0 and collapses that axis.
   */
  public void updateScaleMatrix(float xMin, float deltaX, float deltaY, float yMin) {

    Viewport viewport = (Viewport) this.crashlyticsDir;
    float xScale = viewport.contentRect.width() / deltaX;
    float xInvertedScale = viewport.contentRect.height() / deltaY;
    if (Float.isInfinite(xScale)) {
      xScale = 0.0F;
    }
    if (Float.isInfinite(xInvertedScale)) {
      xInvertedScale = 0.0F;
    }
    Matrix matrix = (Matrix)this.appId;
    matrix.reset();
    matrix.postTranslate(-xMin, -yMin);
    matrix.postScale(xScale, -xInvertedScale);
  }

  /**
   * Synchronized on the instance, so the iteration cannot interleave with readConfigUpdates'
   * emptiness check on the same set.
   */
  public synchronized void notifyListeners() {
    for(ConfigListener listener: (Set<ConfigListener>) this.appId) {
      listener.onError();
    }
  }

  /**
   * Offers a value to the KeyRegistry held by the second Callbacks. If trySet accepts it, the
   * reference is marked and one SubmitTask is queued on the dispatcher's diskWrite executor; if
   * trySet returns false, nothing is queued. When another task is already pending, the new one is
   * not submitted. When the pending slot empties between the compareAndSet and the get, the loop
   * tries again.
   */
  public void submitSession(String str) {
    Callbacks callbacks = (Callbacks) this.reportsDir;
    synchronized (callbacks) {
      // Locking on callbacks keeps the trySet and the mark update together as one step.
      if(!((KeyRegistry)((AtomicMarkableReference) callbacks.keys).getReference()).trySet(str)) {
        return;
      }

      AtomicMarkableReference keysRef = (AtomicMarkableReference) callbacks.keys;
      // Keeps the same registry but sets the mark to true.
      keysRef.set((KeyRegistry) keysRef.getReference(), true);
    }

    SubmitTask submitTask = new SubmitTask(16, callbacks);
    while (true) {
      if(((AtomicReference)callbacks.pendingTask).compareAndSet(null, submitTask)) {
        ((Dispatcher) ((CrashlyticsFileStore)callbacks.owner).crashlyticsDir).diskWrite.submit(submitTask);
        break;
      }
      if(((AtomicReference)callbacks.pendingTask).get() == null) {
        continue;
      }
      break;
    }
  }

  /**
   * Sets the last-sync item's syncing flag and redraws it. Type 1 keeps that item in reportsDir;
   * the other layout keeps it in priorityReportsDir.
   */
  public void markSelected() {

    switch(this.type) {
      case 1:
        LastSyncItem syncItem = (LastSyncItem) this.reportsDir;
        syncItem.syncing = Boolean.TRUE;
        syncItem.notifyChanged();
        break;
      default:
        LastSyncItem syncItem2 = (LastSyncItem) this.priorityReportsDir;
        syncItem2.syncing = Boolean.TRUE;
        syncItem2.notifyChanged();
        break;
    }
  }

  /**
   * Update item items in "trend chart", "last sync", "date header", and track period object in view model
   */
  public void updatePeriod(SessionPeriod period) {

    switch(this.type) {
      // Type 1 only updates the header label and sync flag; the period is not stored and no chart
      // is touched.
      case 1:
        // Example: a period totalling 8421 steps gives the label "8421 steps".
        String periodSteps = String.valueOf(period.getTotalStepsOfPeriod()) + " steps";

        // Header date
        DateHeaderItem headerItem = (DateHeaderItem) this.openSessionsDir;
        headerItem.label = periodSteps;
        headerItem.notifyChanged();

        // Last sync
        LastSyncItem lastSyncItem = (LastSyncItem) this.reportsDir;
        lastSyncItem.syncing = Boolean.TRUE;
        lastSyncItem.notifyChanged();
        break;
      default:
        // Period Data
        nativeReportsDir = period;

        String periodSteps2 = String.valueOf(period.getTotalStepsOfPeriod()) + " steps";

        // Header date
        DateHeaderItem headerItem2 = (DateHeaderItem) this.reportsDir;
        headerItem2.label = periodSteps2;
        headerItem2.notifyChanged();

        // Last sync
        LastSyncItem lastSyncItem2 = (LastSyncItem) this.priorityReportsDir;
        lastSyncItem2.syncing = Boolean.TRUE;
        lastSyncItem2.notifyChanged();

        // An empty period list forces rootDir's adapter visible, refreshing only if it was hidden;
        // a non-empty list leaves its visibility as it was.
        if (period.getPeriodList().size() <= 0) {
          SimpleItemAdapter noDataAdapter = (SimpleItemAdapter) this.rootDir;

          if (!noDataAdapter.visible) {
            noDataAdapter.visible = true;
            noDataAdapter.refresh();
          }
        }

        // Read back from the field just set, so the chart's data is replaced by this period's list
        // rather than merged with it.
        SessionPeriod rangeWrapper = (SessionPeriod) this.nativeReportsDir;
        TrendChartItem chartItem = (TrendChartItem) this.appId;
        chartItem.data = rangeWrapper.getPeriodList();
        chartItem.notifyChanged();
        break;
    }
  }

  /**
   * Type 1 only remembers the date for updateSelectedDate; the other layouts push it to the date
   * range and header items at once.
   */
  public void setDate(DateTime date) {

    switch(this.type) {
      case 1:
        this.priorityReportsDir = date;
      break;
      default:
        DateRangeItem rangeItem = (DateRangeItem) this.openSessionsDir;
        rangeItem.date = date;
        rangeItem.notifyChanged();
        DateHeaderItem headerItem = (DateHeaderItem) this.reportsDir;
        headerItem.date = date;
        headerItem.notifyChanged();
    }
  }


  /**
   * Replaces the timeline rows with one TimelineItem per entry and tags the first one with
   * first_timeline. For null or empty input, type 1 shows a view-type 3 placeholder row, while the
   * other layout is left with no rows.
   */
  public void updateTimelines(ArrayList<Timeline> entries) {

    switch(this.type) {
      case 1:
        SimpleItemAdapter timelineAdapter = (SimpleItemAdapter) this.rootDir;
        timelineAdapter.clear();

        if (entries != null && entries.size() > 0) {

          for (int i = 0; i < entries.size(); i++) {
            Timeline entry = entries.get(i);
            AdapterItem item = new TimelineItem(entry);

            // Set first_timeline tag on first item in timeline
            if (i == 0) {
              item.tags.put("first_timeline", Boolean.TRUE);
            }

            timelineAdapter.add(item);
          }
        }
        else {
          timelineAdapter.add(new ViewTypeItem(3));
        }
      break;
      default:
        SimpleItemAdapter timelineAdapter1 = (SimpleItemAdapter) this.crashlyticsDir;
        timelineAdapter1.clear();

        if (entries != null && entries.size() > 0) {
          for (int i = 0; i < entries.size(); i++) {

            Timeline entry = entries.get(i);
            AdapterItem item = new TimelineItem(entry);

            // Set first_timeline tag on first item in timeline
            if (i == 0) {
              item.tags.put("first_timeline", Boolean.TRUE);
            }
            timelineAdapter1.add(item);
          }
        }
    }
  }

  /**
   * Pushes the selected date to the date items and pages the calendar forward or back
   * when the selected day moved past the previously remembered one.
   */
  public void updateSelectedDate() {

    // Only type 1 acts here; every other type ignores the call.
    switch(this.type) {
      case 1:
        DateRangeItem dateRangeItem = (DateRangeItem) this.crashlyticsDir;
        if (dateRangeItem != null) {
          // Date header
          DateHeaderItem dateHeaderItem = (DateHeaderItem) this.openSessionsDir;
          if (dateHeaderItem != null) {
            dateHeaderItem.date = (DateTime) this.priorityReportsDir;
            dateHeaderItem.notifyChanged();

            dateRangeItem.date = (DateTime) this.priorityReportsDir;
            dateRangeItem.notifyChanged();
          }
        }

        // priorityReportsDir holds the date just set by setDate, and nativeReportsDir the one
        // remembered from the previous call. Both must be non-null before the first call, because
        // their start-of-day millis decide whether the calendar pages.
        DateTime date = (DateTime) this.priorityReportsDir;
        long tmpCurrentDate = date.withTimeAtStartOfDay().getMillis();
        long tmpSelectedDate = ((DateTime) this.nativeReportsDir).withTimeAtStartOfDay().getMillis();

        CalendarItem currentCalendarView = (CalendarItem) this.appId;
        if (tmpCurrentDate > tmpSelectedDate) {
          CalendarDay selectedDay = currentCalendarView.binding.calendarView.getSelectedDate();
          if(selectedDay == null) {
            selectedDay = CalendarDay.today();
          }
          // Builds the first day of the month one above the selected day's month.
          // GregorianCalendar is lenient, so a month value of 12 rolls over into January of the
          // following year.
          currentCalendarView.selectedDate = CalendarDay.from(new java.util.GregorianCalendar(selectedDay.getYear(), selectedDay.getMonth() + 1, 1));


          MaterialCalendarView mcv = currentCalendarView.binding.calendarView;
          if (mcv.canGoForward()) {
            mcv.goToNext();
          }


          currentCalendarView.updateWeekdayColors();
          currentCalendarView.binding.calendarView.setSelectedDate(currentCalendarView.selectedDate);
          currentCalendarView.binding.calendarView.setCurrentDate(currentCalendarView.selectedDate);

        } else if (((DateTime) this.priorityReportsDir).withTimeAtStartOfDay().getMillis() < ((DateTime) this.nativeReportsDir).withTimeAtStartOfDay().getMillis()) {

          CalendarDay selectedDay = currentCalendarView.binding.calendarView.getSelectedDate();
          if (selectedDay == null) {
            selectedDay = CalendarDay.today();
          }
          // The month one below; a value of -1 rolls back into December of the previous year.
          currentCalendarView.selectedDate = CalendarDay.from(new java.util.GregorianCalendar(selectedDay.getYear(), selectedDay.getMonth() - 1, 1));


          if (currentCalendarView.binding.calendarView.canGoBack()) {
            currentCalendarView.binding.calendarView.goToPrevious();
          }


          currentCalendarView.updateWeekdayColors();
          currentCalendarView.binding.calendarView.setSelectedDate(currentCalendarView.selectedDate);
          currentCalendarView.binding.calendarView.setCurrentDate(currentCalendarView.selectedDate);
        }

        // Remembers this selection so the next call compares against it; when both are on the same
        // day, no paging happens.
        this.nativeReportsDir = (DateTime) this.priorityReportsDir;
        break;
    }
  }
}
