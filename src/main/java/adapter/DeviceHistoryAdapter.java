/*
 * Reuses DeviceAdapter unchanged for the payment history list, so its rows look and bind exactly
 * like the device list.
 */
package adapter;

import java.util.List;

import model.DeviceInfo;

/** The EV charger payment history: one row per device, as DeviceAdapter shows it. */
public final class DeviceHistoryAdapter extends DeviceAdapter {
    public DeviceHistoryAdapter(List<DeviceInfo> devices) {
        super(devices);
    }
}
