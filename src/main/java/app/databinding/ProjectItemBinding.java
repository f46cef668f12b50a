/*
 * Binds a project card to a DataLoggerItem. setSummary stores the item and sets bit 0x1, and
 * invalidateAll sets 0x2. When either bit is set, executeBindings reads the item's name, status,
 * capacity and ProjectInfo, turns each value into display text and writes seven TextViews. For
 * each value it tests emptiness, or for capacity whether it is positive, and records the outcome
 * as a branch bit in a local copy of the flags. Later blocks build a unit string only when the
 * matching bit is set, and a final block picks between that string and a dash. Views found by id
 * are handed to the parent and never bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import datalogger.DataLoggerItem;
import app.dashboard.ProjectInfo;
import app.util.ViewUtils;

public class ProjectItemBinding extends DashboardBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight views are found by id, at indices 8 to 15; the rest are found by binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivProject, 8);
        sViewsWithIds.put(R.id.llEdit, 9);
        sViewsWithIds.put(R.id.imageViewEdit, 10);
        sViewsWithIds.put(R.id.textView1, 11);
        sViewsWithIds.put(R.id.cardView2, 12);
        sViewsWithIds.put(R.id.textView4, 13);
        sViewsWithIds.put(R.id.cardView3, 14);
        sViewsWithIds.put(R.id.textView6, 15);
    }
    // views
    private final TextView tvSummary;

    public ProjectItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ProjectItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0. The parent takes 15 views in its parameter order, and of the
        // tagged views only tvSummary at index 4 is kept in this class.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
        );
        this.cardRoot.setTag(null);
        this.nameView.setTag(null);
        this.tvSummary = (android.widget.TextView) bindings[4];
        this.tvSummary.setTag(null);
        this.tvKwh.setTag(null);
        this.tvKw.setTag(null);
        this.tvConsumption.setTag(null);
        this.tvDash.setTag(null);
        this.tvKwp.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    private long dirtyFlags = -1L;

    @Override
    public void setSummary(DataLoggerItem summary) {
        // The field is written before the lock; the 0x1 bit set under the lock makes the next pass
        // read it.
        this.summary = summary;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of the given property id, then schedules a rebind.
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. The branch bits below are ORed only into this
            // local copy, so they never leak into the field.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // locals
        java.lang.String projectInfoPeakLoad = null;
        java.lang.String projectInfoPower = null;
        // Locals start at neutral values, so a null summary or a null ProjectInfo still yields
        // defined text: capacity 0 and every empty check false.
        double summaryCapacity = 0.0F;
        DataLoggerItem summary = this.summary;
        boolean summaryStatusIsEmpty = false;
        boolean projectInfoPowerIsEmpty = false;
        java.lang.String projectInfoPowerKw = null;
        java.lang.String summaryStatus = null;
        java.lang.String summaryName = null;
        java.lang.String projectInfoConsumption = null;
        java.lang.String projectInfoGenerationKwh = null;
        java.lang.String summaryCapacityKwp = null;
        java.lang.String projectInfoPowerKwDash = null;
        ProjectInfo summaryProjectInfo = null;
        boolean projectInfoConsumptionIsEmpty = false;
        java.lang.String projectInfoGeneration = null;
        boolean projectInfoPeakLoadIsEmpty = false;
        java.lang.String projectInfoPeakLoadDash = null;
        java.lang.String projectInfoConsumptionKwh = null;
        java.lang.String summaryCapacityToString = null;
        boolean summaryCapacityAboveZero = false;
        boolean projectInfoGenerationIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null summary leaves name, status and projectInfo null and capacity 0.
            if (summary != null) {
                // read summary.name
                summaryName = summary.getName();
                // read summary.status
                summaryStatus = summary.getStatus();
                // read summary.capacity
                summaryCapacity = summary.getCapacity();
                // read summary.projectInfo
                summaryProjectInfo = summary.getProjectInfo();
            }


            // read summary.status.isEmpty()
            if (summaryStatus != null) {
                // isEmpty is called only on a non-null string; a null status leaves the flag
                // false.
                summaryStatusIsEmpty = summaryStatus.isEmpty();
            }
            // Status branch bits: 0x2000 when the status is empty, 0x1000 otherwise.
            if ((dirtyFlags & 0x3L) != 0) {
                if (summaryStatusIsEmpty) {
                                        dirtyFlags |= 0x2000L;
                }
                else {
                                        dirtyFlags |= 0x1000L;
                }
            }


            // read summary.capacity > 0.0F
            summaryCapacityAboveZero = summaryCapacity > 0.0F;
            if ((dirtyFlags & 0x3L) != 0) {
                if (summaryCapacityAboveZero) {
                                        dirtyFlags |= 0x800L;
                }
                else {
                                        dirtyFlags |= 0x400L;
                }
            }


            // Without a ProjectInfo all four metric strings stay null.
            if (summaryProjectInfo != null) {
                // read summary.projectInfo.generation
                projectInfoGeneration = summaryProjectInfo.getGeneration();
                // read summary.projectInfo.consumption
                projectInfoConsumption = summaryProjectInfo.getConsumption();
                // read summary.projectInfo.peakLoad
                projectInfoPeakLoad = summaryProjectInfo.getPeakLoad();
                // read summary.projectInfo.power
                projectInfoPower = summaryProjectInfo.getPower();
            }


            // read summary.projectInfo.generation.isEmpty()
            if (projectInfoGeneration != null) {
                // The metric branch bits are: generation empty 0x200 / not 0x100, consumption 0x80
                // / 0x40, peak load 0x8 / 0x4, power 0x20 / 0x10.
                projectInfoGenerationIsEmpty = projectInfoGeneration.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (projectInfoGenerationIsEmpty) {
                                        dirtyFlags |= 0x200L;
                }
                else {
                                        dirtyFlags |= 0x100L;
                }
            }


            // read summary.projectInfo.consumption.isEmpty()
            if (projectInfoConsumption != null) {
                projectInfoConsumptionIsEmpty = projectInfoConsumption.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (projectInfoConsumptionIsEmpty) {
                                        dirtyFlags |= 0x80L;
                }
                else {
                                        dirtyFlags |= 0x40L;
                }
            }


            // read summary.projectInfo.peakLoad.isEmpty()
            if (projectInfoPeakLoad != null) {
                projectInfoPeakLoadIsEmpty = projectInfoPeakLoad.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (projectInfoPeakLoadIsEmpty) {
                                        dirtyFlags |= 0x8L;
                }
                else {
                                        dirtyFlags |= 0x4L;
                }
            }


            // read summary.projectInfo.power.isEmpty()
            if (projectInfoPower != null) {
                projectInfoPowerIsEmpty = projectInfoPower.isEmpty();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (projectInfoPowerIsEmpty) {
                                        dirtyFlags |= 0x20L;
                }
                else {
                                        dirtyFlags |= 0x10L;
                }
            }
        }

        // Neither value has a unit, so its dash is chosen at once: an empty peak load shows "--"
        // and an empty status shows "-".
        if ((dirtyFlags & 0x3L) != 0) {
            // read summary.projectInfo.peakLoad.isEmpty() ? '--' : summary.projectInfo.peakLoad
            projectInfoPeakLoadDash = ((projectInfoPeakLoadIsEmpty) ? ("--") : (projectInfoPeakLoad));

            // read summary.status.isEmpty() ? '-' : summary.status
            summaryStatus = ((summaryStatusIsEmpty) ? ("-") : (summaryStatus));
        }
        // Built only when consumption is non-empty; for example "12.5" becomes "12.5 kWh".
        if ((dirtyFlags & 0x40L) != 0) {


            // read summary.projectInfo.consumption + ' kWh'
            projectInfoConsumptionKwh = (projectInfoConsumption) + (" kWh");
        }
        // Power gets "kw" with no space, so "3" becomes "3kw".
        if ((dirtyFlags & 0x10L) != 0) {


            // read summary.projectInfo.power + 'kw'
            projectInfoPowerKw = (projectInfoPower) + ("kw");
        }
        // Double.toString keeps the decimal, so a capacity of 10 shows "10.0 kWp" and 5.5 shows
        // "5.5 kWp".
        if ((dirtyFlags & 0x800L) != 0) {


            // read summary.capacity.toString() + ' kWp'
            summaryCapacityToString = (java.lang.Double.toString(summaryCapacity)) + (" kWp");
        }
        // Built only when generation is non-empty, so "40" becomes "40 kWh".
        if ((dirtyFlags & 0x100L) != 0) {


            // read summary.projectInfo.generation + ' kWh'
            projectInfoGenerationKwh = (projectInfoGeneration) + (" kWh");
        }
        // Each choice matches its branch bit. A unit string left null because its bit was not set
        // is always paired with the dash side, so "--" is shown instead.
        if ((dirtyFlags & 0x3L) != 0) {
            // read summary.projectInfo.consumption.isEmpty() ? '--' : summary.projectInfo.consumption + ' kWh'
            projectInfoConsumptionKwh = ((projectInfoConsumptionIsEmpty) ? ("--") : (projectInfoConsumptionKwh));

            // read summary.capacity > 0.0F ? summary.capacity.toString() + ' kWp' : '--'
            summaryCapacityKwp = ((summaryCapacityAboveZero) ? (summaryCapacityToString) : ("--"));

            // read summary.projectInfo.generation.isEmpty() ? '--' : summary.projectInfo.generation + ' kWh'
            projectInfoGenerationKwh = ((projectInfoGenerationIsEmpty) ? ("--") : (projectInfoGenerationKwh));

            // read summary.projectInfo.power.isEmpty() ? '--' : summary.projectInfo.power + 'kw'
            projectInfoPowerKwDash = ((projectInfoPowerIsEmpty) ? ("--") : (projectInfoPowerKw));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The name goes through ViewUtils while the other texts go through TextViewBindingAdapter, so
            // a null name may be handled differently.
            ViewUtils.setText(this.nameView, summaryName);
            // Views and values pair as follows: tvSummary shows peak load, tvKwh consumption, tvKw
            // power, tvConsumption generation, tvDash status and tvKwp capacity.
            TextViewBindingAdapter.setText(this.tvSummary, projectInfoPeakLoadDash);
            TextViewBindingAdapter.setText(this.tvKwh, projectInfoConsumptionKwh);
            TextViewBindingAdapter.setText(this.tvKw, projectInfoPowerKwDash);
            TextViewBindingAdapter.setText(this.tvConsumption, projectInfoGenerationKwh);
            TextViewBindingAdapter.setText(this.tvDash, summaryStatus);
            TextViewBindingAdapter.setText(this.tvKwp, summaryCapacityKwp);
        }
    }
    // dirty flag
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit; it falls inside mask 0x3, so every view is rewritten on the
                // next pass.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    // No binding variables are set by id here (there is no BR class).
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every local field, so field changes never mark this binding dirty.
        return false;
    }
}
