/*
 * A two-field holder, an int count and an untyped data object, whose meaning is set by the
 * constructor used. Each method casts data to the type it expects, so calling a method that
 * doesn't match how the holder was built throws ClassCastException. The uses include a growable
 * long list, ten int slots with a bit mask of filled slots, an ArrayList capped at count, and a
 * vint reader over a scratch buffer. Others are a month index from a starting MonthItem, a lazily
 * loaded codec list, and a bottom-sheet state command. FontLoader reads it as a provider status
 * plus a FontInfo array.
 */
package app.util;

import accessibility.ViewCommand;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.view.View;

import bytes.ScratchBuffer;

import calendar.MonthIndex;
import calendar.MonthItem;

import codecs.CodecListSource;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import elements.Element;

import extract.InputSource;

import java.io.EOFException;
import java.io.InterruptedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import math.SafeMath;


import shared.InvalidDataException;

import time.CalendarDate;
import time.DatePeriod;

public final class ObjectHolder implements MonthIndex, CodecListSource, ViewCommand {
    /**
     * Depends on the mode: the long-list size, the filled-slot bit mask, the ArrayList cap, bytes
     * consumed by readVint, the MediaCodecList kind, or a bottom-sheet state.
     */
    public int count;
    public Object data;

    public ObjectHolder() {
    }

    public ObjectHolder(int count, Element info) {
         this.count = count;
         data = new Element[]{ info };
    }

    public ObjectHolder(BottomSheetBehavior behavior, int count) {
        this.data = behavior;
        this.count = count;
    }

    public ObjectHolder(int count, Object[] data) {
        this.count = count;
        this.data = data;
    }

    /**
     * Mode 5 gives ten int slots for setAt and getSizeHint, and mode 7 an ArrayList capped at 128
     * for replaceAll and snapshot. Mode 10 gives a long array of capacity 32 for add and get. Any
     * other mode gives an 8-byte scratch buffer for readVint.
     */
    public ObjectHolder(int mode) {
        switch (mode) {
            case 5:
                data = new int[ 10 ];
                break;
            case 7:
                data = new ArrayList();
                this.count = 128;
                break;
            case 10:
                data = new long[ 32 ];
                break;
            default:
                data = new ScratchBuffer( 8 );
                break;
        }
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        // Builds the codec array on first use with count as the MediaCodecList kind, then keeps it
        // in data so later calls reuse it.
        if ((MediaCodecInfo[]) data == null) {
            data = new MediaCodecList(count).getCodecInfos();
        }

        return ((MediaCodecInfo[]) data)[index];
    }

    @Override
    public boolean isFeatureRequired(String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(mimeType);
    }

    @Override
    public boolean perform(View child) {
        ((BottomSheetBehavior) data).setState(count);
        return true;
    }

    @Override
    public int getCodecCount() {
        if (((MediaCodecInfo[]) data) == null) {
            data = new MediaCodecList(count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) data).length;
    }

    @Override
    public int indexOf(MonthItem other2) {
        // Computes the signed month distance from the held month to the given one, after moving
        // both to day 1.
        CalendarDate wall = ((MonthItem) data).date.withDay(1);
        CalendarDate other = other2.date.withDay(1);

        DatePeriod ZERO = DatePeriod.ZERO;
        other = CalendarDate.from(other);

        long startMonths = wall.monthCount();
        long endMonths = other.monthCount();

        long totalMonths = (endMonths - startMonths);
        int totalDays = other.day - wall.day;

        // Borrows a month when the month and day differences have opposite signs, so years, months
        // and days all share one sign.
        if (totalMonths > 0 && totalDays < 0) {
            totalMonths--;
            CalendarDate calDate = wall.plusMonths(totalMonths);
            totalDays = (int) (other.epochDay() - calDate.epochDay());
        } else if (totalMonths < 0 && totalDays > 0) {
            totalMonths++;
            totalDays -= other.monthLength();
        }

        // Years and months are recombined below as years*12+months. For example, 14 months gives 1
        // year and 2 months and returns 14, and -14 gives -1 and -2 and returns -14, because Java
        // division truncates toward zero.
        long years = totalMonths / 12L;
        int months = (int) (totalMonths % 12L);
        int diffYears = SafeMath.toInt(years);
        DatePeriod duration;

        if ((diffYears | months | totalDays) == 0) {
            duration = ZERO;
        }
        else {
            duration = new DatePeriod(diffYears, months, totalDays);
        }

        return (int) (duration.years * 12L + duration.months);
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean hasExplicitSecureDecoders() {
        return true;
    }

    @Override
    public int getCount() {
        return count;
    }

    @Override
    public MonthItem getItem(int position) {
        // The inverse of indexOf: position n is the held month plus n months.
        return MonthItem.of(((MonthItem) data).date.plusMonths(position));
    }

    public void add(long value) {
        int idx = count;
        long[] array = (long[]) data;

        // Doubles when full, so the 33rd value grows the initial 32 slots to 64.
        if (idx == array.length) {
            data = Arrays.copyOf(array, idx * 2);
        }

        ((long[]) data)[count++] = value;
    }

    public long get(int index) {
        // Checks against count, not the array length, so unused capacity past the last added value
        // is rejected.
        if (index >= 0 && index < count) {
            int idx = index;
            return ((long[]) data)[idx];
        }

        throw new IndexOutOfBoundsException(ErrorMessages.build(index, "Invalid index ", ", size is ").append(count).toString());
    }

    public int getSizeHint() {
        // Bit 7 of count is set only after setAt(7, x). That slot's label is then returned, so
        // setAt(7, 300) makes this 300; otherwise the result is 65535.
        return (count & 0x80) != 0 ?
                ((int[]) data)[7] : 65535;
    }

    /**
     * Copies under the same instance lock as replaceAll, so a snapshot never sees a half-replaced
     * list.
     */
    public synchronized List snapshot() {
        return Collections.unmodifiableList(new ArrayList((ArrayList) data));
    }

    /**
     * Reads a big-endian vint. The number of leading zero bits in the first byte gives how many
     * extra bytes follow, and the first set bit is a marker that is dropped. For example, bytes
     * 0x40 0x05 give mask 0x40, length 1, and value 5, and add 2 to count. A zero first byte
     * returns Long.MIN_VALUE without reading further or changing count.
     */
    public long readVint(InputSource input) throws InvalidDataException, EOFException, InterruptedIOException {
        ScratchBuffer temp = (ScratchBuffer) data;
        byte[] bArray = temp.data;

        // Read the first byte to determine how many bytes the vint is encoded with.
        int length = 0;
        input.readFully(bArray, length, 1, false);

        long firstByte = bArray[length] & 0xff;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        }

        int mask = 0x80;
        length = 0;

        while ((firstByte & mask) == 0) {
            mask >>= 1;
            length++;
        }

        firstByte &= ~mask;

        // At most 7 extra bytes, when the first byte is 0x01, land at offsets 1 to 7, which fits
        // the 8-byte scratch buffer.
        input.readFully(temp.data, 1, length, false);

        for (int byteIndex = 0; byteIndex < length; byteIndex++) {
            int b = temp.data[1 + byteIndex] & 0xff;
            firstByte = (firstByte << 8) | b;
        }

        count += length + 1;

        return firstByte;
    }

    public void setAt(int index, int label) {
        if (index >= 0 && index < ((int[])data).length) {
            // Indexes outside 0 to 9 are ignored. A stored index sets its bit in count, so
            // setAt(2, x) sets bit 4.
            count = (1 << index) | count;
            ((int[])data)[index] = label;
        }
    }

    public synchronized boolean replaceAll(List values) {
        ((ArrayList) data).clear();

        // Only the first count elements are kept. With the mode-7 cap of 128, a list of 200 values
        // keeps its first 128.
        if (values.size() > count) {
            values = values.subList(0, count);
            return ((ArrayList) data).addAll(values);
        }
        else {
            return ((ArrayList) data).addAll(values);
        }
    }
}
