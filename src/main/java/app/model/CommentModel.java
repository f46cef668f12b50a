/*
 * The outer class only holds the Comment type. Comment implements Parcelable, so it can go into an
 * Intent or Bundle. writeToParcel writes its single string and CREATOR reads that string back in
 * the same order. A new field has to be added to both places, in matching order.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** Comments on a project; the project list shows the latest one (ProjectModel.getLastComments). */
public final class CommentModel {

    public static final class Comment implements Parcelable {
        @SerializedName("comment")
        private String comment;

        public Comment(String comment) {
            this.comment = comment;
        }

        public String getComment() {
            return comment;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(comment);
        }

        public static final Creator<Comment> CREATOR = new Creator<Comment>() {
            public Comment createFromParcel(Parcel in) {
                // Reads the string in the same position that writeToParcel wrote it.
                return new Comment(in.readString());
            }

            public Comment[] newArray(int size) {
                return new Comment[size];
            }
        };
    }
}
