/*
 * Checks two login-path rules against the stub server under Robolectric. Each test first readies
 * the server and the signed package and empties Paper, so no token from an earlier test is left
 * over. The wrong-password test fetches a token and stores it in Paper, as the app does, before it
 * tries the password. The offline test reads the listener's answer right after sendRequest
 * returns. That check holds only because the no-network answer is delivered before sendRequest
 * returns, with no server call made.
 */
package app.api;

import static com.gartelor.ahasolar.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;

import androidx.lifecycle.MutableLiveData;

import com.gartelor.ahasolar.AppTestSupport;
import com.suryatechsolar.app.R;

import io.paperdb.Paper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import app.model.ServiceResponse;
import app.model3.TokenResponse;
import app.network.ApiRequest;
import app.viewmodel.LoginViewModel;

/** The rules the start's server calls rest on: a failed answer and no network. */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        AppTestSupport.server();
        // Login reads the package signature for the SMS hash, so the Robolectric package is given
        // one first.
        AppTestSupport.signPackage();
        app = RuntimeEnvironment.getApplication();
        Paper.book().destroy();
    }

    @Test
    public void wrongPasswordIsMarkedFailedAndShowsServerMessage() throws Exception {
        LoginViewModel viewModel = new LoginViewModel();
        viewModel.initLoginRepository(app);
        MutableLiveData<TokenResponse> token = viewModel.loginWithAutoLoginOtp("0");
        // The LiveData fills in once the network answer reaches the main looper, which waitFor
        // keeps running until then.
        waitFor(() -> token.getValue() != null);
        Paper.book().write("token", token.getValue().getToken());

        viewModel.loginWithPassword("installer@example.com", "not-the-password");
        waitFor(() -> viewModel.getLoginResultLiveData().getValue() != null);
        // A refused password must set isSomethingWrong on the result, and the toast must carry the
        // server's own message text.
        assertTrue(viewModel.getLoginResultLiveData().getValue().isSomethingWrong());
        assertEquals("Invalid password", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineRequestAnswersNoInternetWithoutCallingServer() {
        // A null active network makes the device read as offline. The answer is then read with no
        // waitFor, so it must already have reached the listener when sendRequest returns.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        AtomicReference<ServiceResponse> answer = new AtomicReference<>();
        ApiRequest request = new ApiRequest(app);
        request.setResponseListener(answer::set);
        request.sendRequest(false, "users/basicsettings", new HashMap<>());
        assertEquals(app.getString(R.string.error_no_internet_connection), answer.get().getMessage());
    }
}
