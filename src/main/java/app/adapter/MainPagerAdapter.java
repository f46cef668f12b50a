/*
 * Feeds an intro pager with six fixed fragments: positions 0–2 create the customer intro screens
 * and positions 3–5 the installer screens. The constructor's boolean does not change which
 * fragments are produced. FragmentPagerAdapter calls getItem only when a page is first needed and
 * then keeps that fragment in the FragmentManager.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.Objects;

import app.dashboard.IntroCustomerOneFragment;
import app.dashboard.IntroCustomerThreeFragment;
import app.dashboard.IntroCustomerTwoFragment;
import app.dashboard.IntroInstallerOneFragment;
import app.dashboard.IntroInstallerThreeFragment;
import app.dashboard.IntroInstallerTwoFragment;

/**
 * MainPagerAdapter - Adapter providing the six intro fragments
 * <p>
 */
public final class MainPagerAdapter extends FragmentPagerAdapter {

    // Public constructor
    public MainPagerAdapter(FragmentManager fm, boolean isIvRole) {
        super(fm);
    }

    /**
     * Must match the six cases in getItem(); raising the count without adding a case makes getItem() throw.
     */
    @Override
    public int getCount() {
        return 6;
    }

    @Override
    public Fragment getItem(int position) {
        // Starts as null, so a position that matches no case stays null. For example, position 6
        // falls through every case.
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment=new IntroCustomerOneFragment();
                break;

            case 1:
                fragment=new IntroCustomerTwoFragment();
            break;

            case 2:
                fragment=new IntroCustomerThreeFragment();
                break;
            case 3:
                fragment=new IntroInstallerOneFragment();
                break;
            case 4:
                fragment=new IntroInstallerTwoFragment();
                break;
            case 5:
                fragment=new IntroInstallerThreeFragment();
                break;

        }

        // A position without a case fails here with a NullPointerException. Without this check,
        // null would be handed to FragmentPagerAdapter and fail later, farther from the cause.
        Objects.requireNonNull(fragment);
        return fragment;
    }
}
