/*
 * A plain mutable holder with public fields and no logic; numberOfItems starts at zero.
 */
package model;

/**
 * One image folder in the album list: its path (ending in "/"), bucket name, the image shown as
 * its thumbnail and how many images it holds.
 */
public final class FolderItem {
    public String path;
    public String name;
    public String image;
    public int numberOfItems;
}
