/*
 * Runs the avatar upload through the image picker. The Gallery provider answers MediaStore queries
 * with freshly written PNG files, and the avatar screen opens the picker grid through its album
 * option. The grid hands the chosen image to the crop screen. Results are passed by hand with
 * receiveResult, from crop to grid to avatar screen, because each activity is started on its own.
 * Uploads on the StubServer are counted before and after, so a success adds exactly one file and
 * the cancelled paths add none.
 */
package com.belvovel.dtpdoctor.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.belvovel.dtpdoctor.host.Screens;
import com.belvovel.dtpdoctor.identify.identify.AddHeadActivity;
import com.belvovel.dtpdoctor.model.bean.OnAuditResult;
import com.belvovel.dtpdoctor.picker.ImageCropPActivity;
import com.belvovel.stub.server.StubServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;

import javax.imageio.ImageIO;

/** An image picked from the device's gallery, cropped and uploaded to the server (the avatar for audit). */
public class PickerTest extends MeTestBase {

    /** The device's gallery: MediaStore answers with the PNG files named in {@link #names}. */
    public static class Gallery extends ContentProvider {
        /**
         * Set by openPicker before the provider is registered; each query writes one file per
         * name, so the grid shows one child per name.
         */
        static String[] names;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The columns are whatever projection the caller asked for, and the row fills them by
            // position, so it fits only the five-column order noted below.
            MatrixCursor cursor = new MatrixCursor(projection);
            for (String name : names) {
                File image = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), name);
                try {
                    image.getParentFile().mkdirs();
                    // A blank 300x200 RGB PNG is written on every query, so the file exists with a
                    // real size and timestamp.
                    ImageIO.write(new BufferedImage(300, 200, BufferedImage.TYPE_INT_RGB), "png", image);
                } catch (java.io.IOException e) {
                    // query can't throw a checked IOException, so it is rethrown unchecked and
                    // fails the test.
                    throw new IllegalStateException(e);
                }
                // DATE_ADDED is in seconds, so the lastModified milliseconds are divided by 1000.
                Object[] row = {name, image.getAbsolutePath(), image.length(), "image/png", image.lastModified() / 1000};
                cursor.addRow(row); // the picker asks for DISPLAY_NAME, DATA, SIZE, MIME_TYPE, DATE_ADDED
            }
            return cursor;
        }

        /**
         * Only queries are served; the other operations do nothing.
         */
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** A new doctor on the avatar screen (not uploaded yet) opens the picker from the album: [avatar, picker]. */
    private static Activity[] openPicker(String phone, String... gallery) {
        // Each test registers its own number, so the avatar screen starts for a doctor with no
        // upload yet.
        Taps.register(phone);
        shadowOf(Screens.app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Gallery.names = gallery;
        // Registers Gallery under the MediaStore authority so the picker's queries reach it.
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        OnAuditResult avatar = new OnAuditResult();
        avatar.auditType = 6;
        avatar.auditShowStatus = 1;
        // The audit record is handed to the avatar screen as an extra rather than loaded.
        Activity head = Screens.start(new Intent(Screens.app(), AddHeadActivity.class).putExtra("upimg", avatar));
        Screens.view(head, "tv_upload_h").performClick();
        Screens.idle(Duration.ZERO);
        ((ListView) Taps.byId(Screens.dialog(), "dialog_list")).performItemClick(null, 1, 1); // "相册"
        // peek leaves the for-result entry in place, so the tests fetch the same intent again with
        // getNextStartedActivityForResult when delivering the grid's result.
        Activity grid = Screens.start(shadowOf(head).peekNextStartedActivityForResult().intent);
        RecyclerView images = (RecyclerView) Screens.view(grid, "recycler");
        // Thumbnails bind in the background; waiting for one child per name makes getChildAt safe
        // to call.
        Taps.until(() -> images.getChildCount() == gallery.length);
        return new Activity[]{head, grid};
    }

    @Test
    public void pickCropAndUploadAvatar() {
        int uploads = uploads();
        Activity[] screens = openPicker("13700009001", "IMG_0001.png");
        Activity head = screens[0];
        Activity grid = screens[1];
        ((RecyclerView) Screens.view(grid, "recycler")).getChildAt(0).performClick();
        Screens.view(grid, "btn_ok").performClick();

        ShadowActivity.IntentForResult cropping = shadowOf(grid).getNextStartedActivityForResult();
        Activity crop = Screens.start(cropping.intent);
        assertEquals(ImageCropPActivity.class, crop.getClass());
        Screens.view(crop, "btn_ok").performClick();
        Taps.until(crop::isFinishing);
        // The crop result goes back to the grid by hand, and the grid then finishes with its own
        // result.
        shadowOf(grid).receiveResult(cropping.intent, shadowOf(crop).getResultCode(), shadowOf(crop).getResultIntent());
        assertTrue(grid.isFinishing());
        // The grid's result reaches the avatar screen against the intent peeked in openPicker,
        // which starts the upload.
        shadowOf(head).receiveResult(shadowOf(head).getNextStartedActivityForResult().intent,
                shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());

        Taps.awaitToast("上传成功");
        // Exactly one new upload file on the server.
        assertEquals(uploads + 1, uploads());
        assertTrue(head.isFinishing());
    }

    /** Rules: the picker keeps to its limit, and a crop or pick given up uploads nothing. */
    @Test
    public void limitAndCancelledPicksUploadNothing() {
        int uploads = uploads();
        Activity[] screens = openPicker("13700009002", "IMG_0002.png", "IMG_0003.png");
        Activity grid = screens[1];
        RecyclerView images = (RecyclerView) Screens.view(grid, "recycler");
        images.getChildAt(0).performClick();
        Screens.idle(Duration.ZERO);
        // The button shows the count over the limit, here 1/1, so a tap on the second image is
        // refused with a toast.
        assertEquals("完成(1/1)", Taps.text(grid, "btn_ok"));
        images.getChildAt(1).performClick();
        assertEquals("最多选择1张图片", Screens.toast());

        Screens.view(grid, "btn_ok").performClick();
        Activity crop = Screens.start(shadowOf(grid).getNextStartedActivityForResult().intent);
        // Backing out of crop closes only that screen; the grid stays for another choice.
        Screens.view(crop, "btn_back").performClick();
        assertTrue(crop.isFinishing());
        assertFalse(grid.isFinishing());

        // Backing out of the grid finishes it with its cancel result, which is handed to the
        // avatar screen; the idle gives any upload a second to appear.
        Screens.view(grid, "btn_back").performClick();
        shadowOf(screens[0]).receiveResult(shadowOf(screens[0]).getNextStartedActivityForResult().intent,
                shadowOf(grid).getResultCode(), shadowOf(grid).getResultIntent());
        Screens.idle(Duration.ofSeconds(1));
        // No new upload and the avatar screen still open.
        assertEquals(uploads, uploads());
        assertFalse(screens[0].isFinishing());
    }

    private static int uploads() {
        // Counts server files named upload-...; comparing before and after separates this test's
        // uploads from earlier ones.
        return (int) StubServer.start().files.keySet().stream().filter(name -> name.startsWith("upload-")).count();
    }
}
