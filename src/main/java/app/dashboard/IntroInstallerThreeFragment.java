/*
 * Shows a fixed installer intro page by inflating fragment_intro_installer_3 with no bound data or
 * listeners; its only state is a view cache cleared when the view is destroyed.
 */
package app.dashboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.suryatechsolar.app.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class IntroInstallerThreeFragment extends Fragment {
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstances) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false since the fragment manager attaches the returned view to the
        // container.
        View view = inflater.inflate(R.layout.fragment_intro_installer_3, container, false);
        Intrinsics.checkNotNull(view);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }
    public void clearViewCache() {
        viewCache.clear();
    }
}
