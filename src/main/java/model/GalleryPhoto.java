/*
 * A mutable grid entry. The no-argument constructor gives an empty title and path, and both
 * constructors leave selected at 0.
 */
package model;

/**
 * One photo in the gallery grid. selected is 1 while the photo is selected and 0 otherwise.
 */
public final class GalleryPhoto {
    public String title;
    public String path;
    public int selected;

    public GalleryPhoto() {
        this("", "");
    }

    public GalleryPhoto(String title, String path) {
        this.title = title;
        this.path = path;
    }
}
