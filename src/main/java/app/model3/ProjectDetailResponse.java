/*
 * Models a project detail payload that Gson builds from JSON and that can be written to and read
 * from an Android Parcel. The top-level record holds identifying strings, a list of
 * ProjectOptionSection groups (each with ProjectOptionMenuModel children), an ExecutionTab of four
 * ints, two date strings and a nested SolarRooftopInspectionModel. Parcelling uses one flat
 * stream: writeToParcel writes its own fields and gives each nested object its turn, and CREATOR
 * reads them back in the same order by calling each nested type's CREATOR directly. equals and
 * hashCode cover every field, and the nested types follow the same pattern.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import app.model.ProjectOptionMenuModel;
import app.model.SolarRooftopInspectionModel;

/**
 * Silences lint's ParcelCreator check. The class still declares a static field named CREATOR
 * below, which is the name Android looks up when it unparcels an object by class.
 */
@SuppressLint("ParcelCreator")
public final class ProjectDetailResponse implements Parcelable {
    @SerializedName("project_name")
    private final String projectName;

    @SerializedName("consumerno")
    private final String consumerNo;

    @SerializedName("application_no")
    private final String applicationNo;

    @SerializedName("customer_mobile")
    private final String customerMobile;

    @SerializedName("project_status")
    private final ArrayList<ProjectOptionSection> projectStatus;

    @SerializedName("execution_tab")
    private final ExecutionTab executionTab;

    @SerializedName("dpr_report_date")
    private final String dprReportDate;

    @SerializedName("payment_invoice_date")
    private final String paymentInvoiceDate;

    @SerializedName("inspectionData")
    private final SolarRooftopInspectionModel inspectionData;

    /**
     * Empty strings and lists, plus default nested objects from their own no-argument
     * constructors, pass every null check below and act as Gson's starting values for missing
     * keys.
     */
    public ProjectDetailResponse() {
        this("", "", "", "", new ArrayList(), new ExecutionTab(), "","", new SolarRooftopInspectionModel());
    }

    /**
     * Each reference argument goes through Kotlin's null check, which throws with the given name
     * before any field is assigned. Lists and nested objects are stored by reference.
     */
    public ProjectDetailResponse(String projectName, String consumerNo, String applicationNo, String customerMobile, ArrayList<ProjectOptionSection> projectStatus, ExecutionTab executionTab, String dprReportDate, String paymentInvoiceDate, SolarRooftopInspectionModel inspectionData) {
        Intrinsics.checkNotNullParameter(projectName, "projectName");
        Intrinsics.checkNotNullParameter(consumerNo, "consumerno");
        Intrinsics.checkNotNullParameter(applicationNo, "applicationNo");
        Intrinsics.checkNotNullParameter(customerMobile, "customerMobile");
        Intrinsics.checkNotNullParameter(projectStatus, "projectStatus");
        Intrinsics.checkNotNullParameter(executionTab, "executionTab");
        Intrinsics.checkNotNullParameter(dprReportDate, "dprReportDate");
        Intrinsics.checkNotNullParameter(paymentInvoiceDate, "paymentInvoiceDate");
        Intrinsics.checkNotNullParameter(inspectionData, "inspectionData");
        this.projectName = projectName;
        this.consumerNo = consumerNo;
        this.applicationNo = applicationNo;
        this.customerMobile = customerMobile;
        this.projectStatus = projectStatus;
        this.executionTab = executionTab;
        this.dprReportDate = dprReportDate;
        this.paymentInvoiceDate = paymentInvoiceDate;
        this.inspectionData = inspectionData;
    }

    public final String getApplicationNo() {
        return this.applicationNo;
    }

    public final String getConsumerNo() {
        return this.consumerNo;
    }

    public final String getCustomerMobile() {
        return this.customerMobile;
    }

    public final String getDprReportDate() {
        return this.dprReportDate;
    }

    public int describeContents() {
        return 0;
    }

    public final ExecutionTab getExecutionTab() {
        return this.executionTab;
    }

    /**
     * Nested values compare through their own equals. ArrayList checks elements in order,
     * ExecutionTab compares its four ints, and inspectionData uses SolarRooftopInspectionModel's
     * equals.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProjectDetailResponse)) {
            return false;
        }

        ProjectDetailResponse other = (ProjectDetailResponse) obj;
        if (!Intrinsics.areEqual(this.projectName, other.projectName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consumerNo, other.consumerNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.applicationNo, other.applicationNo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.customerMobile, other.customerMobile)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectStatus, other.projectStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.executionTab, other.executionTab)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dprReportDate, other.dprReportDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentInvoiceDate, other.paymentInvoiceDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inspectionData, other.inspectionData)) {
            return false;
        }
        return true;
    }

    public final SolarRooftopInspectionModel getInspectionData() {
        return this.inspectionData;
    }

    public final String getPaymentInvoiceDate() {
        return this.paymentInvoiceDate;
    }

    public int hashCode() {
        // Uses the same multiply-by-31 fold as the nested types, in wrapping int arithmetic, over
        // the nine fields that equals compares, so equal responses hash alike.
        int result = this.projectName.hashCode();
        result = (31 * result) + this.consumerNo.hashCode();
        result = (31 * result) + this.applicationNo.hashCode();
        result = (31 * result) + this.customerMobile.hashCode();
        result = (31 * result) + this.projectStatus.hashCode();
        result = (31 * result) + this.executionTab.hashCode();
        result = (31 * result) + this.dprReportDate.hashCode();
        result = (31 * result) + this.paymentInvoiceDate.hashCode();
        result = (31 * result) + this.inspectionData.hashCode();
        return result;
    }

    public final String getProjectName() {
        return this.projectName;
    }

    public final ArrayList<ProjectOptionSection> getProjectStatus() {
        return this.projectStatus;
    }

    public String toString() {
        return "ProjectDetailOptionMenuResponse(projectName=" + this.projectName + ", consumerno=" + this.consumerNo + ", applicationNo=" + this.applicationNo + ", customerMobile=" + this.customerMobile + ", projectStatus=" + this.projectStatus + ", executionTab=" + this.executionTab + ", dprReportDate=" + this.dprReportDate + ", paymentInvoiceDate=" + this.paymentInvoiceDate + ", inspectionData=" + this.inspectionData + ")";
    }

    /**
     * The layout is: four strings, the section count, each section, ExecutionTab's four ints, two
     * strings, then the inspection model. Nested objects are written inline with no type tag or
     * null marker, so CREATOR must read each one back with the matching CREATOR at exactly this
     * position.
     */
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.projectName);
        out.writeString(this.consumerNo);
        out.writeString(this.applicationNo);
        out.writeString(this.customerMobile);
        // Writing the size first tells the reader how many sections follow. For an empty list,
        // only the zero is written.
        ArrayList<ProjectOptionSection> projectOptionSectionArrayList = this.projectStatus;
        out.writeInt(projectOptionSectionArrayList.size());
        for (ProjectOptionSection projectOptionSection : projectOptionSectionArrayList) {
            projectOptionSection.writeToParcel(out, flags);
        }

        // Written in place rather than through writeParcelable, so nothing records its class; the
        // reader has to know that it comes next.
        this.executionTab.writeToParcel(out, flags);
        out.writeString(this.dprReportDate);
        out.writeString(this.paymentInvoiceDate);
        // Whatever SolarRooftopInspectionModel writes here must be exactly what its CREATOR
        // consumes. Otherwise any data written to the parcel after this record is read from the
        // wrong offset.
        this.inspectionData.writeToParcel(out, flags);
    }

    public static final Creator<ProjectDetailResponse> CREATOR = new Creator<>() {
        @Override
        public ProjectDetailResponse createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads follow writeToParcel step for step. Swapping two of these string reads would
            // silently exchange fields, because nothing in the parcel tells strings apart.
            String projectName = parcel.readString();
            String consumerNo = parcel.readString();
            String applicationNo = parcel.readString();
            String customerMobile = parcel.readString();
            int statusCount = parcel.readInt();
            // The capacity is the count read just above. A zero count leaves the loop idle and the
            // list empty.
            ArrayList<ProjectOptionSection> projectStatus = new ArrayList<>(statusCount);
            for (int i = 0; i != statusCount; i++) {
                projectStatus.add(ProjectOptionSection.CREATOR.createFromParcel(parcel));
            }
            // Takes exactly the four ints that ExecutionTab.writeToParcel wrote.
            ExecutionTab executionTab = ExecutionTab.CREATOR.createFromParcel(parcel);
            String dprReportDate = parcel.readString();
            String paymentInvoiceDate = parcel.readString();
            SolarRooftopInspectionModel inspectionData = SolarRooftopInspectionModel.CREATOR.createFromParcel(parcel);
            return new ProjectDetailResponse(projectName, consumerNo, applicationNo, customerMobile, projectStatus, executionTab, dprReportDate, paymentInvoiceDate, inspectionData);
        }

        @Override
        public ProjectDetailResponse[] newArray(int i) {
            return new ProjectDetailResponse[i];
        }
    };


    /**
     * A titled group of ProjectOptionMenuModel children. It is parcelled as the title, the child
     * count, and then each child inline.
     */
    public final static class ProjectOptionSection implements Parcelable {
        @SerializedName("title")
        private final String title;

        @SerializedName("child")
        private final ArrayList<ProjectOptionMenuModel> child;

        public ProjectOptionSection() {
            this("", new ArrayList());
        }

        public ProjectOptionSection(String title, ArrayList<ProjectOptionMenuModel> child) {
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(child, "child");
            this.title = title;
            this.child = child;
        }

        public final ArrayList<ProjectOptionMenuModel> getChild() {
            return this.child;
        }

        public final String getTitle() {
            return this.title;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ProjectOptionSection)) {
                return false;
            }

            ProjectOptionSection other = (ProjectOptionSection) obj;
            if (!Intrinsics.areEqual(this.title, other.title)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.child, other.child)) {
                return false;
            }
            return true;
        }

        /**
         * Example: title "a" (hash 97) and an empty child list (an empty ArrayList hashes to 1)
         * give 31*97+1=3008.
         */
        public int hashCode() {
            int result = this.title.hashCode();
            result = (31 * result) + this.child.hashCode();
            return result;
        }

        public String toString() {
            return "ProjectOptionSection(title=" + this.title + ", child=" + this.child + ")";
        }

        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeString(this.title);
            // The count goes first so that CREATOR's loop knows when to stop. Each child writes
            // itself with no null marker, so a null entry cannot be parcelled.
            ArrayList<ProjectOptionMenuModel> children = this.child;
            out.writeInt(children.size());
            for (ProjectOptionMenuModel projectOptionMenuModel : children) {
                projectOptionMenuModel.writeToParcel(out, flags);
            }
        }

        public static final Creator<ProjectOptionSection> CREATOR = new Creator<>() {
            @Override
            public ProjectOptionSection createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                int childCount = parcel.readInt();
                // ProjectOptionMenuModel.CREATOR must read back exactly what its writeToParcel
                // wrote. Otherwise the title and count of the next section are read from the wrong
                // place.
                ArrayList<ProjectOptionMenuModel> children = new ArrayList(childCount);
                for (int i = 0; i != childCount; i++) {
                    children.add(ProjectOptionMenuModel.CREATOR.createFromParcel(parcel));
                }
                return new ProjectOptionSection(title, children);
            }

            public ProjectOptionSection[] newArray(int i) {
                return new ProjectOptionSection[i];
            }
        };
    }

    /**
     * Four int values under the JSON keys shown. Each stays zero when Gson finds no matching key,
     * and because there are no reference fields, the constructor has no null checks.
     */
    public final static class ExecutionTab implements Parcelable {
        @SerializedName("InstallationTab")
        private final int installationTab;

        @SerializedName("AssignedChecklistTab")
        private final int assignedChecklistTab;

        @SerializedName("DocumentationTab")
        private final int documentationTab;

        @SerializedName("AssignTaskTab")
        private final int assignTaskTab;

        public ExecutionTab() {
            this(0, 0, 0, 0);
        }

        public ExecutionTab(int installationTab, int assignedChecklistTab, int documentationTab, int assignTaskTab) {
            this.installationTab = installationTab;
            this.assignedChecklistTab = assignedChecklistTab;
            this.documentationTab = documentationTab;
            this.assignTaskTab = assignTaskTab;
        }

        public final int getAssignTaskTab() {
            return this.assignTaskTab;
        }

        public final int getDocumentationTab() {
            return this.documentationTab;
        }

        public final int getInstallationTab() {
            return this.installationTab;
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ExecutionTab)) {
                return false;
            }

            ExecutionTab other = (ExecutionTab) obj;
            if (this.installationTab != other.installationTab) {
                return false;
            }
            if (this.assignedChecklistTab != other.assignedChecklistTab) {
                return false;
            }
            if (this.documentationTab != other.documentationTab) {
                return false;
            }
            if (this.assignTaskTab != other.assignTaskTab) {
                return false;
            }
            return true;
        }

        /**
         * Example: values 1, 2, 3 and 4 give 1, then 31*1+2=33, 31*33+3=1026, and 31*1026+4=31810.
         */
        public int hashCode() {
            int result = this.installationTab;
            result = (31 * result) + this.assignedChecklistTab;
            result = (31 * result) + this.documentationTab;
            result = (31 * result) + this.assignTaskTab;
            return result;
        }

        public String toString() {
            return "ExecutionTab(installationTab=" + this.installationTab + ", assignedChecklistTab=" + this.assignedChecklistTab + ", documentationTab=" + this.documentationTab + ", assignTaskTab=" + this.assignTaskTab + ")";
        }



        /**
         * Writes installationTab, assignedChecklistTab, documentationTab and assignTaskTab in that
         * order; CREATOR reads them in the same order.
         */
        public void writeToParcel(Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(this.installationTab);
            out.writeInt(this.assignedChecklistTab);
            out.writeInt(this.documentationTab);
            out.writeInt(this.assignTaskTab);
        }

        public final static Creator<ExecutionTab> CREATOR = new Creator<>() {
            @Override
            public ExecutionTab createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Java evaluates the four reads left to right, which matches both the
                // constructor's parameter order and the write order.
                return new ExecutionTab(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt());
            }

            public ExecutionTab[] newArray(int i) {
                return new ExecutionTab[i];
            }
        };
    }
}
