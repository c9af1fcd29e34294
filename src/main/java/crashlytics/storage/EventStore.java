/*
 * Stores serialized events as files in the CrashlyticsFileStore folder tree and lists what is
 * there. persistEvent writes each event into its session's folder under a zero-padded counter
 * name, then deletes files from the front of the sorted list until the settings limit holds.
 * listAllEventFiles and listSessionIds read the report and session folders in a fixed order.
 * Static helpers do the UTF-8 reads, writes and bulk deletes.
 */
package crashlytics.storage;

import app.util.SortComparator;

import common.ConfigProvider;
import common.PrefixFilter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NavigableSet;
import java.util.TreeSet;
import java.util.concurrent.atomic.AtomicInteger;

import providers.SettingsProvider;

import my.com.pelviza.dhealth.model.Event;

import serialization.EventSerializer;

import strings.Concat;

public final class EventStore {

  public static final int maxEvents = 15;

  public static final Charset utf8Charset = Charset.forName("UTF-8");

  public static final EventSerializer serializer = new EventSerializer();

  public static final SortComparator comparator = new SortComparator(6);

  public static final PrefixFilter filter = new PrefixFilter(2);

  public static void deleteFiles(List list) {
    java.util.Iterator it = list.iterator();
    while (true) {
      if (!it.hasNext()) break;
      ((File)it.next()).delete();
    }
  }

  /**
   * Reads the whole file in 8 KB chunks and decodes it as UTF-8, closing the stream even if a read
   * fails. Both -1 at end of file and a 0-byte read end the loop.
   */
  public static String readFile(File file) throws IOException {
    byte[] b = new byte[8192];
    ByteArrayOutputStream baos = new ByteArrayOutputStream();
    FileInputStream stream = new FileInputStream(file);
    try {
      while (true){
        int n = stream.read(b);
        if (n <= 0) break;
        baos.write(b, 0, n);
      }
    } finally {
      stream.close();
    }
    return new String(baos.toByteArray(), utf8Charset);
  }

  /**
   * Overwrites the file with the string encoded as UTF-8; closing the writer flushes it and closes
   * the file stream.
   */
  public static void writeFile(File file, String s) throws IOException {
    FileOutputStream stream = new FileOutputStream(file);
    OutputStreamWriter out = new OutputStreamWriter(stream, utf8Charset);
    try {
      out.write(s);
    } finally {
      out.close();
    }
  }

  public final CrashlyticsFileStore fileStore;

  /**
   * Numbers event files starting at 0 for each new EventStore; the counter is never read back from
   * disk.
   */
  public final AtomicInteger eventCounter;

  public final SettingsProvider settings;

  public final ConfigProvider config;

  public EventStore(CrashlyticsFileStore store, SettingsProvider settings, ConfigProvider config) {
    this.eventCounter = new AtomicInteger(0);
    this.fileStore = store;
    this.settings = settings;
    this.config = config;
  }

  /**
   * Priority and native report files are merged and sorted together first, and the sorted regular
   * reports are appended after them. Every priority or native file therefore comes before any
   * regular one, whatever the comparator does.
   */
  public final ArrayList listAllEventFiles() {
    ArrayList events = new ArrayList();
    CrashlyticsFileStore fileStore = this.fileStore;
    events.addAll(CrashlyticsFileStore.toListOrEmpty(((File) fileStore.priorityReportsDir).listFiles()));
    events.addAll(CrashlyticsFileStore.toListOrEmpty(((File) fileStore.nativeReportsDir).listFiles()));
    SortComparator comparator = EventStore.comparator;
    Collections.sort(events, comparator);
    List onDeviceEvents = CrashlyticsFileStore.toListOrEmpty(((File) fileStore.reportsDir).listFiles());
    Collections.sort(onDeviceEvents, comparator);
    events.addAll(onDeviceEvents);
    return events;
  }

  /**
   * Session folder names under open-sessions, in descending natural string order; a missing or
   * unreadable folder gives an empty set.
   */
  public final NavigableSet listSessionIds() {
    NavigableSet selectedSessionIds = new TreeSet(CrashlyticsFileStore.toListOrEmpty(((File) this.fileStore.openSessionsDir).list())).descendingSet();
    return selectedSessionIds;
  }

  /**
   * The maxEvents limit is read from the current settings on every call. A failed write is
   * ignored, and trimming still runs afterwards.
   */
  public final void persistEvent(Event event, String sessionId, boolean eventTypeCrash) {
    CrashlyticsFileStore store = this.fileStore;
    int maxEventsToKeep = this.settings.getSettings().sessionLimits.maxEvents;
    String serializedEvent = EventSerializer.ENCODER.encode(event);
    // Example: counter value 42 gives "0000000042", so the padded numbers sort as text in the same
    // order as numerically, up to ten digits.
    String countFormat = String.format(Locale.US, "%010d", Integer.valueOf(this.eventCounter.getAndIncrement()));
    String suffix = eventTypeCrash ? "_" : "";
    String eventFileName = Concat.of("event", countFormat, suffix);
    try {
      EventStore.writeFile(store.resolveFile(sessionId, eventFileName), serializedEvent);
    } catch (IOException localIOException) {
    }

    CrashlyticsFileStore store3 = store;
    PrefixFilter prefix = new PrefixFilter(3);
    File sessionDirectory = new File((File) store3.openSessionsDir, sessionId);
    sessionDirectory.mkdirs();
    List sessionEventFiles = CrashlyticsFileStore.toListOrEmpty(sessionDirectory.listFiles(prefix));
    Collections.sort(sessionEventFiles, new SortComparator(7));
    int numEvents = sessionEventFiles.size();
    Iterator iterator = sessionEventFiles.iterator();
    while (iterator.hasNext()) {
      File eventFile = (File) iterator.next();
      // The check comes before the delete. With maxEventsToKeep 8 and 10 matching files, the first
      // two in sorted order are deleted and the loop stops at 8.
      if (numEvents <= maxEventsToKeep) break;
      CrashlyticsFileStore.deleteRecursively(eventFile);
      numEvents--;
    }
  }
}
