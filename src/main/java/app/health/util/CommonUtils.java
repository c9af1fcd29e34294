/*
 * Collects static helpers of several kinds: peeking parsers for WAV format chunks and for a tagged
 * binary table directory in a mapped buffer, whole-stream and whole-file readers, converters
 * between Health Connect unit and metadata types and field accessors for message records, a
 * persisted installation id, lenient string formatting and a few UI shortcuts. readAllBytes fills
 * a queue of growing chunks that joinBuffers then flattens into one array. getInstallationId
 * writes the id file through writeInstallationId on first use and caches the id in a static field.
 * The instance members form an abstract callback base: drag hooks with no-op or zero defaults,
 * abstract position and capture decisions, and a client factory that subclasses must override.
 */
package app.health.util;

import android.content.Context;
import android.graphics.Color;
import android.health.connect.datatypes.units.Energy;
import android.health.connect.datatypes.units.Length;
import android.health.connect.datatypes.units.Mass;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.EdgeEffect;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import androidx.health.platform.client.proto.C_2;
import androidx.health.platform.client.proto.H_2;
import androidx.health.platform.client.proto.u_2;
import androidx.health.platform.client.proto.v_2;
import androidx.health.platform.client.proto.z_2;

import apiclient.Client;
import apiclient.ClientCallbacks;
import apiclient.ClientFailureListener;

import app.competition.ui.DateQuery;

import bytes.ByteReader;

import androidx.core.content.PermissionChecker;
import resources.ResourcesHelper;

import crashlytics.storage.CrashlyticsFileStore;

import N2.ParseFailure;

import androidx.core.widget.EdgeEffectCompat;

import O2.PeekableInput;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InterruptedIOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.MappedByteBuffer;
import java.time.Instant;
import java.time.ZoneOffset;
import java.util.ArrayDeque;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Level;
import java.util.logging.Logger;

import kotlin.jvm.internal.ClassReference;
import kotlin.reflect.KClass;
import jvm.NullChecks;

import mappings.DeviceTypes;

import mediautil.Log2;
import mediautil.Util;

import metadata.MetadataTable;

import my.com.pelviza.dhealth.MyApplication;

import app.events.HealthHelper;

import org.joda.time.DateTime;

import com.google.android.material.snackbar.Snackbar;

import androidx.health.connect.client.records.metadata.DataOrigin;
import androidx.health.connect.client.records.metadata.Device;
import androidx.health.connect.client.records.metadata.Metadata;


import java.io.InputStream;

import text.Strings;

import time.TimeScale;
import my.com.pelviza.dhealth.R;


public abstract class CommonUtils {
    /**
     * Cached id shared by all callers; it stays null until getInstallationId first loads it and is
     * not reloaded afterwards within the process.
     */
    public static String installationId;

    /**
     * Returns at once when there is no input connection or the editor info already carries a hint
     * text; editorInfo is dereferenced, so it must not be null once inputConnection is non-null.
     */
    public static void findRootParent(InputConnection inputConnection, EditorInfo editorInfo, View view) {
        if (inputConnection == null || editorInfo.hintText != null) {
            return;
        }
        // Walks up the view hierarchy without acting on the parents.
        for (ViewParent parent = view.getParent(); parent instanceof View; parent = parent.getParent()) {
        }
    }

    /**
     * Forwards the pull to EdgeEffectCompat and returns the distance the effect actually consumed,
     * which the caller can subtract from its scroll delta.
     */
    public static float pullEdge(EdgeEffect edgeEffect, float distance, float displacement) {
        return EdgeEffectCompat.onPullDistance(edgeEffect, distance, displacement);
    }

    /**
     * Peeks without consuming: it checks the RIFF and WAVE identifiers, then walks chunk headers
     * until the format chunk and decodes that chunk. It returns null when either identifier
     * differs, so callers must handle non-WAV input. The 16-byte scratch reader is reused for
     * every header and for the fixed part of the format chunk.
     */
    public static WavFormat readWavInfo(PeekableInput input) throws ParseFailure, EOFException, InterruptedIOException {
        // Fails fast with a NullPointerException for a null input before any reading.
        input.getClass();
        ByteReader reader = new ByteReader(16);
        // "RIFF"
        int riffId = ChunkHeader.peek(input, reader).id;
        if (riffId != 1380533830) {
            return null;
        }
        // The four bytes after the RIFF header are the form type; they are peeked into the same
        // scratch array and read back from position 0.
        input.peekFully(reader.data, 0, 4, false);
        reader.setPosition(0);
        // "WAVE"
        int formatId = reader.readInt();
        if (formatId != 1463899717) {
            return null;
        }
        ChunkHeader header = ChunkHeader.peek(input, reader);
        while (true) {
            int chunkId = header.id;
            long chunkSize = header.size;
            // "fmt "
            if (chunkId == 1718449184) {
                // The fixed part of a format chunk is 16 bytes; anything shorter cannot supply the
                // six fields read below.
                Log2.check(chunkSize >= 16);
                input.peekFully(reader.data, 0, 16, false);
                reader.setPosition(0);
                // WAV stores these fields little-endian, hence the Le readers.
                int formatType = reader.readShortLe();
                int channels = reader.readShortLe();
                int sampleRate = reader.readIntLe();
                // Skips the average bytes-per-second value, which is not kept.
                reader.readIntLe();
                int blockSize = reader.readShortLe();
                int bitsPerSample = reader.readShortLe();
                // Bytes past the fixed 16 are kept verbatim as extra data; a chunk size of 18
                // yields a 2-byte array, while exactly 16 yields the shared empty array.
                int extraSize = ((int) chunkSize) - 16;
                byte[] extraData;
                if (extraSize > 0) {
                    extraData = new byte[extraSize];
                    input.peekFully(extraData, 0, extraSize, false);
                } else {
                    extraData = Util.EMPTY_BYTE_ARRAY;
                }
                return new WavFormat(formatType, channels, sampleRate, blockSize, bitsPerSample, extraData);
            }
            // Skips the body of a non-format chunk by its declared size and peeks the next header;
            // the loop ends only by returning the format chunk or by an exception from the input.
            input.advancePeekPosition((int) chunkSize, false);
            header = ChunkHeader.peek(input, reader);
        }
    }

    /**
     * Works on a duplicate of the buffer, so the caller's position and byte order stay as they
     * were. It finds the directory record tagged 'meta', then inside that table the first entry
     * tagged 'Emji' or 'emji', and returns a MetadataTable set up at that entry's root. A
     * directory without those tags ends in an IOException.
     */
    public static MetadataTable readMp4Metadata(MappedByteBuffer mappedByteBuffer) throws IOException {
        ByteBuffer duplicate = mappedByteBuffer.duplicate();
        duplicate.order(ByteOrder.BIG_ENDIAN);
        // Skips the 4-byte field before the 16-bit table count, which is read unsigned by masking
        // with 65535.
        duplicate.position(duplicate.position() + 4);
        int tableCount = duplicate.getShort() & 65535;
        // More than 100 directory records is treated as an unreadable header rather than scanned.
        if (tableCount > 100) {
            throw new IOException("Cannot read metadata.");
        }
        // Skips the rest of the 12-byte header so the position lands on the first 16-byte
        // directory record.
        duplicate.position(duplicate.position() + 6);
        long metaOffset = -1;
        // Each record is a tag, 4 skipped bytes, an unsigned 32-bit offset and 4 more skipped
        // bytes; masking into a long keeps offsets above 2^31 positive.
        for (int index = 0; index < tableCount; index++) {
            int tag = duplicate.getInt();
            duplicate.position(duplicate.position() + 4);
            long offset = duplicate.getInt() & 4294967295L;
            duplicate.position(duplicate.position() + 4);
            // 'meta' table tag
            if (1835365473 == tag) {
                metaOffset = offset;
                break;
            }
        }
        if (metaOffset != -1) {
            // The expression reduces to position(metaOffset): the directory offset is an absolute
            // position in the buffer.
            duplicate.position((int) (metaOffset - duplicate.position()) + duplicate.position());
            // Skips 12 bytes of the meta table header to reach its unsigned entry count.
            duplicate.position(duplicate.position() + 12);
            long entryCount = duplicate.getInt() & 4294967295L;
            // Each entry is 12 bytes: tag, data offset relative to the meta table, and a length
            // that is read and discarded.
            for (int entry = 0; entry < entryCount; entry++) {
                int tag = duplicate.getInt();
                long dataOffset = duplicate.getInt() & 4294967295L;
                duplicate.getInt();
                // 'Emji' or 'emji'
                if (1164798569 == tag || 1701669481 == tag) {
                    duplicate.position((int) (dataOffset + metaOffset));
                    MetadataTable table = new MetadataTable();
                    // The embedded table is little-endian, unlike the big-endian directory read so
                    // far.
                    duplicate.order(ByteOrder.LITTLE_ENDIAN);
                    // The first int at the data start is a forward offset to the root; data at
                    // 1000 holding 12 puts the root at 1012. The int stored at the root is then
                    // subtracted from the root position to find the table start, whose first short
                    // becomes the table size.
                    int rootOffset = duplicate.getInt(duplicate.position());
                    int position = duplicate.position() + rootOffset;
                    table.buffer = duplicate;
                    table.offset = position;
                    int tableStart = position - duplicate.getInt(position);
                    table.tableStart = tableStart;
                    table.tableSize = ((ByteBuffer) table.buffer).getShort(tableStart);
                    return table;
                }
            }
        }
        throw new IOException("Cannot read metadata.");
    }

    /**
     * Reads the whole file into one array sized by its length and decodes it with the platform
     * default charset, the same charset writeInstallationId encodes with.
     */
    public static String readFileText(File file) throws IOException {
        RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
        byte[] bytes = new byte[(int) randomAccessFile.length()];
        randomAccessFile.readFully(bytes);
        randomAccessFile.close();
        return new String(bytes);
    }

    /**
     * Reads the stream to its end into a queue of chunks and joins them once at the end, so
     * nothing is copied while reading. Chunks grow fourfold below 4096 bytes and twofold from
     * there: 128, 512, 2048, 8192, 16384 and so on. The total is capped at 2147483639 bytes.
     */
    public static byte[] readAllBytes(InputStream stream) throws IOException {
        ArrayDeque arrayDeque = new ArrayDeque(20);
        // highestOneBit(0) is 0, so the clamp yields the 128-byte minimum.
        int chunkSize = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        int total = 0;
        while (true) {
            if (total < 2147483639) {
                int size = Math.min(chunkSize, 2147483639 - total);
                byte[] chunk = new byte[size];
                // The chunk is queued before it is filled, so at end of stream the last chunk may
                // be partly filled and joinBuffers trims it using total.
                arrayDeque.add(chunk);
                int filled = 0;
                while (filled < size) {
                    int read = stream.read(chunk, filled, size - filled);
                    // Only -1 marks the end; a read of 0 bytes simply loops again.
                    if (read == -1) {
                        return joinBuffers(arrayDeque, total);
                    }
                    filled += read;
                    total += read;
                }
                long current = chunkSize;
                long factor = chunkSize < 4096 ? 4 : 2;
                long next = current * factor;
                // Saturating conversion of the grown size to int: above Integer.MAX_VALUE it
                // clamps to that value, and the next chunk is further limited by the bytes left
                // under the cap.
                if (next <= 2147483647L) {
                    if (next < -2147483648L) {
                        chunkSize = Integer.MIN_VALUE;
                    } else {
                        chunkSize = (int) next;
                    }
                } else {
                    chunkSize = Integer.MAX_VALUE;
                }
            } else {
                // At the cap, one more byte means the input cannot fit in an array, reported as
                // OutOfMemoryError; otherwise the stream ended exactly at the cap.
                if (stream.read() != -1) {
                    throw new OutOfMemoryError("input is too large to fit in a byte array");
                }
                return joinBuffers(arrayDeque, 2147483639);
            }
        }
    }

    /**
     * Builds a CSS-style rgba string; Locale.US keeps the decimal separator a dot on any device
     * locale. Alpha is scaled to 0..1 with three decimals: 0x80FF0000 gives rgba(255,0,0,0.502),
     * since 128/255 is about 0.50196.
     */
    public static String colorToRgba(int color) {
        int level = Util.LEVEL;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", Integer.valueOf(Color.red(color)), Integer.valueOf(Color.green(color)), Integer.valueOf(Color.blue(color)), Double.valueOf(Color.alpha(color) / 255.0d));
    }

    /**
     * A value of exactly Double.MIN_VALUE calories is treated as absent and mapped to null; any
     * other value becomes a Jetpack Energy in calories. The argument is read before that check, so
     * it must not be null.
     */
    public static final androidx.health.connect.client.units.Energy toEnergyUnit(Energy energy) {
        if (energy.getInCalories() == Double.MIN_VALUE) {
            energy = null;
        }
        if (energy != null) {
            return androidx.health.connect.client.units.Energy.calories(energy.getInCalories());
        }
        return null;
    }

    /**
     * Same absent-value rule as toEnergyUnit, in grams, building the result through
     * DateQuery.grams.
     */
    public static final androidx.health.connect.client.units.Mass toMassUnit(Mass mass) {
        if (mass.getInGrams() == Double.MIN_VALUE) {
            mass = null;
        }
        if (mass != null) {
            return DateQuery.grams(mass.getInGrams());
        }
        return null;
    }

    /**
     * Converts to the platform type via calories; the length and mass converters below follow the
     * same pattern with meters and grams, each rejecting a null argument through NullChecks.
     */
    public static final Energy toPlatformEnergy(androidx.health.connect.client.units.Energy energyValue) {
        NullChecks.checkParameter(energyValue, "<this>");
        Energy fromCalories = Energy.fromCalories(energyValue.getCalories());
        NullChecks.checkValue(fromCalories, "fromCalories(inCalories)");
        return fromCalories;
    }

    public static final Length toPlatformLength(androidx.health.connect.client.units.Length lengthValue) {
        NullChecks.checkParameter(lengthValue, "<this>");
        Length fromMeters = Length.fromMeters(lengthValue.getMeters());
        NullChecks.checkValue(fromMeters, "fromMeters(inMeters)");
        return fromMeters;
    }

    public static final Mass toPlatformMass(androidx.health.connect.client.units.Mass massValue) {
        NullChecks.checkParameter(massValue, "<this>");
        Mass fromGrams = Mass.fromGrams(massValue.getGrams());
        NullChecks.checkValue(fromGrams, "fromGrams(inGrams)");
        return fromGrams;
    }

    /**
     * Picks the id through a fallback chain and writes it to the file: the secure android_id
     * unless empty or equal to one specific excluded value, then the telephony device id, then the
     * Wi-Fi MAC address, and finally a random UUID. Failures in the telephony or Wi-Fi lookups are
     * printed and treated as empty, so the chain ends with a non-empty string.
     */
    public static void writeInstallationId(Context context, File file) throws IOException {
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        String string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        if (TextUtils.isEmpty(string) || "9774d56d682e549c".equals(string)) {
            try {
                string = ((TelephonyManager) context.getSystemService("phone")).getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
                string = "";
            }
        }
        // The MAC address is tried only when Wi-Fi state permission and at least one of the coarse
        // or fine location permissions are granted; a result of 0 from checkSelfPermission means
        // granted.
        if (TextUtils.isEmpty(string) && PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_WIFI_STATE") == 0 && (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == 0 || PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == 0)) {
            try {
                string = ((WifiManager) context.getSystemService("wifi")).getConnectionInfo().getMacAddress();
            } catch (Exception e) {
                e.printStackTrace();
                string = "";
            }
        }
        if (TextUtils.isEmpty(string)) {
            string = UUID.randomUUID().toString();
        }
        // getBytes uses the platform default charset, matching readFileText.
        fileOutputStream.write(string.getBytes());
        fileOutputStream.close();
    }

    /**
     * Replaces each %s in the template, in order, with the string form of the next argument, and
     * does not fail on an argument's toString. Placeholders without arguments stay literal and
     * surplus arguments are appended in brackets: ("a %s b", 1, 2) gives "a 1 b [2]", while ("%s
     * %s", "x") gives "x %s". Other format specifiers are left as text.
     */
    public static String lenientFormat(String template, Object... args) {
        int index = 0;
        while (true) {
            int length = args.length;
            if (index < length) {
                Object arg = args[index];
                String text = "null";
                if (arg != null) {
                    // A failing toString is logged as a warning and replaced by a marker naming
                    // the class, identity hash and exception class, so a bad argument cannot break
                    // the message.
                    try {
                        text = arg.toString();
                    } catch (Exception e) {
                        String identity = Strings.concat(arg.getClass().getName(), "@", Integer.toHexString(System.identityHashCode(arg)));
                        Logger.getLogger("com.google.common.base.Strings").logp(Level.WARNING, "com.google.common.base.Strings", "lenientToString", "Exception during lenientFormat for ".concat(identity), e);
                        text = "<" + identity + " threw " + e.getClass().getName() + ">";
                    }
                }
                // The caller's args array is overwritten with the converted strings.
                args[index] = text;
                index++;
            } else {
                // The capacity guesses 16 characters per argument on top of the template length.
                StringBuilder sb = new StringBuilder(template.length() + (length * 16));
                int argIndex = 0;
                int start = 0;
                while (true) {
                    length = args.length;
                    if (argIndex >= length) {
                        break;
                    }
                    int indexOf = template.indexOf("%s", start);
                    if (indexOf == -1) {
                        break;
                    }
                    sb.append(template, start, indexOf);
                    sb.append(args[argIndex]);
                    start = indexOf + 2;
                    argIndex++;
                }
                sb.append(template, start, template.length());
                // Reached when the template ran out of placeholders before the arguments did.
                if (argIndex < length) {
                    sb.append(" [");
                    sb.append(args[argIndex]);
                    for (int extra = argIndex + 1; extra < args.length; extra++) {
                        sb.append(", ");
                        sb.append(args[extra]);
                    }
                    sb.append(']');
                }
                return sb.toString();
            }
        }
    }

    /**
     * Flattens chunks queued in order into one array of totalLength bytes, removing them from the
     * deque. Every chunk but the last must be full; the last may be partial. With chunks of 128
     * and 512 bytes and a total of 300, all 128 bytes of the first are kept, then 172 are copied
     * from the second.
     */
    public static byte[] joinBuffers(ArrayDeque arrayDeque, int totalLength) {
        if (arrayDeque.isEmpty()) {
            return new byte[0];
        }
        byte[] first = (byte[]) arrayDeque.remove();
        int length = first.length;
        // A single chunk of exactly the right size is returned without copying. If the first chunk
        // is longer than the total, copyOf truncates it and remaining is negative, so the loop
        // below does not run.
        if (length == totalLength) {
            return first;
        }
        int remaining = totalLength - length;
        byte[] copyOf = Arrays.copyOf(first, totalLength);
        while (remaining > 0) {
            byte[] next = (byte[]) arrayDeque.remove();
            int min = Math.min(remaining, next.length);
            System.arraycopy(next, 0, copyOf, totalLength - remaining, min);
            remaining -= min;
        }
        return copyOf;
    }

    /**
     * Calls convert on the target scale's timeUnit with the source scale's timeUnit, so the
     * direction follows the argument order; both scales are checked for null first.
     */
    public static final long convertTime(long duration, TimeScale sourceUnit, TimeScale targetUnit) {
        NullChecks.checkParameter(sourceUnit, "sourceUnit");
        NullChecks.checkParameter(targetUnit, "targetUnit");
        return targetUnit.timeUnit.convert(duration, sourceUnit.timeUnit);
    }

    /**
     * Shows a Snackbar with the long duration (0) on the content view found under the given view,
     * with a brand-coloured background, a coloured message and an alert icon before the text. The
     * given view must contain android.R.id.content for the bar to find its parent.
     */
    public static void showErrorSnackbar(View view, Context context, String message) {
        Snackbar bar = Snackbar.make(view.findViewById(android.R.id.content), message, 0);
        bar.getView().setBackgroundColor(ContextCompat.getColor(context, R.color.brand_primary));
        TextView textView = (TextView) bar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.blue_line));
        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(context, android.R.drawable.ic_dialog_alert), null, null, null);
        // The gap between icon and text is 10 raw pixels, not scaled for density.
        textView.setCompoundDrawablePadding(10);
        bar.show();
    }

    /**
     * This and the next five methods only forward their arguments to HealthHelper.
     */
    public static String getSavedEmail() {
        return HealthHelper.getEmail();
    }

    public static boolean isNetworkAvailable(Context context) {
        return HealthHelper.isNetworkAvailable(context);
    }

    public static void switchViews(View targetView, View anotherView, boolean direction) {
        HealthHelper.crossFadeViews(targetView, anotherView, direction);
    }

    public static void saveDateTime(Context context, DateTime dateTime) {
        HealthHelper.saveInitDataDateTime(context, dateTime);
    }

    public static void saveStepTotals(Context context, int steps, float distance, float kCal, DateTime dateTime) {
        HealthHelper.saveStepsState(context, steps, distance, kCal, dateTime);
    }

    public static void handleLoginError(Context context) {
        HealthHelper.handleSessionExpired(context);
    }

    /**
     * Reads the base URL from resources through the application singleton, so
     * MyApplication.instance must already be set; buildSessionPeriodUrl appends to this value
     * directly.
     */
    public static String getBaseUrl() {
        return MyApplication.instance.getString(R.string.base_url);
    }

    /**
     * EdgeEffect exposes its stretch distance only from API 31; older devices report 0.
     */
    public static float getEdgeDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(edgeEffect);
        }
        return 0.0f;
    }

    /**
     * Looks the key up in the message's map and returns 0.0 when absent, so a missing field and a
     * stored zero look alike; getDoubleFieldOf does the same for a C_2 message.
     */
    public static double getDoubleField(v_2 message, String key) {
        double value;
        H_2 field = (H_2) message.a().get(key);
        value = field != null ? field.A() : 0.0d;
        return value;
    }

    public static double getDoubleFieldOf(C_2 message, String key) {
        double value;
        H_2 field = (H_2) message.a().get(key);
        value = field != null ? field.A() : 0.0d;
        return value;
    }

    /**
     * Turns the record's epoch milliseconds into an Instant; the start and instant-time getters
     * below do the same with their own fields.
     */
    public static final Instant getEndTime(u_2 record) {
        Instant ofEpochMilli = Instant.ofEpochMilli(record.Q());
        NullChecks.checkValue(ofEpochMilli, "ofEpochMilli(endTimeMillis)");
        return ofEpochMilli;
    }

    /**
     * The offset is read only when its presence flag is set, otherwise null is returned;
     * ZoneOffset.ofTotalSeconds rejects values outside ±18 hours. The start and local offsets
     * follow the same rule.
     */
    public static final ZoneOffset getEndZoneOffset(u_2 record) {
        if (record.d0()) {
            return ZoneOffset.ofTotalSeconds(record.R());
        }
        return null;
    }

    /**
     * The KClass must be a ClassReference. Non-primitive classes are returned unchanged;
     * primitives map to their wrappers, for example int to Integer and void to Void, so the result
     * can stand where an object type is needed.
     */
    public static final Class toBoxedClass(KClass descriptor) {
        NullChecks.checkParameter(descriptor, "<this>");
        Class type = ((ClassReference) descriptor).getJClass();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "boolean":
                type = Boolean.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "double":
                type = Double.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "short":
                type = Short.class;
                break;
            case "void":
                type = Void.class;
                break;
            default:
                break;
        }
        return type;
    }

    /**
     * Same lookup as getDoubleField, returning 0L for a missing key.
     */
    public static long getLongField(v_2 message, String key) {
        long value;
        H_2 field = (H_2) message.a().get(key);
        value = field != null ? field.C() : 0L;
        return value;
    }

    /**
     * Assembles Health Connect Metadata from a record with a fallback for each optional part: an
     * absent uid becomes an empty string, an absent client record id or device becomes null, and
     * within a device an absent manufacturer or model becomes null.
     */
    public static final Metadata toRecordMetadata(u_2 record) {
        String uid;
        String clientRecordId;
        Device deviceInfo;
        Object defaults = Metadata.Companion;
        boolean hasUid = record.f0();
        if (hasUid) {
            uid = record.Y();
        } else {
            uid = "";
        }
        NullChecks.checkValue(uid, "if (hasUid()) uid else Metadata.EMPTY_ID");
        String applicationId = record.M().u();
        NullChecks.checkValue(applicationId, "dataOrigin.applicationId");
        // Only the application id is carried into the data origin.
        DataOrigin dataOrigin = new DataOrigin(applicationId);
        Instant ofEpochMilli = Instant.ofEpochMilli(record.Z());
        NullChecks.checkValue(ofEpochMilli, "ofEpochMilli(updateTimeMillis)");
        boolean hasClientRecordId = record.b0();
        if (hasClientRecordId) {
            clientRecordId = record.K();
        } else {
            clientRecordId = null;
        }
        long clientVersion = record.L();
        boolean hasDevice = record.c0();
        if (hasDevice) {
            z_2 device = record.P();
            NullChecks.checkValue(device, "device");
            String manufacturer = device.A() ? device.x() : null;
            String model = device.B() ? device.y() : null;
            Map map = DeviceTypes.BY_NAME;
            String type = device.z();
            NullChecks.checkValue(type, "type");
            // The device type name is mapped to an int through DeviceTypes.BY_NAME; an unknown
            // name yields 0.
            int intValue = ((Number) map.getOrDefault(type, 0)).intValue();
            deviceInfo = new Device(intValue, manufacturer, model);
        } else {
            deviceInfo = null;
        }
        return new Metadata(record.T(), uid, dataOrigin, ofEpochMilli, clientRecordId, clientVersion, deviceInfo);
    }

    /**
     * The base URL is concatenated as is, so it must end with a separator for Api/Session to form
     * its own path segment; Uri.Builder then adds the method segment and percent-encodes both
     * dates as query parameters.
     */
    public static String buildSessionPeriodUrl(String fromDate, String toDate) {
        return Uri.parse(getBaseUrl() + "Api/Session").buildUpon().appendPath("GetSessionPeriod_v2").appendQueryParameter("fromDate", fromDate).appendQueryParameter("toDate", toDate).toString();
    }

    public static final Instant getStartTime(u_2 record) {
        Instant ofEpochMilli = Instant.ofEpochMilli(record.V());
        NullChecks.checkValue(ofEpochMilli, "ofEpochMilli(startTimeMillis)");
        return ofEpochMilli;
    }

    public static final ZoneOffset getStartZoneOffset(u_2 record) {
        if (record.e0()) {
            return ZoneOffset.ofTotalSeconds(record.W());
        }
        return null;
    }

    /**
     * Returns null, not an empty string, when the key is missing.
     */
    public static final String getStringField(v_2 message, String key) {
        String value;
        H_2 field = (H_2) message.a().get(key);
        if (field != null) {
            value = field.D();
        } else {
            value = null;
        }
        return value;
    }

    public static final Instant getInstantTime(u_2 record) {
        Instant ofEpochMilli = Instant.ofEpochMilli(record.S());
        NullChecks.checkValue(ofEpochMilli, "ofEpochMilli(instantTimeMillis)");
        return ofEpochMilli;
    }

    public static final ZoneOffset getLocalZoneOffset(u_2 record) {
        if (record.g0()) {
            return ZoneOffset.ofTotalSeconds(record.a0());
        }
        return null;
    }

    /**
     * Synchronized so that concurrent first calls create and read the INSTALLATION file only once.
     * The file in the app's files directory is written on first use and read again on later
     * launches, so the id persists across them. Any failure is rethrown unchecked as a
     * RuntimeException.
     */
    public static synchronized String getInstallationId(Context context) {
        if (installationId == null) {
            File file = new File(context.getFilesDir(), "INSTALLATION");
            try {
                if (!file.exists()) {
                    writeInstallationId(context, file);
                }
                installationId = readFileText(file);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }

    /**
     * Maps a string field through stringToIntMap; a missing field, a null value or a name absent
     * from the map all give 0.
     */
    public static final int getMappedIntField(v_2 message, String key, Map map) {
        String name;
        NullChecks.checkParameter(map, "stringToIntMap");
        H_2 field = (H_2) message.a().get(key);
        if (field != null) {
            name = field.B();
        } else {
            name = null;
        }
        if (name == null) {
            return 0;
        }
        return ((Number) map.getOrDefault(name, 0)).intValue();
    }

    /**
     * Default no-op, as are onDragReset and onViewCaptured; subclasses override only the hooks
     * they need, while the abstract methods below must be supplied.
     */
    public void onEdgeTouched(int edges, int pointerId) {
    }

    public void onDragReset() {
    }

    public void onViewCaptured(View view, int pointerId) {
    }

    public abstract void onViewDragStateChanged(int state);

    public abstract void onViewPositionChanged(View view, int left, int top);

    public abstract void onViewReleased(View view, float xVelocity, float yVelocity);

    public abstract boolean tryCaptureView(View view, int pointerId);

    /**
     * Delegates to buildClient, which throws UnsupportedOperationException unless a subclass
     * overrides it.
     */
    public Client createClient(Context context, Looper looper, CrashlyticsFileStore crashlyticsFileStore, Object options, ClientCallbacks callbacks, ClientFailureListener failureListener) {
        return buildClient(context, looper, crashlyticsFileStore, options, callbacks, failureListener);
    }

    public Client buildClient(Context context, Looper looper, CrashlyticsFileStore crashlyticsFileStore, Object options, ClientCallbacks callbacks, ClientFailureListener failureListener) {
        throw new UnsupportedOperationException("buildClient must be implemented");
    }

    /**
     * Both drag ranges default to 0 unless a subclass overrides them.
     */
    public int getViewHorizontalDragRange(View view) {
        return 0;
    }

    public int getViewVerticalDragRange() {
        return 0;
    }

    public abstract int clampViewPositionHorizontal(View view, int left);

    public abstract int clampViewPositionVertical(View view, int top);
}
