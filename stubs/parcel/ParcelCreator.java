// Stands in for an R8-merged Parcelable.Creator (RxAndroidBle's ScanFilter and ScanSettings
// creators): kind 23 reads a ble.BleScanFilter, kind 24 a ble.BleScanSettings, each in the order
// their writeToParcel writes.
package parcel;

import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import ble.BleScanFilter;
import ble.BleScanSettings;

@SuppressWarnings("rawtypes")
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        if (kind == 24) {
            BleScanSettings settings = new BleScanSettings();
            settings.scanMode = in.readInt();
            settings.callbackTypeFlag = in.readInt();
            settings.reportDelayMillis = in.readLong();
            settings.matchMode = in.readInt();
            settings.numOfMatches = in.readInt();
            settings.legacy = in.readInt() != 0;
            settings.filtered = in.readInt() != 0;
            return settings;
        }
        String deviceName = in.readInt() == 1 ? in.readString() : null;
        String deviceAddress = in.readInt() == 1 ? in.readString() : null;
        ParcelUuid serviceUuid = null;
        ParcelUuid serviceUuidMask = null;
        if (in.readInt() == 1) {
            serviceUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
            if (in.readInt() == 1) {
                serviceUuidMask = in.readParcelable(ParcelUuid.class.getClassLoader());
            }
        }
        ParcelUuid solicitedUuid = null;
        ParcelUuid solicitedUuidMask = null;
        if (in.readInt() == 1) {
            solicitedUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
            if (in.readInt() == 1) {
                solicitedUuidMask = in.readParcelable(ParcelUuid.class.getClassLoader());
            }
        }
        ParcelUuid serviceDataUuid = null;
        byte[] serviceData = null;
        byte[] serviceDataMask = null;
        if (in.readInt() == 1) {
            serviceDataUuid = in.readParcelable(ParcelUuid.class.getClassLoader());
            if (in.readInt() == 1) {
                serviceData = readBytes(in);
                if (in.readInt() == 1) {
                    serviceDataMask = readBytes(in);
                }
            }
        }
        int manufacturerId = in.readInt();
        byte[] manufacturerData = null;
        byte[] manufacturerDataMask = null;
        if (in.readInt() == 1) {
            manufacturerData = readBytes(in);
            if (in.readInt() == 1) {
                manufacturerDataMask = readBytes(in);
            }
        }
        return new BleScanFilter(deviceName, deviceAddress, serviceUuid, serviceUuidMask, solicitedUuid, solicitedUuidMask,
                serviceDataUuid, serviceData, serviceDataMask, manufacturerId, manufacturerData, manufacturerDataMask);
    }

    // An explicit length precedes the array, which writeByteArray prefixes with its own length.
    private static byte[] readBytes(Parcel in) {
        byte[] bytes = new byte[in.readInt()];
        in.readByteArray(bytes);
        return bytes;
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 24 ? new BleScanSettings[size] : new BleScanFilter[size];
    }
}
