package evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import evlelor.magnifyingglass.mobile.magnifier.digitalmagnifier.zoommagnify.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /** The device's media store: three photos in two folders. */
    public static class Media extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor rows = new MatrixCursor(projection);
            rows.addRow(new Object[] {"/storage/emulated/0/DCIM/Camera/a.jpg", "a.jpg", "Camera", "1"});
            rows.addRow(new Object[] {"/storage/emulated/0/Pictures/MagnifierGlass/b.png", "b.png", "MagnifierGlass", "2"});
            rows.addRow(new Object[] {"/storage/emulated/0/DCIM/Camera/c.jpg", "c.jpg", "Camera", "1"});
            return rows;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void listsOneCardPerBucketAndOpensTheTappedFolder() {
        Robolectric.setupContentProvider(Media.class, MediaStore.AUTHORITY);
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The folder screen is another area's: a blank stand-in takes its place here.
        activity.getSupportFragmentManager().setFragmentFactory(new FragmentFactory() {
            @Override
            public Fragment instantiate(ClassLoader loader, String className) {
                return className.endsWith(".GalleryMain") ? new Fragment() : super.instantiate(loader, className);
            }
        });
        NavHostFragment host = new NavHostFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, host).commitNow();
        NavController nav = host.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.nav_graph);
        graph.setStartDestination(R.id.album2);
        nav.setGraph(graph, null);
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
        RecyclerView.ViewHolder first = list.findViewHolderForAdapterPosition(0);
        assertEquals("Camera", ((TextView) first.itemView.findViewById(R.id.Album_Folder_text)).getText().toString());

        first.itemView.findViewById(R.id.Album_Folder).performClick();
        assertEquals(R.id.gallery_main, nav.getCurrentDestination().getId());
        Bundle args = nav.getCurrentBackStackEntry().getArguments();
        assertEquals("/storage/emulated/0/DCIM/Camera/", args.getString("testValue"));
        assertEquals("Camera", args.getString("FolderName"));
        assertTrue(args.getBoolean("isOcr"));
    }
}
