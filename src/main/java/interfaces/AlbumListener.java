package interfaces;

/** The album screen's side of callbacks.AlbumListener: a tapped card opens its folder. */
public interface AlbumListener extends callbacks.AlbumListener {
    void openFolder(String folderPath, String folderName);

    @Override
    default void onAlbumClick(String folderPath, String folderName) {
        openFolder(folderPath, folderName);
    }
}
