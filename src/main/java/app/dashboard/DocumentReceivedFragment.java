/*
 * Shows the documents received for one project and lets the user find a project by name when no id
 * is given. With a project id in the arguments, the search card is hidden and documents are
 * fetched at once. Otherwise an empty search loads the projects, and the first one is selected.
 * Each fetch refills the shared documents list that the adapter renders. It also sets the empty
 * view, the message card and the host's zip and download layouts, and stores the zip URL that the
 * download click uses. Tapping a file opens a PDF path directly and shows any other path in an
 * image dialog.
 */
package app.dashboard;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.suryatechsolar.app.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import app.databinding.FragmentDocumentReceivedBinding;

import app.listener.FileActionListener;

import app.model.CustomerProject;
import app.model.DocumentsHeaderModel;

import app.viewmodel.ProjectsViewModel;

import app.model3.DocumentReceivedResponse;

import app.adapter.DocumentReceivedAdapter;

import app.util.ViewUtils;

import kotlin.text.StringsKt;

/**
 * Shows the documents received for one project. The zip and download layouts belong to the host,
 * not this fragment's binding; this fragment finds them by id in its activity and only sets their
 * visibility and click handling.
 */
public final class DocumentReceivedFragment extends MediaPickerFragment implements FileActionListener  {

    /**
     * Emptied through clearViewCache each time the fragment's view is destroyed.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    /**
     * Read from the arguments when the view is created, then replaced when a suggestion is picked
     * or a search auto-selects its first result; every fetch and the zip status check use its
     * current value.
     */
    private String projectId;
    /**
     * One listener serves both host layouts and dispatches on the clicked view's id; it is built
     * in the constructor so the field can be final.
     */
    private final View.OnClickListener clickListener;
    private LinearLayout makeZipLayout;
    private LinearLayout downloadLayout;
    /**
     * Replaced wholesale by each non-null search result and used to map a chosen suggestion name
     * back to its project id.
     */
    private ArrayList<CustomerProject> projects;
    /**
     * Starts empty and takes the zip URL from each fetch; the download layout is only visible
     * while that URL is non-empty.
     */
    private String downloadUrl;

    /**
     * The adapter is given this exact list instance, so every refresh clears and refills it in
     * place before notifyDataSetChanged.
     */
    private ArrayList<DocumentsHeaderModel> documents;

    public ProjectsViewModel projectsViewModel;
    public FragmentDocumentReceivedBinding mBinder;

    public DocumentReceivedAdapter adapter;

    /**
     * A fragment made with this constructor has no arguments, so some must be set before the view
     * is created: onCreateView calls requireArguments, which throws when none are set.
     */
    public DocumentReceivedFragment() {
        super();
        this.projects = new ArrayList<>();
        this.downloadUrl = "";
        this.documents = new ArrayList<>();
        this.clickListener = view -> {
            int id = view.getId();
            if (id == R.id.llDownload) {
                downloadFile(downloadUrl);
            } else if (id == R.id.llMakeZip) {
                // A new zip request is only followed by a refetch when the status check reports
                // true; on false nothing on screen changes. Both observers are bound to the
                // fragment view's lifecycle.
                getViewModel().checkProjectStatus(this.projectId).observe(getViewLifecycleOwner(), isSuccessful -> {
                    if (isSuccessful) {
                        // Fetch project info...
                        getViewModel().getProjectInfo(this.projectId).observe(getViewLifecycleOwner(), documentReceivedResponse -> {
                            documents.clear();
                            documents.addAll(documentReceivedResponse.getDocumentList());
                            // The empty view shows only when the refilled list has no entries.
                            getBinding().layoutNoResultFound.emptyView.setVisibility(documents == null || documents.isEmpty() ? View.VISIBLE : View.GONE);
                            getAdapter().notifyDataSetChanged();
                            // Only an applied-zip status of exactly 1 shows the message card; any
                            // other value hides it.
                            getBinding().cardMessage.setVisibility(documentReceivedResponse.getAppliedZipStatus() == 1 ? View.VISIBLE : View.GONE);
                            this.makeZipLayout.setVisibility(documentReceivedResponse.getShowGetLatestLink() == 1 ? View.VISIBLE : View.GONE);
                            this.downloadLayout.setVisibility(documentReceivedResponse.getZipURL().length() > 0 ? View.VISIBLE : View.GONE);
                            getBinding().statusText.setText(documentReceivedResponse.getAppliedZipMsg());
                            this.downloadUrl = documentReceivedResponse.getZipURL();
                        });
                    }
                });
            }
        };
    }

    /**
     * The id is stored under "projectId" in the arguments Bundle, the same key onCreateView reads,
     * so it is kept when the system recreates the fragment.
     */
    public DocumentReceivedFragment(String projectId) {
        this();
        Bundle args = new Bundle();
        args.putString("projectId", projectId);
        setArguments(args);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        projectId = requireArguments().getString("projectId");
        // The host activity must contain views with these ids, because setupViews sets click
        // listeners on both without a null check.
        makeZipLayout = requireActivity().findViewById(R.id.llMakeZip);
        downloadLayout = requireActivity().findViewById(R.id.llDownload);
        // Initialize data binder...
        setBinding(DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_document_received, container, false));

        // Setup UI...
        setupViews();

        // Return...
        return getBinding().getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    /**
     * The view model and adapter are set up first because the fetch or search started at the end
     * registers observers that use both.
     */
    private void setupViews() {
        // Initialize view model...
        setProjectsViewModel(new ViewModelProvider(this).get(ProjectsViewModel.class));
        getViewModel().initRepository(requireActivity());

        // Initialize...
        this.setAdapter(new DocumentReceivedAdapter(documents, this, 0));
        getBinding().resultList.setAdapter(getAdapter());

        // Listen for project selection...
        getBinding().edtProjectName.setOnItemClickListener((adapterView, view, i, l) -> {
            // The position indexes the filtered suggestions, so the project is matched by its name.
            String name = String.valueOf(getBinding().edtProjectName.getAdapter().getItem(i));
            // The name is matched against the latest search result, e.g. choosing "Plant A" when a
            // project with id 12 has that name sets projectId to "12"; with no match projectId is
            // unchanged and the previous project is fetched again.
            for (CustomerProject project : projects) {
                if (name.equals(project.getName())) {
                    projectId = String.valueOf(project.getId());
                    break;
                }
            }
            fetchDocuments();
        });
        getBinding().edtProjectName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Only text of three or more characters is searched, matching the threshold of 3;
                // the text is trimmed after this check, so "  a" passes and searches "a".
                if (charSequence != null && charSequence.length() != 0 && charSequence.length() > 2) {
                    searchProjects(StringsKt.trim(charSequence.toString()).toString());
                } else{
                    getBinding().setLoading(false);
                }
                // Forces the loading flag onto the views right away instead of at the next frame.
                getBinding().executePendingBindings();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Returning false lets the editor's default handling of the action continue after the
        // search.
        getBinding().edtProjectName.setOnEditorActionListener((textView, i, keyEvent) -> {
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // On search...
                CharSequence text = ViewUtils.getText(getBinding().edtProjectName);
                // Unlike the text watcher, this path passes the text on untrimmed.
                if (text != null && text.length() != 0 && ViewUtils.getText(getBinding().edtProjectName).length() > 2) {
                    // Search...
                    searchProjects(ViewUtils.getText(getBinding().edtProjectName));
                } else{
                    // Hide progress-bar...
                    getBinding().setLoading(false);
                }

                // Hide soft keyboard...
                hideKeyboard();
            }
            return false;
        });

        // Hide the project search card when a project id is given...
        if (projectId.length() > 0) {
            // Hide layout...
            ViewUtils.hide(getBinding().cardViewSearchProject);

            // (i.) Fetch project summary...
            fetchDocuments();
        } else {
            // Show layout...
            ViewUtils.show(getBinding().cardViewSearchProject);

            // (i.) Search Projects...
            searchProjects("");
        }

        // Apply thresholds on edit-text...
        getBinding().edtProjectName.setThreshold(3);

        // Both host layouts share one listener, which tells them apart by view id.
        this.makeZipLayout.setOnClickListener(this.clickListener);
        this.downloadLayout.setOnClickListener(this.clickListener);
    }

    /**
     * Any exception raised while registering the observer is swallowed, so a failed call leaves
     * the current list and layouts as they were.
     */
    private void fetchDocuments() {
        try {
            this.getViewModel().getProjectInfo(projectId).observe(this.getViewLifecycleOwner(), documentReceivedResponse -> {
                this.documents.clear();
                this.documents.addAll(documentReceivedResponse.getDocumentList());
                this.getBinding().layoutNoResultFound.emptyView.setVisibility(this.documents == null || this.documents.isEmpty() ? View.VISIBLE : View.GONE);
                this.getAdapter().notifyDataSetChanged();
                this.getBinding().cardMessage.setVisibility(documentReceivedResponse.getAppliedZipStatus() == 1 ? View.VISIBLE : View.GONE);
                // Only a show-latest-link value of exactly 1 shows the make-zip layout.
                this.makeZipLayout.setVisibility(documentReceivedResponse.getShowGetLatestLink() == 1 ? View.VISIBLE : View.GONE);
                this.downloadLayout.setVisibility(documentReceivedResponse.getZipURL().length() > 0 ? View.VISIBLE : View.GONE);
                this.getBinding().statusText.setText(documentReceivedResponse.getAppliedZipMsg());
                // The URL is stored last, so the next download click uses the latest response's
                // zip URL.
                this.downloadUrl = documentReceivedResponse.getZipURL();
            });
        } catch (Exception ignored) {
        }
    }

    /**
     * The loader is switched on here and switched off only when a non-null list arrives; a null
     * result leaves it showing.
     */
    private void searchProjects(String query) {
        // Set progress-bar
        getBinding().setLoading(true);

        // Delegate...
        try {
            // Any exception raised while registering this observer is swallowed, so a failed call
            // leaves the loader on and the current suggestions unchanged.
            getViewModel().searchKeywords(query).observe(getViewLifecycleOwner(), mCustomerProjectList -> {
                if (mCustomerProjectList != null) {
                    // Hide progress-bar...
                    getBinding().setLoading(false);

                    // Initialize list...
                    projects = mCustomerProjectList;

                    // Is empty...
                    if (!mCustomerProjectList.isEmpty()) {
                        // If no project id is provided, use the first project found...
                        if (projectId.length() == 0 && projects.size()>0) {
                            // Auto-selection happens only when no id is set yet; setting the name
                            // below fires the text watcher, which searches again for a name of
                            // three or more characters, but that search no longer auto-selects
                            // because projectId is now filled.
                            projectId = String.valueOf(projects.get(0).getId());
                            getBinding().edtProjectName.setText(projects.get(0).getName());

                            // (i.) Fetch documents...
                            fetchDocuments();
                        }

                        // Initialize project names
                        ArrayList<String> list = new ArrayList<>();
                        // Suggestion names keep the order of the search result, so the first
                        // suggestion is the project that was auto-selected.
                        for (CustomerProject project : projects) {
                            list.add(project.getName());
                        }

                        // Attach project names as auto-complete suggestions...
                        try {
                            // A new suggestion adapter is built for every result; if building it
                            // throws, the previous suggestions stay.
                            ArrayAdapter<String> mAutoCompleteAdapter = new ArrayAdapter<>(requireActivity(), android.R.layout.simple_list_item_1, list);
                            getBinding().edtProjectName.setAdapter(mAutoCompleteAdapter);
                        } catch (Exception ignored) {

                        }
                    } else { // Is empty...

                        // Show no result found layout...
                        getBinding().layoutNoResultFound.emptyView.setVisibility(View.VISIBLE);

                        // Hide card message...
                        ViewUtils.hide(getBinding().cardMessage);

                        // Clear documents list...
                        this.documents.clear();

                        // Notify...
                        this.getAdapter().notifyDataSetChanged();
                    }
                }
            });
        } catch (Exception ignored) {

        }

    }

    /**
     * An empty path is ignored, and the check for ".pdf" is case-sensitive, so "report.pdf" is
     * opened as a file while "report.PDF" goes to the image dialog.
     */
    @Override
    public void onFileAction(int position, @NonNull String data, boolean showTakeFile) {
        // Validate..
        if (data.length() != 0) {
            // Check media-type and take appropriate action...
            if (StringsKt.endsWith(data, ".pdf", false)) {
                // Open document...
                openFile(data);
            } else {
                // Initialize data...
                ArrayList<String> list = new ArrayList<>();
                // The dialog receives a list holding just this one path.
                list.add(data);

                // Show dialog...
                this.showImageDialog(0, list);
            }
        }
    }

    public FragmentDocumentReceivedBinding getBinding() {
        return mBinder;
    }

    public void setBinding(FragmentDocumentReceivedBinding binding) {
        this.mBinder = binding;
    }

    public DocumentReceivedAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(DocumentReceivedAdapter adapter) {
        this.adapter = adapter;
    }


    public void setProjectsViewModel(ProjectsViewModel viewModel) {
        this.projectsViewModel = viewModel;
    }

    public ProjectsViewModel getViewModel() {
        return projectsViewModel;
    }

    /**
     * Called from onDestroyView after the superclass has torn down the view.
     */
    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

}
