package ble;

/** Stand-in for RxAndroidBle's RxBlePhy: the GATT PHY constants with their platform values. */
public enum BleGattPhy {
    PHY_1M(1),
    PHY_2M(2),
    PHY_CODED(3);

    public final int value;

    BleGattPhy(int value) {
        this.value = value;
    }
}
