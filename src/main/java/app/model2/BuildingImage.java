/*
 * Holds a photo's caption and path; both default to "" when the no-argument constructor is used.
 */
package app.model2;

/**
 * A photo of a building or document: its title (caption) and its local path or URL.
 */
public class BuildingImage {
    private String title = "";
    private String path = "";

    public BuildingImage() {
    }

    public BuildingImage(String title, String path) {
        this.title = title;
        this.path = path;
    }

    public String getTitle() { return title; }
    /**
     * getLabel and setDescription read and write title, so all four title methods share one field.
     */
    public String getLabel() { return title; }
    public void setTitle(String title) { this.title = title; }
    public void setDescription(String title) { this.title = title; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
}
