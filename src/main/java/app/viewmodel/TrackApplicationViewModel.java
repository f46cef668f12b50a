/*
 * Looks up and tracks applications through a TrackApplicationRepository. fetchApplicationDetail
 * returns a new MutableLiveData per call. submitTrackingUpdate returns nothing and delivers its
 * outcome to the shared applicationResult, which getApplicationResult exposes. All repository
 * access goes through getTrackApplicationRepository, so initRepository or
 * setTrackApplicationRepository must run first.
 */
package app.viewmodel;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.util.LinkedHashMap;

import app.api.TrackApplicationRepository;
import app.model3.ApplicationDetail;
import kotlin.jvm.internal.Intrinsics;
import app.model.TrackApplicationDetail;

public final class TrackApplicationViewModel extends ViewModel {

    // live data to observe track application details
    private final MutableLiveData<TrackApplicationDetail> applicationResult =
        new MutableLiveData();

    // repository for fetching track application data
    public TrackApplicationRepository trackApplicationRepository;

    // fetch application details based on application ID
    public final
    MutableLiveData<ApplicationDetail> fetchApplicationDetail(
        String code
    ) {
        Intrinsics.checkNotNullParameter(code, "code");

        LinkedHashMap<String, String> map = new LinkedHashMap();
        // The code argument is sent under application_id to fetchQrCodeDetails.
        map.put("application_id", code);

        // get repo - track application repository
        TrackApplicationRepository _repo = getTrackApplicationRepository();

        // create a new live data object to get response
        MutableLiveData<ApplicationDetail> _result = new MutableLiveData();

        return _repo.fetchQrCodeDetails(map, _result);
    }

    /**
     * isOnline goes unchanged to trackApplication; the three strings are put in order as
     * application_no, consumer_no and mobile_no.
     */
    public final void submitTrackingUpdate(
        boolean isOnline, String applicationNo, String consumerNo, String mobileNO
    ) {
            Intrinsics.checkNotNullParameter(applicationNo, "applicationNo");
            Intrinsics.checkNotNullParameter(consumerNo, "consumerNo");
            Intrinsics.checkNotNullParameter(mobileNO, "mobileNO");

            LinkedHashMap<String, String> parms = new LinkedHashMap();

            parms.put("application_no", applicationNo);
            parms.put("consumer_no", consumerNo);
            parms.put("mobile_no", mobileNO);

            TrackApplicationRepository _repo = getTrackApplicationRepository();

            // The target is the shared applicationResult, so results for successive submissions
            // land in one object.
            _repo.trackApplication(
                isOnline, parms, applicationResult
            );
    }

    /**
     * Returns the same object on every call, which makes it the place to observe
     * submitTrackingUpdate results.
     */
    public final MutableLiveData<TrackApplicationDetail> getApplicationResult() {
        return applicationResult;
    }

    public final TrackApplicationRepository getTrackApplicationRepository() {
        TrackApplicationRepository repo = trackApplicationRepository;
        if (repo != null) {
            return repo;
        }
        // This always throws, so the return null below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("trackApplicationRepository");
        return null;
    }

    public final void initRepository(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");

        TrackApplicationRepository tar =
            new TrackApplicationRepository(context).copy();

        // A null copy() result throws NullPointerException here, before the setter runs.
        Intrinsics.checkNotNull(tar);

        setTrackApplicationRepository(tar);
    }

    public final void setTrackApplicationRepository(TrackApplicationRepository repository) {
        // "<set-?>" is the name reported in the NullPointerException when a null repository is
        // passed.
        Intrinsics.checkNotNullParameter(repository, "<set-?>");
        trackApplicationRepository = repository;
    }

}
