/*
 * Holds a signature caption and image URL as plain strings. The no-arg constructor leaves both as
 * "", and the two-argument one stores what it is given, null included.
 */
package app.model2;

/**
 * Another person's signature on a site survey: "name | designation" and the signature image URL.
 */
public class SignatureItem {
    private String title = "";
    private String url = "";

    public SignatureItem() {
    }

    public SignatureItem(String title, String url) {
        this.title = title;
        this.url = url;
    }

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
}
