/*
 * Implementers receive both values of the tapped card in one call.
 */
package callbacks;

/** Told which album card was tapped: the folder's path and its name. */
public interface AlbumListener {
    void onAlbumClick(String folderPath, String folderName);
}
