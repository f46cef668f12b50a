/*
 * Shows each DeviceInfo as a vertical pair of text views built in code, with the device name above
 * its device id. The binding finds the two views by their order in the row.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.DeviceInfo;

/** Lists EV charger devices: the device's name over its id. */
public class DeviceAdapter extends RecyclerView.Adapter<DeviceAdapter.Holder> {
    private final List<DeviceInfo> devices;

    public DeviceAdapter(List<DeviceInfo> devices) {
        this.devices = devices;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is built without a layout file, and onBindViewHolder finds its two TextViews by
        // index, not by id.
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        // Turns 12 dp into pixels for the screen: at density 2.0 the padding is 24 px on every
        // side, and the int cast drops any fraction.
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        // Child 0 takes the name and child 1 the id in onBindViewHolder, so adding or reordering
        // views here changes what each shows.
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        return new Holder(row);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        DeviceInfo device = devices.get(position);
        ((TextView) holder.row.getChildAt(0)).setText(device.getName());
        ((TextView) holder.row.getChildAt(1)).setText(device.getDeviceId());
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    static final class Holder extends RecyclerView.ViewHolder {
        final LinearLayout row;

        Holder(LinearLayout row) {
            super(row);
            this.row = row;
        }
    }
}
