/*
 * Shows a calendar of a project's scheduled visits, with the visits for the selected day listed
 * under it. Setup reads the project id and the visit purposes from login data, sets yesterday as
 * the calendar's minimum date and selects today. It then loads the project's visits through the
 * view model, and each loaded visit with a date adds an event dot. Day taps change selectedDate
 * and rebuild the list. Row actions open a map or a dialog that updates or reschedules a visit,
 * and the fab opens the same dialog for a new visit; the visits list is the shared source that the
 * on-screen list filters by date.
 */
package com.gartelor.ahasolar.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import app.adapter.ScheduledVisitAdapter;
import activity.BaseActivity;
import com.applandeo.materialcalendarview.EventDay;
import app.databinding.CalendarBinding;
import app.schedule.ScheduleVisitDialog;
import app.model2.FilterOption;
import listener.DialogCallback;
import listener.ItemActionListener;
import com.applandeo.materialcalendarview.listeners.OnDayClickListener;
import app.model3.ScheduleVisit;
import app.model.ScheduleItem;
import app.viewmodel.ProjectsViewModel;
import ids.ViewIds;

public final class ScheduleVisitActivity extends BaseActivity implements ItemActionListener {

    /**
     * Empty when the intent carries no "project_id" extra.
     */
    private String projectId = "";

    /**
     * Held as yyyy-MM-dd, the same form the filters compare against ScheduleItem dates as plain
     * strings. It is set to today in setupCalendar and changed by each day tap.
     */
    private String selectedDate = "";

    /**
     * Holds the calendar's minimum date, the current moment minus one day.
     */
    public Calendar calendar;

    private ArrayList<ScheduleItem> visits = new ArrayList<>();
    /**
     * Visit purposes built from login data and offered to the schedule dialog.
     */
    private ArrayList<FilterOption> visitFormList = new ArrayList<>();

    /**
     * Accumulates event dots, and the whole list is handed to the calendar after each addition.
     */
    private ArrayList<EventDay> eventDays = new ArrayList<>();

    public CalendarBinding binding;
    public ProjectsViewModel projectsViewModel;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupViews();
    }

    @Override
    public void onLastItemBound(int pos) {
    }

    @Override
    public void onItemAction(int pos, int type) {
        // Repeats the same date filter as showVisitsForDate, so pos, a position in the displayed
        // adapter, picks the same visit here.
        ArrayList<ScheduleItem> visitsOnDate = new ArrayList<>();
        visitsOnDate.addAll(visits.stream().filter(item -> Objects.equals(item.getDate(), getSelectedDate())).collect(Collectors.toList()));
        switch (type) {
            // Type 0 opens a map at the tapped visit's "latitude,longitude". Type 1 opens the
            // schedule dialog for that visit, and other types do nothing.
            case 0:
                openMap(visitsOnDate.get(pos).getLatitude() + "," + visitsOnDate.get(pos).getLongitude());
                break;
            case 1: {
                if (!visitsOnDate.isEmpty()) {
                    ScheduleItem model = visitsOnDate.get(pos);
                    ScheduleVisitDialog dialog = new ScheduleVisitDialog();
                    dialog
                            .newInstance(this, model, visitFormList, "Schedule Visit", new DialogCallback() {
                                @Override
                                public void onResult(Bundle extra) {
                                    ScheduleItem updatedItem = Objects.requireNonNull(extra.getParcelable("model"));
                                    // A cancelled or completed result is sent as a status update;
                                    // any other result is treated as a reschedule.
                                    if (updatedItem.isCancelled() || updatedItem.isCompleted()) {
                                        getProjectsViewModel().submitScheduledVisit(updatedItem).observe(ScheduleVisitActivity.this, status -> {
                                            // Once the status is submitted, both flags are cleared
                                            // on the local copy before it goes back into visits.
                                            if (updatedItem.isCancelled()) updatedItem.setCancelled(false);
                                            if (updatedItem.isCompleted()) updatedItem.setCompleted(false);

                                            // Looks for the visit with the same id. If none
                                            // matches, index stays 0 and the first entry is
                                            // replaced.
                                            int index = 0;
                                            for (int i = 0; i < visits.size(); i++) {
                                                if (visits.get(i).getId() == updatedItem.getId()) {
                                                    index = i;
                                                    break;
                                                }
                                            }
                                            visits.set(index, updatedItem);
                                            // Refreshes using the updated visit's own date rather
                                            // than selectedDate.
                                            showVisitsForDate(updatedItem.getDate());
                                        });
                                    } else {
                                        // Rescheduling returns the project's full visit list,
                                        // which replaces visits, adds a dot for each dated visit
                                        // and redraws the selected day.
                                        getProjectsViewModel().scheduleVisit(getProjectId(), updatedItem).observe(ScheduleVisitActivity.this, scheduledVisitList -> {
                                            visits = scheduledVisitList;
                                            for (ScheduleItem item : scheduledVisitList) {
                                                if (!TextUtils.isEmpty(item.getDate())) {
                                                    addEventDay(item.getDate());
                                                }
                                            }
                                            showVisitsForDate(getSelectedDate());
                                        });
                                    }
                                }

                                @Override
                                public void onSelected(int result, int error, String msg) {

                                }
                            })
                            .show(getSupportFragmentManager(), "dialog");
                }
            }
            break;
        }
    }

    private void setupViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_visit);
        Toolbar toolbar = (Toolbar) findCachedViewById(ViewIds.toolbar);
        setupToolbar(toolbar, "Schedule Visit", true);
        // A missing extra becomes an empty string, so calls keyed by the project id get a non-null
        // value.
        String projectId = getIntent().getStringExtra("project_id");
        this.projectId = projectId == null ? "" : projectId;
        projectsViewModel = new ViewModelProvider(this).get(ProjectsViewModel.class);
        projectsViewModel.initRepository(this);

        // Adds one option per purpose from the login data, in the same order.
        for (ScheduleVisit item : getLoginData().getScheduleVisit()) {
            // Only the purpose id and name are passed; the remaining fields keep their defaults.
            getVisitFormList().add(new FilterOption(item.getScheduleVisitPurposeId(), "", item.getScheduleVisitPurpose()));
        }

        // The current moment minus one day becomes the minimum date, so today stays selectable.
        setCalendar(Calendar.getInstance());
        getCalendar().add(Calendar.DATE, -1);

        // setupCalendar sets selectedDate to today and must run first, because showVisitsForDate
        // parses selectedDate to build the title.
        setupCalendar();
        // The visits list is still empty at this point, so this shows the empty state under
        // today's title.
        showVisitsForDate(selectedDate);
        // Each delivery replaces visits. The list is redrawn for every loaded visit that falls on
        // the selected day.
        projectsViewModel.getScheduledVisits(this.projectId).observe(this, scheduledVisitList -> {
            visits = scheduledVisitList;
            for (ScheduleItem item : scheduledVisitList) {
                if (!TextUtils.isEmpty(item.getDate())) {
                    addEventDay(item.getDate());
                    if (item.getDate().equals(getSelectedDate())) {
                        showVisitsForDate(getSelectedDate());
                    }
                }
            }
        });
    }

    private final View.OnClickListener clickListener = view -> {
        switch (view.getId()) {
            // Starts the dialog with a blank visit for selectedDate. On a result the visit is
            // scheduled, and the reloaded list replaces visits as in the row reschedule path.
            case R.id.floatingAddVisit: {
                ScheduleVisitDialog dialog = new ScheduleVisitDialog();
                dialog
                        // Only the id and the selected date are passed; the remaining fields keep their defaults.
                        .newInstance(this, new ScheduleItem(0, selectedDate, null, null, 0, 0, 0, 0, 0, 0, null, null, null, null,
                                false, false, null, 131068, null), visitFormList, "Schedule Visit", new DialogCallback() {
                            @Override
                            public void onResult(Bundle extra) {
                                ScheduleItem model = Objects.requireNonNull(extra.getParcelable("model"));
                                projectsViewModel.scheduleVisit(getProjectId(), model).observe(ScheduleVisitActivity.this, scheduledVisitList -> {
                                    visits = scheduledVisitList;

                                    for (ScheduleItem item : scheduledVisitList) {
                                        if (!TextUtils.isEmpty(item.getDate())) {
                                            addEventDay(item.getDate());
                                        }
                                    }
                                    showVisitsForDate(getSelectedDate());
                                });
                            }

                            @Override
                            public void onSelected(int result, int error, String msg) {

                            }
                        })
                        .show(getSupportFragmentManager(), "dialog");
                break;
            }
            default:
                break;
        }
    };

    private void setupCalendar() {
        getBinding().fab.setOnClickListener(clickListener);
        // Days before the stored minimum, yesterday, cannot be picked.
        getBinding().calendar.setMinimumDate(getCalendar());
        try {
            getBinding().calendar.setDate(Calendar.getInstance());
        } catch (com.applandeo.materialcalendarview.exceptions.OutOfDateRangeException ignored) {
            // Today is never before the minimum date set just above.
        }
        // Inflates the day-item row layout and adds it as a child of the calendar view.
        View view = LayoutInflater.from(this).inflate(R.layout.row_calander_day_items, null);
        getBinding().calendar.addView(view);
        // Today's date in the same yyyy-MM-dd form that visit dates use, so the initial filter and
        // title work.
        selectedDate = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());

        getBinding().calendar.setOnDayClickListener(new OnDayClickListener() {
            @Override
            public void onDayClick(EventDay eventDay) {
                // The tapped day is formatted the same way, becomes selectedDate, and the list is
                // rebuilt for it.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(eventDay.getCalendar().getTime());
                setSelectedDate(date);
                showVisitsForDate(getSelectedDate());
            }
        });
    }

    private void addEventDay(String date) {
        try {
            // Parses a yyyy-MM-dd string into a Calendar marked with the dot drawable, and a parse
            // failure is rethrown unchecked. Each call appends, so a date seen twice gets two
            // entries, and setEvents receives the whole accumulated list.
            Calendar eventCalendar = Calendar.getInstance();
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            eventCalendar.setTime(dateFormat.parse(date));
            eventDays.add(new EventDay(eventCalendar, R.drawable.ic_event_dot));
            getBinding().calendar.setEvents(eventDays);
        } catch (Exception e) {
            throw sneakyThrow(e);
        }
    }

    private void showVisitsForDate(String date) {
        try {
            Log.e("Selected Date:", String.valueOf(date));
            ArrayList<ScheduleItem> visitsOnDate = new ArrayList<>();
            // Dates are compared with Objects.equals, so a visit with a null date never matches a
            // non-null date.
            visitsOnDate.addAll(visits.stream().filter(item -> Objects.equals(item.getDate(), date)).collect(Collectors.toList()));
            // Builds a new adapter on every call instead of updating the current one.
            ScheduledVisitAdapter adapter = new ScheduledVisitAdapter(visitsOnDate, this);
            getBinding().list.setAdapter(adapter);
            // The binding's visible flag is true exactly when no visit falls on the given date.
            getBinding().setVisible(visitsOnDate.isEmpty());
            SimpleDateFormat titleFormat = new SimpleDateFormat("dd-MM-yyyy");
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The title comes from selectedDate reformatted as dd-MM-yyyy, not from the date
            // argument.
            Date parsedDate = isoFormat.parse(selectedDate);
            getBinding().setTitle(titleFormat.format(parsedDate));
        } catch (Exception e) {
            // Parse failures surface as the original exception without needing a checked
            // declaration.
            throw sneakyThrow(e);
        }
    }

    // Looks up a view by id and caches it after the first lookup.
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    public final String getProjectId() {
        return projectId;
    }

    public final String getSelectedDate() {
        return selectedDate;
    }

    public final Calendar getCalendar() {
        return calendar;
    }

    public final CalendarBinding getBinding() {
        return binding;
    }

    public final ProjectsViewModel getProjectsViewModel() {
        return projectsViewModel;
    }

    /**
     * Only stores the value; callers refresh the list themselves.
     */
    public final void setSelectedDate(String date) {
        selectedDate = date;
    }

    public final ArrayList<FilterOption> getVisitFormList() {
        return visitFormList;
    }

    public final void setCalendar(Calendar calendar) {
        this.calendar = calendar;
    }

    public final void setBinding(CalendarBinding binding) {
        this.binding = binding;
    }

    public final void setProjectsViewModel(ProjectsViewModel projectsViewModel) {
        this.projectsViewModel = projectsViewModel;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
