/*
 * Holds one page of projects with its page count, plus a title and filters; the getters turn null
 * into "" or a new empty list.
 */
package app.model3;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import app.model.ProjectModel;
import app.model2.CommonCategoryTypeModel;

/** One page of projects with the page count; read from the whole answer body (page_count, result) or built from it. */
public final class ProjectList {
    @SerializedName("page_count")
    private int totalPages;
    @SerializedName("result")
    private ArrayList<ProjectModel> projects;
    @SerializedName("title")
    private String title;
    @SerializedName("filters")
    private ArrayList<CommonCategoryTypeModel> filters;

    /**
     * Leaves title and filters null, so getTitle and getFilters give "" and an empty list.
     */
    public ProjectList(int totalPages, ArrayList<ProjectModel> projects) {
        this.totalPages = totalPages;
        this.projects = projects;
    }

    /** A page built from the answer's result and page_count, with the title and project types its data carries. */
    public ProjectList(int totalPages, ArrayList<ProjectModel> projects, Object data) {
        // Gson round trip: data becomes JSON and is read back as a ProjectList, so only its title
        // and filters keys are kept, and its own page_count and result are ignored. For data
        // holding title "Open" and no filters, title becomes "Open" and filters stays null, which
        // reads as an empty list.
        this(totalPages, projects);
        Gson gson = new Gson();
        ProjectList extras = data == null ? null : gson.fromJson(gson.toJson(data), ProjectList.class);
        if (extras != null) {
            this.title = extras.title;
            this.filters = extras.filters;
        }
    }

    public int getTotalPages() {
        return totalPages;
    }

    public ArrayList<ProjectModel> getProjects() {
        // A new list is returned for null and not stored, so additions to it are lost.
        return projects == null ? new ArrayList<>() : projects;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public ArrayList<CommonCategoryTypeModel> getFilters() {
        return filters == null ? new ArrayList<>() : filters;
    }
}
