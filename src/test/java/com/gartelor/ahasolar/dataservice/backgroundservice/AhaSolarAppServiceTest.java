/*
 * Drives the background sync end to end against the stub server: the installer's home screen must
 * schedule job 101 for the service, then a survey, its structure step and photo, an offline
 * document, a signature and an installation image are stored on the device through
 * SurveyRepository. Two runs of onStartJob follow; after the first, the stored work is checked as
 * marked in flight, then, once UiActions.settle lets the uploads answer, on the server's lists.
 * The second run is needed for the survey photo, which can only be sent under the project id the
 * server assigned during the first run.
 */
package com.gartelor.ahasolar.dataservice.backgroundservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;

import com.gartelor.ahasolar.UiActions;
import com.gartelor.ahasolar.ui.activity.MainProfessionalUserActivity;
import com.gartelor.ahasolar.ui.activity.ScreenSupport;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.List;

import app.model2.StructureModel;
import app.model2.SurveyRequest;
import repository.SurveyRepository;
import server.StubServer;

/** Background sync: the work kept on the device goes up when the network is there, each item marked while it is sent. */
@RunWith(RobolectricTestRunner.class)
public class AhaSolarAppServiceTest {
    /**
     * Stub backend created by the installer setup; its store holds the lists that listed and the
     * assertions read.
     */
    private StubServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        server = ScreenSupport.installer();
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * Writes the file's own name as its contents so each upload has nonempty bytes, and returns an
     * absolute path under the app's files directory because the repository calls below take a path
     * rather than data.
     */
    private File file(String name) throws Exception {
        File file = new File(app.getFilesDir(), name);
        Files.writeString(file.toPath(), name);
        return file.getAbsoluteFile();
    }

    /** The scheduler's parameters of a run (no public constructor; the service reads only the job id). */
    private static JobParameters params() throws Exception {
        // Unsafe.allocateInstance creates the object without running any constructor, so every
        // field keeps its default value; it is reached by reflection because sun.misc.Unsafe is
        // not public API.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        Object u = unsafe.get(null);
        return (JobParameters) u.getClass().getMethod("allocateInstance", Class.class).invoke(u, JobParameters.class);
    }

    /**
     * Rows of the stub server's named list whose key equals value; an empty result means nothing
     * with that value arrived.
     */
    private List<JsonObject> listed(String list, String key, String value) {
        return server.store.find(list, key, value);
    }

    @Test
    public void sendsTheDevicesSurveysPhotosSignaturesAndInstallationImages() throws Exception {
        // the installer's home screen schedules the sync job
        Robolectric.buildActivity(MainProfessionalUserActivity.class).setup();
        // Without the activity setup above no job with id 101 is pending, job would be null and
        // the next line would fail.
        JobInfo job = app.getSystemService(JobScheduler.class).getPendingJob(101);
        assertEquals(AhaSolarAppService.class.getName(), job.getService().getClassName());

        SurveyRepository store = new SurveyRepository(app);
        SurveyRequest step1 = new SurveyRequest();
        step1.setProjectName("Joshi Bungalow");
        step1.setBuildingName("Bungalow");
        step1.setContactPerson("Nita Joshi");
        step1.setMobileNo("9876500021");
        // The structure step, the photo and the sync source all use this same local survey key so
        // they attach to the one survey.
        store.saveSurvey("1700000000001", step1, 1, 0);
        StructureModel step2 = new StructureModel();
        step2.setShadowFreeArea("120");
        store.saveStructureDetails("1700000000001", step2, 0);
        store.saveImage("1700000000001", "place_inverter", file("inverter.jpg").getPath(), "1", "1700000000001", "1");
        store.setSyncSource("1700000000001", "sitesurvey_offline");
        store.saveOfflineMedia("302", file("roof.jpg").getPath(), 1);
        store.saveImage(0, "1700000000002", file("other.png").getPath(), "Owner#other_signatureNita Joshi");
        store.submitImages("1700000000002", "302", "0");
        store.uploadFile("301", "7", file("modules.jpg").getPath(), "modules");

        // setupService runs the service's create callback; onStartJob is then called directly
        // instead of through the scheduler, so the test controls when each run happens.
        AhaSolarAppService service = Robolectric.setupService(AhaSolarAppService.class);
        service.onStartJob(params());
        // marked while their uploads run
        assertEquals(1, store.getPendingSummaryMedia("2", 1).size());
        assertEquals(1, store.getPendingFiles("2").size());
        // every upload answered (the server's lists are read once it is done)
        UiActions.settle();
        assertEquals(1, listed("projects", "name", "Joshi Bungalow").size());
        assertEquals(1, listed("installation_images", "project_id", "301").size());
        assertEquals(1, listed("survey_documents", "name", "Nita Joshi").size());
        assertEquals(4, listed("survey_documents", "project_id", "302").size());
        // No offline project pairs remain, so the first run turned the stored survey into a server
        // project.
        assertTrue(store.getOfflineProjectPairs().isEmpty());
        // The server-generated project id, needed both to find the site survey and for the second
        // run's photo check.
        String projectId = listed("projects", "name", "Joshi Bungalow").get(0).get("id").getAsString();
        assertEquals("120", listed("site_surveys", "project_id", projectId).get(0).get("shadow_free").getAsString());

        // the next run sends the survey's photo under the project the server made of it
        service.onStartJob(params());
        UiActions.settle();
        assertEquals(1, listed("survey_images", "proj_id", projectId).size());
        // Nothing stays pending after the second run for either status that is queried.
        assertTrue(store.getPendingSummaryMedia("2", 1).isEmpty() && store.getPendingFiles("2").isEmpty());
        assertTrue(store.getPendingSummaryMedia("0", 1).isEmpty());
    }
}
