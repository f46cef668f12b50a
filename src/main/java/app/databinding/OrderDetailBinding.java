/*
 * Fills a project row from a ProjectModel plus a separate selected flag. setSelected and setOrder
 * each store their value and set their own dirty bit. executeBindings reads the bits under the
 * lock and derives every display string from the project in one block. It then writes the views
 * only for the groups that changed: the selected flag alone drives imageViewOne's visibility, and
 * everything else is rewritten when the order or a full invalidation is pending. Empty strings are
 * shown as "-", an empty comment list hides the footer, and a null string is not treated as empty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.suryatechsolar.app.R;

import java.util.ArrayList;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.model.CommentModel;
import app.model.InverterInfo;
import app.model.ProjectInfo;
import app.model.ProjectModel;
import app.util.ViewUtils;

public class OrderDetailBinding extends ProjectRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id rather than binding tag; they take slots 13 and 14, after the
     * tagged slots 0 to 12.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageViewOption, 13);
        sViewsWithIds.put(R.id.imageViewCall, 14);
    }

    /**
     * Views bound only in this class; the superclass holds the five image views.
     */
    private final LinearLayout rootLayout;
    private final TextView titleText;
    private final TextView subtitleText;
    private final TextView priceText;
    private final TextView unitText;
    private final TextView brandText;
    private final TextView stockText;
    private final TextView totalText;
    private final TextView weightText;
    private final LinearLayout footerLayout;
    // bit 0: selected changed, bit 1: order changed, bit 2: invalidateAll(), higher bits: branch results
    private long mDirtyFlags = -1;

    public OrderDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: 0 to 12 come from binding tags, and 13 and 14 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private OrderDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 14 and 13 are the id-only views. Only the three tagged image views have their tags
        // cleared below.
        super(bindingComponent, root, 0, (ImageView) bindings[3], (ImageView) bindings[14], (ImageView) bindings[4], (ImageView) bindings[13], (ImageView) bindings[2]);

        this.imageViewOne.setTag(null);
        this.imageViewThree.setTag(null);
        this.imageViewStatus.setTag(null);

        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);

        this.subtitleText = (TextView) bindings[10];
        this.subtitleText.setTag(null);

        this.priceText = (TextView) bindings[11];
        this.priceText.setTag(null);

        this.unitText = (TextView) bindings[12];
        this.unitText.setTag(null);

        this.brandText = (TextView) bindings[5];
        this.brandText.setTag(null);

        this.stockText = (TextView) bindings[6];
        this.stockText.setTag(null);

        this.totalText = (TextView) bindings[7];
        this.totalText.setTag(null);

        this.weightText = (TextView) bindings[8];
        this.weightText.setTag(null);

        this.footerLayout = (LinearLayout) bindings[9];
        this.footerLayout.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setSelected(Boolean isSelected) {
        // A null Boolean is accepted; safeUnbox turns it into false when binding.
        this.selected = isSelected;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setOrder(ProjectModel project) {
        this.order = project;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        // Listeners get property id 174 for the order, separate from id 65 used by setSelected.
        notifyPropertyChanged(174);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        Boolean isSelected = selected;
        ProjectModel currentProject = order;
        double capacityKw = 0.0;
        // Mask 5 is the selected bit plus the invalidateAll bit. A change to the order alone
        // leaves selectedEnabled false and also skips the imageViewOne update below.
        boolean selectedEnabled = (dirty & 5L) != 0L ? ViewDataBinding.safeUnbox(isSelected) : false;
        // Mask 6 is the order bit plus the invalidateAll bit. All project-derived values are
        // computed and bound only when it is non-zero.
        long orderChanged = dirty & 6L;

        String projectName;
        String projectAddress;
        boolean addressEmpty;
        boolean stagesEmpty;
        boolean cusTypeEmpty;
        boolean commentsEmpty;
        boolean projDateEmpty;
        int onlineStatus;
        String capacityText;
        String projectStage;
        ArrayList<CommentModel.Comment> comments;
        boolean showComments;
        String capacityValue;
        boolean inverterStatus;
        String idText;
        String stageText;

        if (orderChanged != 0L) {
            String capacity;
            int projectId;
            InverterInfo inverterInfo;
            // With a null project, every value below becomes null, zero or false, yet capacityText
            // is still built, giving "null (0.0 kW)".
            if (currentProject != null) {
                projectName = currentProject.getProjectCreator();
                projectAddress = currentProject.getAddress();
                // capacity holds getName and capacityValue holds getProjDate. They end up in the
                // title text and the date text below.
                capacity = currentProject.getName();
                stageText = currentProject.getStages();
                projectStage = currentProject.getCusType();
                comments = currentProject.getLastComments();
                inverterInfo = currentProject.getInverterInfo();
                projectId = currentProject.getId();
                capacityValue = currentProject.getProjDate();
                capacityKw = currentProject.getCapacityKw();
                inverterStatus = currentProject.isSelected();
            } else {
                capacity = null;
                stageText = null;
                projectName = null;
                projectAddress = null;
                projectStage = null;
                comments = null;
                inverterInfo = null;
                capacityValue = null;
                projectId = 0;
                inverterStatus = false;
            }

            // A null address counts as non-empty, so it takes the full-address branch rather than
            // showing "-".
            if (projectAddress != null) {
                addressEmpty = projectAddress.isEmpty();
            } else {
                addressEmpty = false;
            }

            if (orderChanged != 0L) {
                // Bit 512 (address not empty) selects building fullAddress below; bit 1024 marks
                // the empty case.
                dirty = addressEmpty ? dirty | 1024L : dirty | 512L;
            }

            // For example, name "Rooftop" with capacityKw 5.0 becomes "Rooftop (5.0 kW)" once the
            // suffix is appended below.
            String capacityPrefix = capacity + " (";
            idText = String.valueOf(projectId);

            if (stageText != null) {
                stagesEmpty = stageText.isEmpty();
            } else {
                stagesEmpty = false;
            }

            if ((dirty & 6L) != 0L) {
                // Each empty check records its branch in a pair of high bits: 16/8 for stages,
                // 64/32 for customer type, 4096/2048 for comments and 256/128 for the project
                // date.
                dirty = stagesEmpty ? dirty | 16L : dirty | 8L;
            }

            if (projectStage != null) {
                cusTypeEmpty = projectStage.isEmpty();
            } else {
                cusTypeEmpty = false;
            }

            if ((dirty & 6L) != 0L) {
                dirty = cusTypeEmpty ? dirty | 64L : dirty | 32L;
            }

            if (comments != null) {
                commentsEmpty = comments.isEmpty();
            } else {
                commentsEmpty = false;
            }

            if ((dirty & 6L) != 0L) {
                // Bit 2048 is set only when the list is null or non-empty. As a result, the get(0)
                // below runs only on a non-empty list and is skipped for null.
                dirty = commentsEmpty ? dirty | 4096L : dirty | 2048L;
            }

            ProjectInfo info;
            if (inverterInfo != null) {
                info = inverterInfo.getProjectInfo();
            } else {
                info = null;
            }

            if (capacityValue != null) {
                projDateEmpty = capacityValue.isEmpty();
            } else {
                projDateEmpty = false;
            }

            if ((dirty & 6L) != 0L) {
                dirty = projDateEmpty ? dirty | 256L : dirty | 128L;
            }

            String capacityWithKw = capacityPrefix + capacityKw;
            // The footer is shown unless the list is empty; a null list leaves it visible with
            // null text.
            showComments = !commentsEmpty;
            // Online status falls back to 0 when the project, its inverter info or its project
            // info is missing.
            onlineStatus = info != null ? info.getOnlineStatus() : 0;
            capacityText = capacityWithKw + " kW)";
        } else {
            capacityText = null;
            projectStage = null;
            comments = null;
            capacityValue = null;
            idText = null;
            projectName = null;
            projectAddress = null;
            stageText = null;
            inverterStatus = false;
            onlineStatus = 0;
            showComments = false;
            stagesEmpty = false;
            addressEmpty = false;
            cusTypeEmpty = false;
            commentsEmpty = false;
            projDateEmpty = false;
        }

        // boundFlags is non-zero exactly when the project-derived values above were computed.
        long boundFlags = 6L & dirty;
        String stageLabel;
        if (boundFlags != 0L) {
            if (stagesEmpty) {
                // Empty stages and an empty customer type show as "-"; non-empty values and null
                // pass through unchanged.
                stageText = "-";
            }
            if (cusTypeEmpty) {
                stageLabel = "-";
            } else {
                stageLabel = projectStage;
            }
        } else {
            stageLabel = null;
            stageText = null;
        }

        String fullAddress;
        // Joins address, city and state with single spaces, so "A", "B" and "C" become "A B C".
        // Each part comes straight from its getter, so a null part appears as the text null.
        if ((dirty & 512L) != 0L) {
            String state;
            String city;
            if (currentProject != null) {
                state = currentProject.getState();
                city = currentProject.getCity();
            } else {
                city = null;
                state = null;
            }
            fullAddress = projectAddress + " " + city + " " + state;
        } else {
            fullAddress = null;
        }

        String projectDateFormatted;
        if ((dirty & 128L) != 0L) {
            String projectTime = currentProject != null ? currentProject.getProjTime() : null;
            // Date and time are joined with one space, so "D" and "T" become "D T".
            projectDateFormatted = capacityValue + " " + projectTime;
        } else {
            projectDateFormatted = null;
        }

        String commentText;
        if ((dirty & 2048L) != 0L) {
            CommentModel.Comment firstComment;
            if (comments != null) {
                // Only the first comment in the list is shown.
                firstComment = comments.get(0);
            } else {
                firstComment = null;
            }
            if (firstComment != null) {
                commentText = firstComment.getComment();
            } else {
                commentText = null;
            }
        } else {
            commentText = null;
        }

        String addressText;
        String projectDateText;
        if (boundFlags != 0L) {
            projectDateText = projDateEmpty ? "-" : projectDateFormatted;
            addressText = addressEmpty ? "-" : fullAddress;
            if (commentsEmpty) {
                // An empty list blanks the subtitle with "" instead of the "-" used for the other
                // fields.
                commentText = "";
            }
        } else {
            projectDateText = null;
            commentText = null;
            addressText = null;
        }

        if ((dirty & 5L) != 0L) {
            // imageViewOne depends only on the selected flag, so it is updated independently of
            // the order.
            ViewUtils.setVisible(imageViewOne, selectedEnabled);
        }

        if (boundFlags != 0L) {
            // inverterStatus holds the project's isSelected result and chooses imageViewThree's
            // selection icon.
            ViewUtils.setSelectionIcon(imageViewThree, inverterStatus);
            ViewUtils.setStatusIcon(imageViewStatus, onlineStatus);
            TextViewBindingAdapter.setText(titleText, capacityText);
            TextViewBindingAdapter.setText(subtitleText, commentText);
            TextViewBindingAdapter.setText(priceText, projectName);
            TextViewBindingAdapter.setText(unitText, projectDateText);
            // The colour uses the raw customer type, while the text set next may be "-" when that
            // type is empty.
            ViewUtils.setTypeColor(brandText, projectStage);
            TextViewBindingAdapter.setText(brandText, stageLabel);
            TextViewBindingAdapter.setText(stockText, stageText);
            TextViewBindingAdapter.setText(totalText, idText);
            TextViewBindingAdapter.setText(weightText, addressText);
            ViewUtils.setVisible(footerLayout, showComments);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) belongs to both masks 5 and 6, so it makes the next pass rewrite
            // every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
}
