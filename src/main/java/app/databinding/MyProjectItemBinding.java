/*
 * Declares the views and variables of a project row binding: nine view references taken from the
 * layout, the project model the row shows, and a followup flag. The subclass supplies the setters
 * and fills the text views and check box from the project. The buttons and the menu are left for
 * callers to reach through these fields.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.ProjectModel;

/**
 * Binding of a project row of the pro user's list (row_my_project_item_pro_user): the project's
 * name, place, stage and date, a selection check box, the actions menu and the detail, view and
 * generation-monitor buttons.
 */
public abstract class MyProjectItemBinding extends ViewDataBinding {
    public final CheckBox selectCheckBox;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView stageText;
    public final TextView dateText;
    public final ImageView menuButton;
    public final TextView detailButton;
    public final TextView viewButton;
    public final TextView monitorButton;

    /**
     * Read on each bind pass of the subclass; when null, the row is not updated.
     */
    protected ProjectModel project;
    protected boolean followupCreated;

    protected MyProjectItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox selectCheckBox,
                                   TextView nameText, TextView addressText, TextView stageText, TextView dateText,
                                   ImageView menuButton, TextView detailButton, TextView viewButton, TextView monitorButton) {
        super(bindingComponent, root, localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.nameText = nameText;
        this.addressText = addressText;
        this.stageText = stageText;
        this.dateText = dateText;
        this.menuButton = menuButton;
        this.detailButton = detailButton;
        this.viewButton = viewButton;
        this.monitorButton = monitorButton;
    }

    public abstract void setProject(ProjectModel project);

    /**
     * Like setProject, this marks the binding dirty and requests a rebind.
     */
    public abstract void setFollowupCreated(boolean followupCreated);
}
