/*
 * Stores fourteen int flags in one fixed-size array and compares, hashes and prints them by
 * content. The parcel holds only that array. The private constructor pre-sizes it to 14 so
 * readIntArray can fill it in place, because Parcel rejects an array whose length differs from the
 * one written.
 */
package app.model3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The home-screen section of the login's Rights: fourteen flags. No screen reads them and the app
 * names none of their server keys, so they are kept in constructor order only (one int array in
 * the parcel).
 */
public final class HomeScreen implements Parcelable {
    public static final Parcelable.Creator<HomeScreen> CREATOR = new Parcelable.Creator<HomeScreen>() {
        @Override
        public HomeScreen createFromParcel(Parcel parcel) {
            HomeScreen screen = new HomeScreen();
            parcel.readIntArray(screen.flags);
            return screen;
        }

        @Override
        public HomeScreen[] newArray(int size) {
            return new HomeScreen[size];
        }
    };

    private final int[] flags;

    private HomeScreen() {
        this.flags = new int[14];
    }

    public HomeScreen(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j, int k, int l, int m, int n) {
        this.flags = new int[]{a, b, c, d, e, f, g, h, i, j, k, l, m, n};
    }

    // Each set bit of mask (bit 0 for the first argument) gives that flag its default 0.
    public HomeScreen(int a, int b, int c, int d, int e, int f, int g, int h, int i, int j, int k, int l, int m, int n,
                      int mask, DefaultConstructorMarker marker) {
        this(a, b, c, d, e, f, g, h, i, j, k, l, m, n);
        // Only bits 0 to 13 are tested. For example, mask 5 (binary 101) zeroes flags[0] and
        // flags[2] and keeps the rest. The marker argument is never read and only gives this
        // constructor its own signature.
        for (int index = 0; index < flags.length; index++) {
            if ((mask & (1 << index)) != 0) {
                flags[index] = 0;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HomeScreen && Arrays.equals(flags, ((HomeScreen) other).flags);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(flags);
    }

    @Override
    public String toString() {
        return "HomeScreen(" + Arrays.toString(flags) + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // this.flags is needed because the flags parameter shadows the field.
        out.writeIntArray(this.flags);
    }
}
