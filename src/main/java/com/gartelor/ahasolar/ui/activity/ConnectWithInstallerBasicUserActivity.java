/*
 * Lets a user find an installer by refer code and connect to or disconnect from it, keeping the
 * connection flag in the stored login data. setupViews binds the layout and sends every result of
 * getInstallerData to onInstallersLoaded. When the stored flag is already 1, it requests the
 * connected installer straight away. The first listed installer's id becomes installerReferCode,
 * which the connect and disconnect buttons pass to fetchInstallerStatus. A true result then
 * updates the buttons, status text, stored flag and saved login data together.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.adapter.ConnectedInstallerAdapter;
import activity.BaseActivity;
import app.databinding.ButtonsBinding;
import app.model2.DetailModel;
import app.model3.InstallerListResult;
import app.viewmodel.InstallerViewModel;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import ids.ViewIds;

import listener.ItemActionListener;

import app.util.ViewUtils;

import app.util.ToastHelper;

/**
 * This activity is used for find the installer and connect with installer.
 */
public final class ConnectWithInstallerBasicUserActivity extends BaseActivity implements ItemActionListener
{
    public ButtonsBinding mBinder;

    public InstallerViewModel installerViewModel;

    public Map<Integer, View> _$_findViewCache;

    /**
     * Holds the string form of the first listed installer's id, not the text typed into
     * thirdInput. It starts empty, and connecting is refused until onInstallersLoaded fills it.
     */
    private String installerReferCode;
    /**
     * Backs the list adapter, and onItemAction indexes into it by row position.
     */
    private ArrayList<DetailModel> installers;
    private final View.OnClickListener clickListener;

    public ConnectWithInstallerBasicUserActivity() {
        this._$_findViewCache = new LinkedHashMap<>();
        this.installerReferCode = "";
        this.installers = new ArrayList<>();
        this.clickListener = view -> handleClick$lambda(this, view);
    }

    /**
     * Both branches end in setFlag, so the binding's flag always matches the status text just
     * shown.
     */
    private final void updateConnectionStatus(boolean isConnected) {
        Boolean flag;
        ButtonsBinding binding;
        if (isConnected) {
            getBinding().statusText.setText("You are connected with this installer.");
            binding = getBinding();
            flag = Boolean.TRUE;
        } else {
            getBinding().statusText.setText("You are not connected with any installer.\nPlease enter installer refer code and press find installer button to connect the installer.");
            binding = getBinding();
            flag = Boolean.FALSE;
        }
        binding.setFlag(flag);
    }

    private final void setupViews() {
        ViewDataBinding bind = DataBindingUtil.setContentView(this, R.layout.activity_connect_with_installer_basic_user);
        setBinding((ButtonsBinding) bind);
        Toolbar toolbar = (Toolbar) findCachedView(ViewIds.toolbar);
        // The title is chosen once here from the stored flag and is not changed by later connects
        // or disconnects.
        setupToolbar(toolbar, getLoginData().getIsConnected() == 1 ? "Connected Installer" : "Connect With Installer", true);
        setInstallerViewModel(new ViewModelProvider(this).get(InstallerViewModel.class));
        getInstallerViewModel().initRepository(this);
        // Results from both this startup request and the find button arrive through this one
        // observer.
        getInstallerViewModel().getInstallerData().observe(this, result -> onInstallersLoaded$lambda(this, result));
        if (getLoginData().getIsConnected() == 1) {
            // Uses an empty code with true as the second argument, unlike the find button, which
            // passes the typed code with false.
            getInstallerViewModel().submitReferCode("", true);
            // The connect button stays hidden while a connection exists.
            getBinding().connectButton.setVisibility(View.GONE);
            updateConnectionStatus(getLoginData().getIsConnected() == 1);
        }
        // Applies the pending setFlag change at once rather than on the next frame.
        getBinding().executePendingBindings();
        getBinding().connectButton.setOnClickListener(this.clickListener);
        getBinding().disconnectButton.setOnClickListener(this.clickListener);
        getBinding().findInstallerButton.setOnClickListener(this.clickListener);
    }

    /**
     * Find needs non-empty text in thirdInput, disconnect acts only while the stored flag is 1,
     * and connect needs installerReferCode to be set; otherwise connect shows a toast.
     */
    private static final void handleClick$lambda(ConnectWithInstallerBasicUserActivity activity, View v) {
        int id = v.getId();
        if (id != R.id.btnConnect) {
            if (id != R.id.btnDisconnected) {
                if (id == R.id.btnFindInstaller) {
                    if (ViewUtils.getText(activity.getBinding().thirdInput).length() > 0) {
                        activity.getInstallerViewModel().submitReferCode(ViewUtils.getText(activity.getBinding().thirdInput), false);
                        // The status is reset to not connected while the search result is awaited.
                        activity.updateConnectionStatus(false);
                    } else {
                        ToastHelper.showToast(activity, "Please enter Installer Refer code.");
                    }
                }
            } else if (activity.getLoginData().getIsConnected() == 1) {
                // Disconnect passes true to fetchInstallerStatus, and connect passes false with
                // the same installer id.
                activity.getInstallerViewModel().fetchInstallerStatus(activity.installerReferCode, true)
                        .observe(activity, (Observer<Boolean>) result -> onDisconnectResult$lambda(activity, result));
            }
        } else if (activity.installerReferCode.length() > 0) {
            activity.getInstallerViewModel().fetchInstallerStatus(activity.installerReferCode, false)
                    .observe(activity, (Observer<Boolean>) result -> onConnectResult$lambda(activity, result));
        } else {
            ToastHelper.showToast(activity, "Please select Installer.");
        }
    }

    /**
     * UI and stored state switch to connected only when the call reports a true result.
     */
    private static final void onConnectResult$lambda(ConnectWithInstallerBasicUserActivity activity, Boolean isResult) {
        if (!Boolean.TRUE.equals(isResult)) return;
        activity.updateConnectionStatus(true);

        activity.getBinding().connectButton.setVisibility(View.GONE);
        activity.getBinding().disconnectButton.setVisibility(View.VISIBLE);
        // The flag is saved as well as set, so the next launch of setupViews picks the connected
        // title and preloads the installer.
        activity.getLoginData().setIsConnected(1);
        activity.saveLoginData();

    }

    /**
     * On a true result the code field is cleared and the stored flag reset before the status text
     * updates.
     */
    private static final void onDisconnectResult$lambda(ConnectWithInstallerBasicUserActivity activity, Boolean isResult) {
        if (!Boolean.TRUE.equals(isResult)) return;
        ViewUtils.setText(activity.getBinding().thirdInput, "");
        activity.getLoginData().setIsConnected(0);
        activity.saveLoginData();
        activity.updateConnectionStatus(false);

    }

    /**
     * A null result is ignored. A non-null result, even with an empty list, swaps the search field
     * for the list and sets the buttons from the stored flag: 0 shows connect, and any other value
     * shows disconnect.
     */
    private static final void onInstallersLoaded$lambda(ConnectWithInstallerBasicUserActivity activity, InstallerListResult result) {
        if (result != null) {
            if (result.getList().size() > 0) {
                // Only the first entry is ever targeted by connect. An empty list keeps whatever
                // code was stored before.
                activity.installerReferCode = String.valueOf(result.getList().get(0).getId());
            }
            activity.installers.clear();
            activity.installers.addAll(result.getList());
            // A new adapter is built on every result over the same installers list.
            ConnectedInstallerAdapter adapter = new ConnectedInstallerAdapter(activity.installers, activity);
            activity.getBinding().installerList.setAdapter(adapter);
            activity.getBinding().connectButton.setVisibility(activity.getLoginData().getIsConnected() == 0 ? View.VISIBLE : View.GONE);
            activity.getBinding().disconnectButton.setVisibility(activity.getLoginData().getIsConnected() == 0 ? View.GONE : View.VISIBLE);
            activity.getBinding().statusText.setText(activity.getLoginData().getIsConnected() == 0 ? "Press connect button to connect selected Installer." : "You are connected with this installer.");
            activity.getBinding().installerList.setVisibility(View.VISIBLE);
            activity.getBinding().findInstallerButton.setVisibility(View.GONE);
            activity.getBinding().searchLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Cache lookup with findViewById as the fallback; a missing view is returned as null and not
     * cached.
     */
    public View findCachedView(int id)
    {
        Map<Integer, View> view_map = this._$_findViewCache;
        View view = view_map.get(id);
        if (view == null)
        {
            view = findViewById(id);
            if (view == null)
            {
                return null;
            }
            view_map.put(id, view);
        }
        return view;
    }

    @Override
    protected void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setupViews();
    }

    /**
     * Left empty, so this list never asks for more items.
     */
    @Override
    public void onLastItemBound(int position)
    {

    }

    public final InstallerViewModel getInstallerViewModel() {
        return this.installerViewModel;
    }

    public final ButtonsBinding getBinding() {
        return this.mBinder;
    }

    public final void setInstallerViewModel(InstallerViewModel installerViewModel) {
        this.installerViewModel = installerViewModel;
    }

    public final void setBinding(ButtonsBinding buttonsbinding) {
        this.mBinder = buttonsbinding;
    }

    @Override
    public void onItemAction(int pos, int action)
    {
        // Action 2 dials the installer's mobile and action 3 emails them only if an email is
        // present; any other action does nothing.
        if (action == 2)
        {
            dialPhone(installers.get(pos).getMobile());
        }
        else if (action == 3)
        {
            CharSequence email = installers.get(pos).getEmail();
            if (!(email == null || email.length() == 0))
            {
                sendEmail(installers.get(pos).getEmail());
            }
        }
    }
}
