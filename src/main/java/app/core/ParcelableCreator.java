/*
 * Rebuilds saved view and widget state objects from a Parcel, for one state class chosen by the
 * constructor's integer, and allocates arrays of that class. Both createFromParcel methods and
 * newArray switch on the same numbering, so type 5, for instance, yields ListState objects and
 * ListState arrays. Any change to one switch must be matched in the other two. Values from 11 up,
 * and negative values, all map to ChipState.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.fragment.app.z_2;

import buttons.ButtonState;

import cards.CardState;

import chips.ChipState;

import customview.NestedSavedState;

import drawers.DrawerState;

import pager.PagerState;

import panels.PanelState;

import recycler.ListState;

import widget.BarState;
import widget.SearchState;

public final class ParcelableCreator implements Parcelable.ClassLoaderCreator {
    /**
     * Selects the state class and stays fixed after construction.
     */
    public final int type;

    /**
     * This overload is used when a class loader is supplied; the loader is forwarded to each state
     * constructor.
     */
    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return new LayoutState(parcel, classLoader);
            case 1:
                return new PanelState(parcel, classLoader);
            case 2:
                return new ButtonState(parcel, classLoader);
            case 3:
                NestedSavedState emptyState = NestedSavedState.EMPTY;
                // The empty nested state carries no super state, so the parcel must hold null in
                // that slot. When it does, the shared EMPTY instance is returned; any other value
                // throws instead of being dropped.
                if (parcel.readParcelable(classLoader) == null) {
                    return emptyState;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                return new z_2(parcel, classLoader);
            case 5:
                return new ListState(parcel, classLoader);
            case 6:
                return new DrawerState(parcel, classLoader);
            case 7:
                return new SearchState(parcel, classLoader);
            case 8:
                return new BarState(parcel, classLoader);
            case 9:
                return new PagerState(parcel, classLoader);
            case 10:
                return new CardState(parcel, classLoader);
            default:
                return new ChipState(parcel, classLoader);
        }
    }

    /**
     * The loader-less overload passes null wherever the other overload passes its loader. Apart
     * from that, the two switches must stay identical case for case.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                return new LayoutState(parcel, null);
            case 1:
                return new PanelState(parcel, null);
            case 2:
                return new ButtonState(parcel, null);
            case 3:
                NestedSavedState emptyState = NestedSavedState.EMPTY;
                if (parcel.readParcelable(null) == null) {
                    return emptyState;
                }
                throw new IllegalStateException("superState must be null");
            case 4:
                return new z_2(parcel, null);
            case 5:
                return new ListState(parcel, null);
            case 6:
                return new DrawerState(parcel, null);
            case 7:
                return new SearchState(parcel, null);
            case 8:
                return new BarState(parcel, null);
            case 9:
                return new PagerState(parcel, null);
            case 10:
                return new CardState(parcel, null);
            default:
                return new ChipState(parcel, null);
        }
    }

    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Returns an array typed to the same class that createFromParcel builds for this type, so
     * unparcelled elements can be stored in it.
     */
    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        switch (this.type) {
            case 0:
                return new LayoutState[size];
            case 1:
                return new PanelState[size];
            case 2:
                return new ButtonState[size];
            case 3:
                return new NestedSavedState[size];
            case 4:
                return new z_2[size];
            case 5:
                return new ListState[size];
            case 6:
                return new DrawerState[size];
            case 7:
                return new SearchState[size];
            case 8:
                return new BarState[size];
            case 9:
                return new PagerState[size];
            case 10:
                return new CardState[size];
            default:
                return new ChipState[size];
        }
    }
}
