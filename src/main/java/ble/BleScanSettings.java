/*
 * Mutable, parcelable set of BLE scan options. writeToParcel writes its seven fields in a fixed
 * order: ints, one long, and the booleans as 0 or 1. The ParcelCreator(24) CREATOR has to read
 * them back the same way.
 */
package ble;

import android.os.Parcel;
import android.os.Parcelable;

import parcel.ParcelCreator;

public final class BleScanSettings implements Parcelable {

    public int scanMode;
    public int callbackTypeFlag;
    public int matchMode;
    public int numOfMatches;
    public long reportDelayMillis;
    public boolean legacy;
    public boolean filtered;

    public static final Parcelable.Creator<BleScanSettings> CREATOR = new ParcelCreator(24);

    public BleScanSettings(final int scanMode, final long reportDelayMillis, final int matchMode, final int numOfMatches, final boolean legacy, final boolean filtered) {
        this.scanMode = scanMode;
        // The full constructor always sets callbackTypeFlag to 1. The no-argument constructor
        // leaves every field at its Java default of 0 or false.
        this.callbackTypeFlag = 1;
        this.reportDelayMillis = reportDelayMillis;
        this.numOfMatches = numOfMatches;
        this.matchMode = matchMode;
        this.legacy = legacy;
        this.filtered = filtered;
    }

    public BleScanSettings() {
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(final Parcel parcel, final int n) {
        parcel.writeInt(this.scanMode);
        parcel.writeInt(this.callbackTypeFlag);
        // The only long sits between two ints, so a reader must take it with readLong or every
        // later field shifts.
        parcel.writeLong(this.reportDelayMillis);
        parcel.writeInt(this.matchMode);
        parcel.writeInt(this.numOfMatches);
        parcel.writeInt(this.legacy ? 1 : 0);
        parcel.writeInt(this.filtered ? 1 : 0);
    }
}
