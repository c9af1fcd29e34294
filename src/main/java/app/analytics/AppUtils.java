/*
 * Collects static helpers and one object that implements several callback interfaces. The library
 * lookups get the base and split APK paths from getApkPaths and scan each APK's zip entries under
 * lib/<abi>/. One lookup returns the first match with its zip file left open, and the other lists
 * every ABI directory that holds the library. deleteSurroundingSpans turns a delete-around-cursor
 * request into a range, widens it to whole EmojiSpans and deletes it in one batch edit. Most
 * instance methods give fixed or empty responses; only get() depends on the constructor's kind,
 * and onResult turns a non-empty fitness read into a background job.
 */
package app.analytics;

import app.events.HealthHelper;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;
import android.view.inputmethod.InputConnection;

import androidx.databinding.g_2;
import androidx.emoji2.text.EmojiSpan;

import com.google.android.gms.internal.measurement.Q1_2;
import com.google.android.gms.internal.measurement.e3_2;
import com.google.android.gms.internal.measurement.g3_2;
import com.google.android.gms.internal.measurement.h3_2;
import com.google.android.gms.internal.measurement.k4;
import com.google.android.gms.internal.measurement.l4_2;
import com.google.android.gms.internal.measurement.n4_2;
import com.google.android.gms.internal.measurement.q3_2;
import com.google.android.gms.internal.measurement.s3_2;
import com.google.android.gms.internal.measurement.t3_2;

import app.job.CreateMultiSessionHistoryJob;

import app.signin.ResultCallback;

import app.ui.FullscreenHelper;

import app.media.SampleSource;
import app.codec.InputBuffer;
import app.loader.LibraryEntry;
import app.fit.FitResult;
import app.fit.DataReadResponse;
import app.provider.ValueProvider;
import app.listeners.StatusListener;
import app.work.WorkCallback;
import app.work.WorkItem;
import app.logging.EventLogger;
import app.state.StateCallback;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import app.settings.SettingsCallback;

import my.com.pelviza.dhealth.MyApplication;

public class AppUtils implements ValueProvider, StatusListener, WorkCallback, EventLogger, SampleSource, StateCallback, ResultCallback, SettingsCallback {
    /**
     * Read only by get() to choose which value to return; every other method ignores it.
     */
    public final int kind;

    public AppUtils(int kind) {
        this.kind = kind;
    }

    /**
     * A null argument is ignored and any IOException from close() is discarded, so this fits
     * cleanup paths; unchecked exceptions still propagate.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * APKs are checked in getApkPaths order and ABIs in the order of abis. The first match comes
     * back as a LibraryEntry holding the still-open ZipFile, so the caller must close it; APKs
     * without a match are closed here. Returns null if no APK opens or none contains the library.
     */
    public static LibraryEntry findLibraryInApk(Context context, String[] abis, String libraryFileName, FullscreenHelper loaderLogger) {
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile apk = null;
            // Opening is tried up to five times; if every attempt fails, this APK is skipped.
            for (int attemptIndex = 0; attemptIndex < 5 && apk == null; attemptIndex++) {
                try {
                    apk = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
                } catch (IOException ignored) {}
            }

            if (apk != null) {
                // The whole ABI scan is repeated for up to five passes before this APK is given
                // up.
                for (int attemptIndex = 0; attemptIndex < 5; attemptIndex++) {
                    for (String abi : abis) {
                        // On Android the separator is '/', matching zip entry names, so abi "x86"
                        // and "libfoo.so" look up lib/x86/libfoo.so.
                        String entryPath = "lib" + File.separatorChar + abi + File.separatorChar + libraryFileName;
                        FullscreenHelper.log("Looking for %s in APK %s...", entryPath, apkPath);

                        ZipEntry entry = apk.getEntry(entryPath);
                        if (entry != null) {
                            LibraryEntry libraryInfo = new LibraryEntry(4, false);
                            libraryInfo.zipFile = apk;
                            libraryInfo.zipEntry = entry;
                            return libraryInfo;
                        }
                    }
                }

                try {
                    apk.close();
                } catch (IOException ignored) {}
            }
        }

        return null;
    }

    /**
     * Returns the distinct ABI directory names under lib/ that hold libraryFileName across all
     * APKs, in no set order. APKs that fail to open are skipped, and the array is empty when
     * nothing matches.
     */
    public static String[] listLibraryAbis(Context context, String libraryFileName) {
        // Group 1 captures one path segment with no separator: lib/x86/libfoo.so yields "x86",
        // while lib/a/b/libfoo.so does not match.
        String pathRegex = "lib" + File.separatorChar + "([^\\" + File.separatorChar + "]*)" + File.separatorChar + libraryFileName;
        Pattern entryNamePattern = Pattern.compile(pathRegex);

        HashSet<String> allEntries = new HashSet<>();
        String[] apkPaths = getApkPaths(context);
        for (String apkPath : apkPaths) {
            ZipFile apk;
            try {
                apk = new ZipFile(new File(apkPath), ZipFile.OPEN_READ);
            } catch (IOException ignored) {
                continue;
            }

            Enumeration<? extends ZipEntry> entries = apk.entries();
            while (entries.hasMoreElements()) {
                ZipEntry newEntry = entries.nextElement();
                Matcher entryNameMatcher = entryNamePattern.matcher(newEntry.getName());
                if (entryNameMatcher.matches()) {
                    allEntries.add(entryNameMatcher.group(1));
                }
            }
            closeQuietly(apk);
        }

        return allEntries.toArray(new String[allEntries.size()]);
    }

    /**
     * Returns true only after deleting a range that an EmojiSpan touches. It returns false and
     * leaves the text unchanged for null arguments, negative counts, a missing or non-collapsed
     * selection, an unpaired surrogate in the walked text, or when no EmojiSpan lies in the range.
     */
    public static boolean deleteSurroundingSpans(InputConnection ic, Editable editable, int deleteBefore, int deleteAfter, boolean inCodePoints) {
        if (editable == null || ic == null || deleteBefore < 0 || deleteAfter < 0) {
            return false;
        }

        boolean deleted = false;
        int selectionStart = Selection.getSelectionStart(editable);
        int selectionEnd = Selection.getSelectionEnd(editable);
        if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) {
            return false;
        }

        // In code-point mode a surrogate pair counts as one unit: for "a" plus one emoji stored as
        // a pair, with the cursor at 3 and deleteBefore 1, the walk passes the low half at 2 and
        // the high half at 1, ending at 1.
        if (inCodePoints) {
            int interactionTextLen = editable.length();

            // Walk back by code points; an unpaired surrogate gives -1.
            int backward = selectionStart;
            int codePointsBefore = Math.max(deleteBefore, 0);
            boolean pastLowSurrogate = false;
            if (backward >= 0 && interactionTextLen >= backward && codePointsBefore >= 0) {
                while (codePointsBefore > 0) {
                    if (--backward < 0) {
                        // Running off the start clamps to 0, unless a low surrogate still waits
                        // for its high half.
                        backward = pastLowSurrogate ? -1 : 0;
                        break;
                    }

                    char currentCodeUnit = editable.charAt(backward);
                    if (pastLowSurrogate) {
                        if (!Character.isHighSurrogate(currentCodeUnit)) {
                            backward = -1;
                            break;
                        }
                        pastLowSurrogate = false;
                        codePointsBefore--;
                    } else if (!Character.isSurrogate(currentCodeUnit)) {
                        codePointsBefore--;
                    } else if (Character.isHighSurrogate(currentCodeUnit)) {
                        backward = -1;
                        break;
                    } else {
                        pastLowSurrogate = true;
                    }
                }
            } else {
                backward = -1;
            }

            // Walk forward by code points; an unpaired surrogate gives -1.
            int forward = selectionEnd;
            int codePointsAfter = Math.max(deleteAfter, 0);
            boolean pastHighSurrogate = false;
            if (forward >= 0 && interactionTextLen >= forward && codePointsAfter >= 0) {
                while (codePointsAfter > 0) {
                    if (forward >= interactionTextLen) {
                        // Running off the end clamps to the text length, unless a high surrogate
                        // is still unpaired.
                        forward = pastHighSurrogate ? -1 : interactionTextLen;
                        break;
                    }

                    char currentCodeUnit = editable.charAt(forward);
                    if (pastHighSurrogate) {
                        if (!Character.isLowSurrogate(currentCodeUnit)) {
                            forward = -1;
                            break;
                        }
                        pastHighSurrogate = false;
                        codePointsAfter--;
                        forward++;
                    } else if (!Character.isSurrogate(currentCodeUnit)) {
                        codePointsAfter--;
                        forward++;
                    } else if (Character.isLowSurrogate(currentCodeUnit)) {
                        forward = -1;
                        break;
                    } else {
                        forward++;
                        pastHighSurrogate = true;
                    }
                }
            } else {
                forward = -1;
            }

            if (backward == -1 || forward == -1) {
                return deleted;
            }
            selectionStart = backward;
            selectionEnd = forward;
        } else {
            // Here the counts are plain char offsets clamped to the text, so cursor 2 with
            // deleteBefore 5 gives start 0.
            selectionStart = Math.max(selectionStart - deleteBefore, 0);
            selectionEnd = Math.min(selectionEnd + deleteAfter, editable.length());
        }

        EmojiSpan[] spans = editable.getSpans(selectionStart, selectionEnd, EmojiSpan.class);
        if (spans != null && spans.length > 0) {
            for (EmojiSpan span : spans) {
                int start = editable.getSpanStart(span);
                int end = editable.getSpanEnd(span);

                // Widens the range so every overlapping span is deleted whole and no half emoji is
                // left behind.
                selectionStart = Math.min(start, selectionStart);
                selectionEnd = Math.max(end, selectionEnd);
            }

            selectionStart = Math.max(selectionStart, 0);
            selectionEnd = Math.min(selectionEnd, editable.length());

            // The batch edit makes the deletion reach the input connection as one update.
            ic.beginBatchEdit();
            editable.delete(selectionStart, selectionEnd);
            ic.endBatchEdit();
            deleted = true;
        }

        return deleted;
    }

    /**
     * The base APK comes first, followed by the split APKs in the order ApplicationInfo lists
     * them; with no splits only the base path is returned.
     */
    public static String[] getApkPaths(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        String[] splitSourceDirs = appInfo.splitSourceDirs;
        if (splitSourceDirs == null || splitSourceDirs.length == 0) {
            return new String[] { appInfo.sourceDir };
        }

        String[] apkPaths = new String[1 + splitSourceDirs.length];
        apkPaths[0] = appInfo.sourceDir;
        System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.length);

        return apkPaths;
    }

    public static boolean isMainThread() {
        // A thread without a Looper gets null from myLooper(), so it is reported as not main.
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Throws NameNotFoundException when the package manager cannot resolve the given name.
     */
    public Signature[] getSigningSignatures(PackageManager pm, String packageNameOrPath) throws PackageManager.NameNotFoundException {
        return pm.getPackageInfo(packageNameOrPath, PackageManager.GET_SIGNATURES).signatures;
    }

    /**
     * Reads the referent of the binding's weak reference and calls a() on the reference when the
     * referent is gone. i() runs only if the referent exists, field b is the same object as
     * listener, and h(propertyId, listener) returns true.
     */
    public void notifyBindingChange(Object binding, g_2 listener, int propertyId) {
        androidx.databinding.h weakListener = ((androidx.databinding.f_2) binding).a;
        g_2 listenerRef = (g_2) weakListener.get();
        if (listenerRef == null) {
            weakListener.a();
        }

        if (listenerRef != null && (androidx.databinding.BaseObservable) weakListener.b == listener && listenerRef.h(propertyId, listener)) {
            listenerRef.i();
        }
    }

    /**
     * The source callbacks act as an always-ready stream with nothing to skip and no error to
     * raise.
     */
    @Override
    public int skipData(long j) {
        return 0;
    }

    @Override
    public void onMessage(long j, String str) {
    }

    @Override
    public int readData(Q1_2 q12, InputBuffer buffer, boolean z) {
        // Every read sets only the buffer's flags and returns the same fixed code, whatever the
        // other arguments are.
        buffer.flags = 4;
        return -4;
    }

    @Override
    public void reset() {

    }

    @Override
    public void logEvent(Bundle extras) {
        // Only queries the log level; nothing is logged.
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void onValue(int i, Serializable serializable) {}

    @Override
    public void maybeThrowError() {

    }

    /**
     * Casts the response to DataReadResponse without checking. A non-empty entry list becomes
     * sessions queued as one CreateMultiSessionHistoryJob through addJobInBackground; an empty
     * list queues nothing.
     */
    @Override
    public void onResult(FitResult playServicesResult) {
        if(!((DataReadResponse)playServicesResult.response).entries.isEmpty()){

            ArrayList sessions = HealthHelper.toSessions(((DataReadResponse) playServicesResult.response).entries);
            MyApplication.jobManager.addJobInBackground(new CreateMultiSessionHistoryJob(sessions));
        }
    }

    @Override
    public void handle(WorkItem item) {
        item.finish();
    }

    /**
     * Kind 24 returns a Long, kinds 25 to 28 return Booleans, and any other kind returns a Long
     * narrowed to int, so values outside the int range wrap.
     */
    @Override
    public Object get() {
        switch (kind) {
            case 24:
                ((g3_2)((h3_2)e3_2.b.get())).getClass();
                return ((Long) g3_2.a.a()).longValue();
            case 25:
                ((s3_2)((t3_2)q3_2.b.get())).getClass();
                return (Boolean) s3_2.a.a();
            case 26:
                ((n4_2)((k4)l4_2.b.get())).getClass();
                return (Boolean) n4_2.d.a();
            case 27:
                ((n4_2)((k4)l4_2.b.get())).getClass();
                return (Boolean) n4_2.i.a();
            case 28:
                ((n4_2)((k4)l4_2.b.get())).getClass();
                return (Boolean) n4_2.g.a();
            default:
                ((g3_2)((h3_2)e3_2.b.get())).getClass();
                return (int)((Long)g3_2.Q.a()).longValue();

        }
    }

    @Override
    public String getLabel() {
        return null;
    }
}
