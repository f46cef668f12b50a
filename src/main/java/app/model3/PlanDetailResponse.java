/*
 * Pairs a Plan with a list of FilterOption duration entries. Gson fills them from "plan" and
 * "duration", and Android components pass the pair between each other as a Parcelable. The Parcel
 * layout is the plan's own record, then a duration count and that many FilterOption records.
 * CREATOR reads them back in that order through the nested types' CREATORs.
 */
package app.model3;

import android.annotation.SuppressLint;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model2.FilterOption;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

@SuppressLint({"ParcelCreator"})
public final class PlanDetailResponse implements Parcelable {
    @SerializedName("duration")
    private final ArrayList<FilterOption> duration;

    @SerializedName("plan")
    private final app.model3.Plan plan;
    public static final Creator<PlanDetailResponse> CREATOR = new Creator<PlanDetailResponse>() {
        public PlanDetailResponse createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Plan's CREATOR reads the whole plan record first, which leaves the Parcel positioned
            // at the duration count.
            app.model3.Plan plan = app.model3.Plan.CREATOR.createFromParcel(in);

            int durationCount = in.readInt();
            ArrayList<FilterOption> durations = new ArrayList<>(durationCount);

            for (int i = 0; i != durationCount; ++i) {
               durations.add(app.model2.FilterOption.CREATOR.createFromParcel(in));

            }

            return new app.model3.PlanDetailResponse(plan, durations);
        }

        public PlanDetailResponse[] newArray(int size) {
            return new PlanDetailResponse[size];

        }
    };

    public PlanDetailResponse() {
        // Mask 3 defaults both arguments: a Plan from its no-argument constructor and a new empty
        // list.
        this(null, null, 3, null);
    }

    public PlanDetailResponse(app.model3.Plan plan, ArrayList<FilterOption> duration) {
       // Throws if either argument is null, so hashCode and writeToParcel can call methods on both
       // fields directly.
       Intrinsics.checkNotNullParameter(plan, "plan");
       Intrinsics.checkNotNullParameter(duration, "duration");
        this.plan = plan;
        this.duration = duration;
    }

    // Default-arguments constructor: each set bit in mask replaces the matching argument with its default
    public PlanDetailResponse(Plan plan, ArrayList duration, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new Plan() : plan,
                (mask & 2) != 0 ? new ArrayList() : duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public boolean equals(Object other) {
        if(this != other) {
            if(!(other instanceof app.model3.PlanDetailResponse)) {
                return false;
            } else {
                app.model3.PlanDetailResponse response = (app.model3.PlanDetailResponse)other;
                if(!Intrinsics.areEqual(this.plan, response.plan)) {
                    return false;
                } else if(!Intrinsics.areEqual(this.duration, response.duration)) {
                    return false;
                } else {
                    return true;
                }
            }
        } else {
            return true;
        }
    }

    public final ArrayList<FilterOption> getDuration() {
        return this.duration;
    }

    public final app.model3.Plan getPlan() {
        return this.plan;
    }

    public int hashCode() {
        // Hashes plan and duration in the same order that equals compares them.
        return this.plan.hashCode() * 31 + this.duration.hashCode();
    }

    public String toString() {
        return "PlanDetailResponse(plan=" + this.plan + ", duration=" + this.duration + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Plan writes itself before the list so the layout matches CREATOR's read order.
        this.plan.writeToParcel(out,flags);
        ArrayList<FilterOption> durations = this.duration;
        out.writeInt(durations.size());

        for (FilterOption it : durations) {

            it.writeToParcel(out,flags);

        }

    }
}
