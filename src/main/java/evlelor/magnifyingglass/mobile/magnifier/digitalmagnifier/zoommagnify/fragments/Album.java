/*
 * Lists the device's image folders, found through MediaStore, as a two-column grid and opens a
 * folder's photos when one is tapped. onCreateView inflates the layout and binds its views, and
 * fails at once with the name of the first missing view. onViewCreated queries every external
 * image and groups the images by a folder path built from each image's data path and bucket name.
 * It hands the resulting FolderItem list to AlbumAdapter, with this fragment as the listener.
 * onAlbumClick then passes the chosen folder's path and name to the gallery_main destination.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import androidx.navigation.fragment.NavHostFragment;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.gallery.ui.AlbumAdapter;

import analytics.AnalyticsLogger;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import databinding.AlbumBinding;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import clicks.NavigateUpClickListener;

import views.ViewLookup;

import callbacks.AlbumListener;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import model.FolderItem;

import kotlin.text.StringsKt;

/**
 * Fragment listing the device's image folders, one entry per MediaStore bucket path. Tapping an
 * entry comes back through onAlbumClick.
 */
public final class Album extends Fragment implements AlbumListener {
    /**
     * Set in onCreateView and read in onViewCreated, which the fragment lifecycle calls
     * afterwards.
     */
    public AlbumBinding binding;

    public final ArrayList<Object> folders = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AnalyticsLogger.log("Albums_View");

        // The fragment's own layout inflater is created lazily and cached
        LayoutInflater layoutInflater = getLayoutInflater();
        View view = layoutInflater.inflate(R.layout.fragment_album, container, false);

        // missingId always holds the ID currently being looked up, so when a lookup returns null
        // the exception below names exactly that view; lookups stop at the first miss.
        int missingId = R.id.backArrow_gallery;
        TextView backArrow = (TextView) ViewLookup.findChildViewById(R.id.backArrow_gallery, view);
        if (backArrow != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(R.id.recyclerView, view);
            if (recyclerView != null) {
                missingId = R.id.top;
                ConstraintLayout top = (ConstraintLayout) ViewLookup.findChildViewById(R.id.top, view);
                if (top != null) {
                    // The inflated root is itself the layout's ConstraintLayout, so it serves as
                    // the binding root returned to the framework.
                    ConstraintLayout root = (ConstraintLayout) view;
                    this.binding = new AlbumBinding(root, backArrow, recyclerView, top);
                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                    return root;
                }
            }
        }
        // Reached only when one of the three lookups failed; getResourceName turns the numeric ID
        // into its full resource name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        RecyclerView recyclerView_main;

        binding.backArrow.setOnClickListener(new NavigateUpClickListener(this, 1));

        // The MediaStore scan and the adapter setup run only while folders is empty.
        if (folders.isEmpty()) {
            binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
            binding.recyclerView.setHasFixedSize(true);
            recyclerView_main = binding.recyclerView;

            // folderPaths holds the same path strings as the entries in folderList, so a folder
            // already seen is detected with one contains check before folderList is searched.
            ArrayList<FolderItem> folderList = new ArrayList<>();
            ArrayList<String> folderPaths = new ArrayList<>();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            final String[] projection = {
                    MediaStore.MediaColumns.DATA,
                    MediaStore.Images.Media.DISPLAY_NAME,
                    MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Images.ImageColumns.BUCKET_ID};

            Context mContext = requireContext();
            // With no selection and no sort order, every external image is returned in the
            // provider's default order.
            Cursor cursor = mContext.getContentResolver().query(uri, projection, null, null, null);
            Intrinsics.checkNotNull(cursor);
            try {
                // Any exception while reading rows, including when the cursor has no rows, is
                // printed in the catch below; folders collected up to that point are still shown.
                cursor.moveToFirst();
                do {
                    FolderItem folderObject = new FolderItem();
                    String shortFolderPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME));
                    String folderName = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME));
                    String datapath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                    Intrinsics.checkNotNullExpressionValue(datapath, "datapath");
                    // An image outside any named folder (no bucket name, or one its path lacks)
                    // gets no card.
                    if (!datapath.contains(folderName + "/")) continue;
                    // Part of the image path in front of the last "<bucket name>/"
                    String parentPath = datapath.substring(0, datapath.lastIndexOf(folderName + "/"));
                    Intrinsics.checkNotNullExpressionValue(parentPath, "this as java.lang.String\u2026ing(startIndex, endIndex)");
                    // Example: datapath /storage/emulated/0/DCIM/Camera/IMG_1.jpg with bucket
                    // Camera gives parentPath /storage/emulated/0/DCIM/ and subFolderPath
                    // /storage/emulated/0/DCIM/Camera/, which is the key used to group images;
                    // lastIndexOf splits at the deepest occurrence of the bucket name.
                    String subFolderPath = parentPath + folderName + "/";

                    // The first image of a folder not yet seen creates its entry and becomes its
                    // cover image.
                    if (!folderPaths.contains(subFolderPath)) {
                        folderPaths.add(subFolderPath);

                        folderObject.path = subFolderPath;
                        folderObject.name = folderName;
                        folderObject.image = datapath;
                        folderObject.numberOfItems++;
                        folderList.add(folderObject);
                    }
                    else {
                        // Each later image in the same folder replaces the cover image and raises
                        // the item count, so a folder ends up showing the last of its images in
                        // cursor order.
                        int size = folderList.size();

                        for (int index = 0; index < size; ++index) {
                            if (StringsKt.equals(folderList.get(index).path, subFolderPath, false)) {
                                folderList.get(index).image = datapath;
                                folderList.get(index).numberOfItems++;
                            }
                        }
                    }
                } while (cursor.moveToNext());
                // The cursor is closed on both the normal path and the exception path.
                cursor.close();
            } catch (Exception exception) {
                exception.printStackTrace();
                cursor.close();
            }

            int count = folderList.size();

            // Debug output only: the name, path and image count of each folder.
            for (int j = 0; j < count; ++j) {
                Log.d("picture folders", folderList.get(j).name + " and path = " + folderList.get(j).path + " " + folderList.get(j).numberOfItems);
            }

            Context context = requireContext();
            // `this` is passed as the AlbumListener so taps reach onAlbumClick.
            recyclerView_main.setAdapter(new AlbumAdapter(folderList, context, this));
        }

    }

    @Override
    public void onAlbumClick(String folderPath, String folderName) {
        // GalleryMain reads "testValue" as its search path and "FolderName" as its title.
        Bundle bundle = new Bundle();
        bundle.putString("testValue", folderPath);
        bundle.putBoolean("isOcr", true);
        bundle.putString("FolderName", folderName);
        NavHostFragment.findNavController(this).navigate(R.id.gallery_main, bundle);
    }
}
