/*
 * Groups three nested objects, HomeScreen, Sidebar and ProjectDashboard, read by Gson from
 * "home_screen", "sidebar" and "project_dashboard". None may be null at construction, and the
 * no-argument form builds each through its own mask constructor. The parcel is just the three
 * objects' own forms written back to back, with no counts or markers. The creator must therefore
 * call the three CREATORs in the same order writeToParcel uses.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Rights implements Parcelable {

    public static final Parcelable.Creator<Rights> CREATOR = new RightsCreator();

    @SerializedName("home_screen")
    private final HomeScreen homeScreen;
    @SerializedName("project_dashboard")
    private final ProjectDashboard projectDashboard;
    @SerializedName("sidebar")
    private final Sidebar sidebar;

    public Rights() {
        // Mask 7 sets bits 1, 2 and 4, so all three sections get newly built default instances.
        this(null, null, null, 7, null);
    }

    public Rights(HomeScreen homeScreen, Sidebar sidebar, ProjectDashboard projectDashboard) {
        Intrinsics.checkNotNullParameter(homeScreen, "homeScreen");
        Intrinsics.checkNotNullParameter(sidebar, "sidebar");
        Intrinsics.checkNotNullParameter(projectDashboard, "projectDashboard");
        this.homeScreen = homeScreen;
        this.sidebar = sidebar;
        this.projectDashboard = projectDashboard;
    }

    // Uses the default value for each argument whose bit is set in mask
    public Rights(HomeScreen homeScreen, Sidebar sidebar, ProjectDashboard projectDashboard, int mask, DefaultConstructorMarker marker) {
        // Bit 1 selects homeScreen, bit 2 sidebar, and bit 4 projectDashboard; for example, mask 2
        // replaces only the sidebar and keeps the other two as passed.
        this((mask & 1) != 0 ? new HomeScreen(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16383, (DefaultConstructorMarker) null) : homeScreen, (mask & 2) != 0 ? new Sidebar(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1023, (DefaultConstructorMarker) null) : sidebar, (mask & 4) != 0 ? new ProjectDashboard(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 16777215, (DefaultConstructorMarker) null) : projectDashboard);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Rights)) {
            return false;
        }
        Rights rights = (Rights) obj;
        if (!Intrinsics.areEqual(this.homeScreen, rights.homeScreen)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sidebar, rights.sidebar)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.projectDashboard, rights.projectDashboard)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the 31-multiplier chain over homeScreen, sidebar and projectDashboard, the same
        // three fields equals compares, so equal objects hash alike.
        return this.projectDashboard.hashCode() + ((this.sidebar.hashCode() + (this.homeScreen.hashCode() * 31)) * 31);
    }

    @Override
    public String toString() {
        return "Rights(homeScreen=" + this.homeScreen + ", sidebar=" + this.sidebar + ", projectDashboard=" + this.projectDashboard + ")";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // With no length or type markers between sections, each nested writeToParcel must write
        // exactly what its CREATOR later reads, or the following sections shift.
        this.homeScreen.writeToParcel(parcel, flags);
        this.sidebar.writeToParcel(parcel, flags);
        this.projectDashboard.writeToParcel(parcel, flags);
    }

    private static final class RightsCreator implements Creator<Rights> {
        public RightsCreator() {
        }

        @Override
        public final Rights createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Argument order fixes the read order, HomeScreen then Sidebar then ProjectDashboard,
            // matching writeToParcel.
            return new Rights(HomeScreen.CREATOR.createFromParcel(parcel), Sidebar.CREATOR.createFromParcel(parcel), ProjectDashboard.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final Rights[] newArray(int size) {
            return new Rights[size];
        }
    }
}
