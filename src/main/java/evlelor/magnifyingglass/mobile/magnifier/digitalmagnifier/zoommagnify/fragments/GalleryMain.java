/*
 * Shows a grid of photos and lets the user delete the selected ones. onViewCreated loads the
 * photos in one of two ways. With no folder path argument it reads the app's own
 * Pictures/MagnifierGlass directory; with one, it reads MediaStore images whose data path contains
 * the path sent by the album screen. It then builds an ImageGalleryAdapter that is given the
 * delete and share buttons and the empty-list view. deleteSelectedImage deletes the first photo
 * marked selected through the ContentResolver and repeats until no photo is marked. When the
 * system demands user consent, it launches the request through deleteResultLauncher, which
 * onCreateView registers.
 */
package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import androidx.activity.result.contract.ActivityResultContracts;
import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.content.IntentSender;
import android.database.Cursor;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.gallery.ui.ImageGalleryAdapter;

import analytics.AnalyticsLogger;

import androidx.activity.result.IntentSenderRequest;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;
import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.activities.MainActivity;

import databinding.GalleryMainBinding;

import views.ViewLookup;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.gallery.DeleteOrFlashClickListener;
import app.gallery.DeleteResultListener;
import app.gallery.GalleryPickerLambda;
import app.gallery.BackOrFlashClickListener;

import media.MediaIdResolver;

import model.GalleryPhoto;

public final class GalleryMain
        extends Fragment {

    /**
     * Folder path from the "testValue" argument; null selects the app's own directory, and
     * non-null selects a MediaStore search plus selecting mode in the adapter.
     */
    public String searchPath;
    /**
     * Title taken from the "FolderName" argument.
     */
    public String folderName;
    /**
     * Photos handed to the adapter; onViewCreated rebuilds this list every time.
     */
    public ArrayList<GalleryPhoto> items = new ArrayList<>();
    public ImageGalleryAdapter adapter;
    public GalleryMainBinding binding;
    public Uri currentUri;
    /**
     * Position of the first selected photo, written by findSelectedIndex and read by
     * deleteSelectedImage when it removes that photo from the adapter.
     */
    public int selectedIndex;
    /**
     * Once deleteSelectedImage runs, this is the same list object as adapter.photos.
     */
    public List<GalleryPhoto> selectedItems;
    /**
     * Launches the system consent screen for a blocked delete; the result goes to
     * DeleteResultListener.
     */
    public ActivityResultLauncher deleteResultLauncher;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        AnalyticsLogger.log("MagnifiedPhotos_View");

        // The drawer is locked while this screen is shown, but only if a MainActivity instance is
        // recorded.
        MainActivity mainActivity = MainActivity.latestInstance;
        if (mainActivity != null) {
            mainActivity.lockDrawer();
        }
        // Registered each time the view is created; deleteSelectedImage uses it when a delete
        // needs the user's consent.
        this.deleteResultLauncher = this.registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new DeleteResultListener(this));
        View view = inflater.inflate(R.layout.fragment_gallery_main, container, false);

        // Same pattern as the album screen: missingId follows each lookup so the exception names
        // the first absent view; imageView14 and top are only checked for presence and are not
        // kept in the binding.
        int missingId = R.id.backArrow_gallery;
        TextView backArrow = (TextView) ViewLookup.findChildViewById(R.id.backArrow_gallery, view);
        if (backArrow != null) {
            missingId = R.id.buttonDelete;
            TextView buttonDelete = (TextView) ViewLookup.findChildViewById(R.id.buttonDelete, view);
            if (buttonDelete != null) {
                missingId = R.id.buttonShare;
                TextView buttonShare = (TextView) ViewLookup.findChildViewById(R.id.buttonShare, view);
                if (buttonShare != null) {
                    missingId = R.id.imageView14;
                    if (ViewLookup.findChildViewById(R.id.imageView14, view) != null) {
                        missingId = R.id.listEmptyImage;
                        LinearLayout listEmptyImage = (LinearLayout) ViewLookup.findChildViewById(R.id.listEmptyImage, view);
                        if (listEmptyImage != null) {
                            missingId = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewLookup.findChildViewById(R.id.recyclerView, view);
                            if (recyclerView != null) {
                                missingId = R.id.top;
                                if (ViewLookup.findChildViewById(R.id.top, view) != null) {
                                    ConstraintLayout root = (ConstraintLayout) view;
                                    this.binding = new GalleryMainBinding(root, backArrow, buttonDelete, buttonShare,
                                            listEmptyImage, recyclerView);
                                    Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        BaseBundle args = this.getArguments();
        // Both arguments are optional; a missing bundle or key leaves the field null.
        this.searchPath = args != null ? args.getString("testValue", null) : null;
        args = this.getArguments();
        this.folderName = args != null ? args.getString("FolderName", null) : null;
        // The folder name replaces the back-arrow text only when a non-empty name was passed.
        if (!(this.folderName == null || this.folderName.length() == 0)) {
            binding.backArrow.setText(this.folderName);
        }

        binding.backArrow.setOnClickListener(new BackOrFlashClickListener(0, this));
        binding.buttonDelete.setOnClickListener(new DeleteOrFlashClickListener(0, this));
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        binding.recyclerView.setHasFixedSize(true);
        // Cleared so that a recreated view does not append to photos loaded earlier.
        items.clear();
        String searchPathParam = this.searchPath;
        if (searchPathParam == null) {
            // Fixed directory path; listFiles returns null when the directory is missing or
            // unreadable, which leaves the list empty.
            File directory = new File("/storage/emulated/0/Pictures/MagnifierGlass/");
            File[] files = directory.listFiles();
            if (files != null) {
                int i = 0;

                for (int count = files.length; i < count; ++i) {
                    File file = files[i];
                    String path = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path, "file1.path");
                    // The extension check is case-sensitive: .png, .jpg, .jpeg and .JPG pass,
                    // while for example .PNG or .JPEG are skipped.
                    if (path.endsWith(".png") || file.getPath().endsWith(".jpg") || file.getPath().endsWith(".jpeg") || file.getPath().endsWith(".JPG")) {
                        ArrayList<GalleryPhoto> photo = items;
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "file1.name");
                        String filePath = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(filePath, "file1.path");
                        photo.add(new GalleryPhoto(name, filePath));
                    }
                }
            }
        }
        else {
            ArrayList list = new ArrayList();
            Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            final String[] projection = new String[]{"_data", "_display_name", "_size"};
            String selection = "_data like ? ";
            // With % on both sides, LIKE matches any image whose path contains the folder path, so
            // subfolders are included; searchPath /storage/emulated/0/DCIM/Camera/ matches
            // .../Camera/IMG_1.jpg and also .../Camera/Old/IMG_2.jpg.
            String[] selectionArgs = new String[]{"%" + searchPathParam + "%"};
            Context queryContext = requireContext();
            Cursor cursor = queryContext.getContentResolver().query(uri, projection,  selection, selectionArgs, null);
            Intrinsics.checkNotNull(cursor);
            try {
                // An exception while reading rows, including when the result is empty, is printed
                // and the cursor is closed.
                cursor.moveToFirst();

                do {
                    GalleryPhoto galleryPhoto = new GalleryPhoto();
                    String name = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                    Intrinsics.checkNotNullExpressionValue(name, "cursor.getString(cursor.\u2026ages.Media.DISPLAY_NAME))");
                    galleryPhoto.title = name;
                    String path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                    Intrinsics.checkNotNullExpressionValue(path, "cursor.getString(cursor.\u2026Store.Images.Media.DATA))");
                    galleryPhoto.path = path;
                    list.add(galleryPhoto);
                } while(cursor.moveToNext());

                cursor.close();
                ArrayList reversedList = new ArrayList();

                // Copies the rows in reverse cursor order.
                for (int index = list.size() - 1; index > -1; --index) {
                    reversedList.add(list.get(index));
                }

                list = reversedList;
            } catch (Exception ex) {
                ex.printStackTrace();
                cursor.close();
            }

            // If reading failed part-way, the photos read so far are kept, in unreversed order.
            this.items = list;
        }

        // Both buttons start hidden; the adapter is given them below.
        binding.buttonDelete.setVisibility(View.GONE);
        binding.buttonShare.setVisibility(View.GONE);

        ArrayList<GalleryPhoto> galleryPhotosList = this.items;
        Intrinsics.checkNotNullParameter(galleryPhotosList, "<this>");
        // For MediaStore results this cancels the reversal above, so the photos end up in cursor
        // order; directory files end up in reverse listFiles order.
        Collections.reverse(galleryPhotosList);
        FragmentActivity activity = this.requireActivity();
        Context context = this.requireContext();
        ArrayList<GalleryPhoto> photoList = this.items;
        TextView deleteButton = binding.buttonDelete;
        Intrinsics.checkNotNullExpressionValue(deleteButton, "binding.buttonDelete");
        TextView shareButton = binding.buttonShare;
        Intrinsics.checkNotNullExpressionValue(shareButton, "binding.buttonShare");
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "binding.recyclerView");
        LinearLayout emptyView = binding.listEmptyImage;
        Intrinsics.checkNotNullExpressionValue(emptyView, "binding.listEmptyImage");
        // Selecting mode is on only when a folder path was passed.
        boolean selectingMode = this.searchPath != null;
        ImageGalleryAdapter imageGalleryAdapter = new ImageGalleryAdapter(activity, context, photoList, deleteButton, shareButton, recyclerView, emptyView, selectingMode, new GalleryPickerLambda(this));
        adapter = imageGalleryAdapter;
        binding.recyclerView.setAdapter(imageGalleryAdapter);
        // 0 is View.VISIBLE and 8 is View.GONE: an empty list hides the grid and shows the empty
        // view; otherwise the empty view is hidden.
        byte visibility = 0;
        LinearLayout listEmptyImage;
        if (this.items.isEmpty()) {
            binding.recyclerView.setVisibility(View.GONE);
            listEmptyImage = binding.listEmptyImage;
        } else {
            listEmptyImage = binding.listEmptyImage;
            visibility = 8;
        }

        listEmptyImage.setVisibility(visibility);
    }

    /**
     * Scans in order for the first photo with selected == 1, stores its index in selectedIndex and
     * returns it; returns -1 without touching selectedIndex when no photo is selected.
     */
    public final int findSelectedIndex(ArrayList<GalleryPhoto> imgList) {
        Iterator iterator = imgList.iterator();

        while(iterator.hasNext()) {
            GalleryPhoto element = (GalleryPhoto) iterator.next();
            if (element.selected == 1) {
                selectedIndex = imgList.indexOf(element);
                return selectedIndex;
            }
        }

        return -1;
    }

    // Deletes the selected images one at a time; asks the user for consent where the system requires it
    public final void deleteSelectedImage() {
        // There is nothing to delete before onViewCreated has created the adapter.
        if (adapter == null) {
            return;
        } else {
            selectedItems = adapter.photos;
            // findSelectedIndex is called again on the next line; both calls leave the same index
            // in selectedIndex, which is used after the delete.
            if (findSelectedIndex((ArrayList)selectedItems) != -1) {
                List imagePathToDelete = selectedItems;
                String path = ((GalleryPhoto) imagePathToDelete.get(findSelectedIndex((ArrayList)selectedItems))).path;
                File file = new File(path);
                String absolutePath = file.getAbsolutePath();
                Intrinsics.checkNotNullExpressionValue(absolutePath, "file.absolutePath");
                Context idContext = requireContext();
                // The file path is turned into a MediaStore row ID, and the content URI of that
                // row is what gets deleted.
                long mediaId = MediaIdResolver.resolveId(idContext, absolutePath);
                Uri uri = ContentUris.withAppendedId(MediaStore.Images.Media.getContentUri("external"), mediaId);
                Intrinsics.checkNotNullExpressionValue(uri, "withAppendedId(\n        \u2026    mediaID\n            )");
                currentUri = uri;

                try {
                    Context deleteContext = requireContext();
                    ContentResolver contentResolver = deleteContext.getContentResolver();
                    Uri deleteUri = currentUri;
                    // currentUri was assigned just above, so this branch does not run in practice.
                    if (deleteUri == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("currentUri");
                        throw null;
                    }

                    // On Android 10 and later, deleting an image owned by another app throws
                    // RecoverableSecurityException here, which the catch handles.
                    contentResolver.delete(deleteUri, null, null);
                    ImageGalleryAdapter galleryAdapter = adapter;
                    int removedIndex = this.selectedIndex;
                    List<GalleryPhoto> photos = galleryAdapter.photos;
                    // Removes the photo from the adapter's own list, then reports the removal and
                    // the shifted positions so that visible items rebind.
                    photos.remove(removedIndex);
                    galleryAdapter.notifyItemRemoved(removedIndex);
                    galleryAdapter.notifyItemRangeChanged(0, photos.size());
                    // Leaves selection mode and hides both buttons.
                    galleryAdapter.isSelecting = false;
                    galleryAdapter.clearSelection();
                    galleryAdapter.deleteButton.setVisibility(View.INVISIBLE);
                    galleryAdapter.shareButton.setVisibility(View.INVISIBLE);
                    adapter.deleteButton.setVisibility(View.INVISIBLE);
                    adapter.shareButton.setVisibility(View.INVISIBLE);
                    // Calls itself again for the next photo still marked selected; the chain ends
                    // once findSelectedIndex returns -1.
                    deleteSelectedImage();
                } catch (Exception exception) {
                    // RecoverableSecurityException carries a system action that asks the user to
                    // allow the change; its IntentSender is launched and the answer reaches
                    // DeleteResultListener. Any other exception is dropped without a message, and
                    // the deletion chain stops.
                    if (exception instanceof RecoverableSecurityException) {
                        RecoverableSecurityException securityException = (RecoverableSecurityException)exception;
                        IntentSender intentSender = securityException.getUserAction().getActionIntent().getIntentSender();
                        IntentSenderRequest request = new IntentSenderRequest(intentSender, null, 0, 0);
                        this.deleteResultLauncher.launch(request);
                    }

                }
            }
        }
    }


}
