/*
 * Immutable BLE scan filter with twelve criteria: device name and address, service, solicited and
 * service-data UUIDs with optional masks, and manufacturer id and data with optional masks. Static
 * helpers compare byte arrays and UUIDs, with or without masks, for matching and equality.
 * toString shows no UUID value and passes the address through AddressFormatter. writeToParcel puts
 * a presence flag before each optional value, so any reader such as the ParcelCreator(23) CREATOR
 * must consume fields in the same order and nesting.
 */
package ble;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import parcel.ParcelCreator;

import bluetooth.Redaction;

import logging.AddressFormatter;

import java.util.Arrays;
import java.util.UUID;

public final class BleScanFilter implements Parcelable {
	/**
	 * Shared filter with every reference field null and manufacturer id -1, assigned in the static
	 * block at the end of the class.
	 */
	public static final BleScanFilter EMPTY;
	public static final Parcelable.Creator<BleScanFilter> CREATOR = new ParcelCreator(23);
	public final byte[] serviceData;
	public final byte[] serviceDataMask;
	public final byte[] manufacturerData;
	public final byte[] manufacturerDataMask;
	public final ParcelUuid serviceUuid;
	public final ParcelUuid serviceUuidMask;
	public final ParcelUuid solicitedUuid;
	public final ParcelUuid solicitedUuidMask;
	public final ParcelUuid serviceDataUuid;
	public final String deviceName;
	public final String deviceAddress;
	public final int manufacturerId;

	/**
	 * Arrays are stored by reference, not copied, so a caller who later changes them also changes
	 * this filter's matching, equality and hash.
	 */
	public BleScanFilter(final String deviceName, final String deviceAddress, final ParcelUuid serviceUuid, final ParcelUuid serviceUuidMask, final ParcelUuid solicitedUuid, final ParcelUuid solicitedUuidMask, final ParcelUuid serviceDataUuid, final byte[] serviceData, final byte[] serviceDataMask, final int manufacturerId, final byte[] manufacturerData, final byte[] manufacturerDataMask) {
		this.deviceName = deviceName;
		this.serviceUuid = serviceUuid;
		this.serviceUuidMask = serviceUuidMask;
		this.solicitedUuid = solicitedUuid;
		this.solicitedUuidMask = solicitedUuidMask;
		this.deviceAddress = deviceAddress;
		this.serviceDataUuid = serviceDataUuid;
		this.serviceData = serviceData;
		this.serviceDataMask = serviceDataMask;
		this.manufacturerId = manufacturerId;
		this.manufacturerData = manufacturerData;
		this.manufacturerDataMask = manufacturerDataMask;
	}

	/**
	 * The same array or two nulls are equal, one null against a non-null is not, otherwise
	 * contents decide: {1,2} equals a separate {1,2}.
	 */
	public static boolean arraysEqual(final byte[] array, final byte[] array2) {
		return array == array2 || (array != null && array2 != null && Arrays.equals(array, array2));
	}

	/**
	 * Null-safe equality: true for the same reference (both null included), false when only o is
	 * null, else o.equals(o2) decides.
	 */
	public static boolean objectsEqual(final Object o, final Object o2) {
		return o == o2 || (o != null && o.equals(o2));
	}

	// Checks the leading bytes of array3 against array, applying the mask array2 when present
	public static boolean matchesData(final byte[] array, final byte[] array2, final byte[] array3) {
		// array is the pattern, array2 the mask and array3 the data; null data or data shorter
		// than the pattern fails, while extra trailing data bytes are ignored. The mask must be at
		// least as long as the pattern. With a mask only bits set in it must agree: pattern 0x12,
		// mask 0xF0, data 0x1F gives 0x10 on both sides, a match.
		if (array3 == null || array3.length < array.length) {
			return false;
		}
		if (array2 == null) {
			for (int i = 0; i < array.length; ++i) {
				if (array3[i] != array[i]) {
					return false;
				}
			}
		}
		else {
			for (int j = 0; j < array.length; ++j) {
				if ((array3[j] & array2[j]) != (array2[j] & array[j])) {
					return false;
				}
			}
		}
		return true;
	}

	// Compares two UUIDs, only on the bits set in the mask when one is given
	public static boolean uuidMatches(final UUID obj, final UUID uuid, final UUID obj2) {
		// obj is matched against obj2 and must be non-null. Without a mask this is plain UUID
		// equality. With a mask, the low 64 bits are compared first after ANDing both with the
		// mask, returning false early. The masked high 64 bits then decide the result.
		if (uuid == null) {
			return obj.equals(obj2);
		}
		if ((obj.getLeastSignificantBits() & uuid.getLeastSignificantBits()) != (obj2.getLeastSignificantBits() & uuid.getLeastSignificantBits())) {
			return false;
		}
		final long n = obj.getMostSignificantBits() & uuid.getMostSignificantBits();
		final long mostSignificantBits = obj2.getMostSignificantBits();
		return n == (uuid.getMostSignificantBits() & mostSignificantBits);
	}

	public final int describeContents() {
		return 0;
	}

	public final boolean equals(final Object o) {
		if (this == o) {
			return true;
		}
		if (o != null) {
			// Requires the exact class rather than instanceof; since the class is final both give
			// the same answer.
			if (BleScanFilter.class == o.getClass()) {
				final BleScanFilter bleScanFilter = (BleScanFilter)o;
				if (objectsEqual(this.deviceName, bleScanFilter.deviceName) && objectsEqual(this.deviceAddress, bleScanFilter.deviceAddress) && this.manufacturerId == bleScanFilter.manufacturerId && arraysEqual(this.manufacturerData, bleScanFilter.manufacturerData) && arraysEqual(this.manufacturerDataMask, bleScanFilter.manufacturerDataMask) && objectsEqual(this.serviceDataUuid, bleScanFilter.serviceDataUuid) && arraysEqual(this.serviceData, bleScanFilter.serviceData) && arraysEqual(this.serviceDataMask, bleScanFilter.serviceDataMask) && objectsEqual(this.serviceUuid, bleScanFilter.serviceUuid) && objectsEqual(this.serviceUuidMask, bleScanFilter.serviceUuidMask) && objectsEqual(this.solicitedUuid, bleScanFilter.solicitedUuid) && objectsEqual(this.solicitedUuidMask, bleScanFilter.solicitedUuidMask)) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public final int hashCode() {
		// Arrays are hashed by content with Arrays.hashCode, matching arraysEqual, so
		// content-equal filters get equal hashes; null arrays contribute 0.
		return Arrays.hashCode(new Object[] { this.deviceName, this.deviceAddress, this.manufacturerId, Arrays.hashCode(this.manufacturerData), Arrays.hashCode(this.manufacturerDataMask), this.serviceDataUuid, Arrays.hashCode(this.serviceData), Arrays.hashCode(this.serviceDataMask), this.serviceUuid, this.serviceUuidMask, this.solicitedUuid, this.solicitedUuidMask });
	}

	@Override
	public final String toString() {
		final StringBuilder append = new StringBuilder().append("BluetoothLeScanFilter [mDeviceName=").append(this.deviceName).append(", ");
		String format = null;
		// The address goes through AddressFormatter and, unlike the other fields, is appended
		// without a label.
		final StringBuilder append2 = append.append(AddressFormatter.format(this.deviceAddress)).append(", mUuid=");
		String s;
		// Each UUID is shown as "..." when present and as null when absent, so its value never
		// reaches the string.
		if (this.serviceUuid == null) {
			s = null;
		}
		else {
			// The getUuid and getClass results are discarded; only the null check chooses between
			// "..." and null.
			this.serviceUuid.getUuid();
            Redaction.INSTANCE.getClass();
			s = "...";
		}
		final StringBuilder append3 = append2.append(s).append(", mUuidMask=");
		String s2;
		if (this.serviceUuidMask == null) {
			s2 = null;
		}
		else {
			this.serviceUuidMask.getUuid();
            Redaction.INSTANCE.getClass();
			s2 = "...";
		}
		final StringBuilder append4 = append3.append(s2).append(", mSolicitedUuid=");
		String s3;
		if (this.solicitedUuid == null) {
			s3 = null;
		}
		else {
			this.solicitedUuid.getUuid();
            Redaction.INSTANCE.getClass();
			s3 = "...";
		}
		final StringBuilder append5 = append4.append(s3).append(", mSolicitedUuidMask=");
		String s4;
		if (this.solicitedUuidMask == null) {
			s4 = null;
		}
		else {
			this.solicitedUuidMask.getUuid();
            Redaction.INSTANCE.getClass();
			s4 = "...";
		}
		final StringBuilder append6 = append5.append(s4).append(", mServiceDataUuid=");
		if (this.serviceDataUuid != null) {
			this.serviceDataUuid.getUuid();
            Redaction.INSTANCE.getClass();
			format = "...";
		}
		// Byte arrays are printed in full with Arrays.toString, and null arrays print as null.
		return append6.append(format).append(", mServiceData=").append(Arrays.toString(this.serviceData)).append(", mServiceDataMask=").append(Arrays.toString(this.serviceDataMask)).append(", mManufacturerId=").append(this.manufacturerId).append(", mManufacturerData=").append(Arrays.toString(this.manufacturerData)).append(", mManufacturerDataMask=").append(Arrays.toString(this.manufacturerDataMask)).append("]").toString();
	}

	// Each optional value is preceded by a presence flag; masks are only written after their value
	public final void writeToParcel(final Parcel parcel, final int n) {
		parcel.writeInt(this.deviceName == null ? 0 : 1);
		if (this.deviceName != null) {
			parcel.writeString(this.deviceName);
		}
		parcel.writeInt(this.deviceAddress == null ? 0 : 1);
		if (this.deviceAddress != null) {
			parcel.writeString(this.deviceAddress);
		}
		parcel.writeInt(this.serviceUuid == null ? 0 : 1);
		if (this.serviceUuid != null) {
			parcel.writeParcelable((Parcelable)this.serviceUuid, n);
			// The mask flag is written only inside the value branch, so a serviceUuidMask without
			// a serviceUuid is left out of the parcel.
			parcel.writeInt(this.serviceUuidMask == null ? 0 : 1);
			if (this.serviceUuidMask != null) {
				parcel.writeParcelable((Parcelable)this.serviceUuidMask, n);
			}
		}
		parcel.writeInt(this.solicitedUuid == null ? 0 : 1);
		if (this.solicitedUuid != null) {
			parcel.writeParcelable((Parcelable)this.solicitedUuid, n);
			parcel.writeInt(this.solicitedUuidMask == null ? 0 : 1);
			if (this.solicitedUuidMask != null) {
				parcel.writeParcelable((Parcelable)this.solicitedUuidMask, n);
			}
		}
		parcel.writeInt(this.serviceDataUuid == null ? 0 : 1);
		if (this.serviceDataUuid != null) {
			parcel.writeParcelable((Parcelable)this.serviceDataUuid, n);
			// serviceData and its mask are nested under serviceDataUuid, so data with a null
			// serviceDataUuid is not written. With a uuid, data {1,2} and no mask, the order is 1,
			// uuid, 1, 2, the array, 0. An explicit length int precedes each writeByteArray.
			parcel.writeInt(this.serviceData == null ? 0 : 1);
			if (this.serviceData != null) {
				parcel.writeInt(this.serviceData.length);
				parcel.writeByteArray(this.serviceData);
				parcel.writeInt(this.serviceDataMask == null ? 0 : 1);
				if (this.serviceDataMask != null) {
					parcel.writeInt(this.serviceDataMask.length);
					parcel.writeByteArray(this.serviceDataMask);
				}
			}
		}
        // manufacturerId has no presence flag and is written every time, -1 included.
        parcel.writeInt(manufacturerId);
        parcel.writeInt(manufacturerData == null ? 0 : 1);
        if (manufacturerData != null) {
            parcel.writeInt(manufacturerData.length);
            parcel.writeByteArray(manufacturerData);
            parcel.writeInt(manufacturerDataMask == null ? 0 : 1);
            if (manufacturerDataMask != null) {
                parcel.writeInt(manufacturerDataMask.length);
                parcel.writeByteArray(manufacturerDataMask);
            }
        }
	}

	static {
		EMPTY = new BleScanFilter(null, null, null, null, null, null, null, null, null, -1, null, null);
	}
}
