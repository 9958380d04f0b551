/*
 * Keeps a media store in memory for the running app. Each insert adds a row, reserves a file under
 * the external cache's Pictures folder, and registers read and write streams for the row's URI
 * with Robolectric's content resolver, so opening that URI reaches the file. Queries list the
 * rows, or only one when the URI ends in a number, and each row's size is read from disk at query
 * time. install registers the provider once per application, and photo inserts a generated JPEG
 * through the resolver and grants the image read permission.
 */
package start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.provider.MediaStore;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * The phone's media store (gallery and downloads) for the tests and the start: rows in memory, files on disk, read and
 * written through plain file streams; it stands in for Robolectric's SQLite-backed one, which needs its native runtime.
 */
public class Gallery extends ContentProvider {
    /**
     * Rows are kept in insert order; a row's _ID is its one-based position, which its item URI
     * repeats.
     */
    private final List<Map<String, Object>> rows = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        Map<String, Object> row = new HashMap<>();
        values.keySet().forEach(k -> row.put(k, values.get(k)));
        File file = new File(getContext().getExternalCacheDir(), "Pictures/" + values.getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        file.getParentFile().mkdirs();
        // The id is taken before the row is added, so the first insert gets 1, which matches the
        // id the item URI gets after the add.
        row.put(MediaStore.MediaColumns._ID, rows.size() + 1L);
        row.put(MediaStore.MediaColumns.DATA, file.getPath());
        row.put(MediaStore.Files.FileColumns.MEDIA_TYPE, MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE);
        row.put(MediaStore.MediaColumns.BUCKET_ID, 1L);
        row.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Pictures");
        row.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000);
        rows.add(row);
        Uri item = ContentUris.withAppendedId(uri, rows.size());
        ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
        // Each open makes a new stream on the file, and the output stream truncates it, so a
        // second write replaces the picture.
        resolver.registerInputStreamSupplier(item, () -> open(() -> new FileInputStream(file)));
        resolver.registerOutputStreamSupplier(item, () -> open(() -> new FileOutputStream(file)));
        return item;
    }

    private interface Opener<T> {
        T open() throws IOException;
    }

    /**
     * The registered suppliers cannot throw checked exceptions, so a failed open surfaces as
     * UncheckedIOException.
     */
    private static <T> T open(Opener<T> opener) {
        try {
            return opener.open();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        // Only the first page of a paged query gets rows. A limit of "60 offset 0", or no limit at
        // all, falls through ContentProvider's default to the five-argument query, while "60
        // offset 60" gets an empty cursor, which ends the paging.
        String limit = args == null ? null : args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT);
        return limit != null && !limit.matches(".*offset 0") ? new MatrixCursor(projection) : super.query(uri, projection, args, signal);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor c = new MatrixCursor(projection);
        String id = uri.getLastPathSegment();
        for (Map<String, Object> row : rows) {
            // A numeric last segment, as in .../media/2, picks the row with that _ID; any other
            // URI lists every row.
            if (id.matches("\\d+") && !id.equals(String.valueOf(row.get(MediaStore.MediaColumns._ID)))) continue;
            // The size is read here because the file is written only after insert returns; a
            // projected column the row lacks comes back null.
            row.put(MediaStore.MediaColumns.SIZE, new File((String) row.get(MediaStore.MediaColumns.DATA)).length());
            c.addRow(Arrays.stream(projection).map(row::get).toArray());
        }
        return c;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    private static Application installedIn;
    private static int photos;

    /** Makes this the media store of the running app. */
    public static void install() {
        // A different application reinstalls the provider and resets the photo counter; repeat
        // calls within the same one do nothing.
        if (installedIn == RuntimeEnvironment.getApplication()) return;
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        installedIn = RuntimeEnvironment.getApplication();
        photos = 0;
    }

    /** A photo in the phone's gallery (IMG_0001.jpg, IMG_0002.jpg, ...), which the user has let the app see. */
    public static void photo() throws IOException {
        install();
        Application a = RuntimeEnvironment.getApplication();
        ContentValues v = new ContentValues();
        v.put(MediaStore.MediaColumns.DISPLAY_NAME, String.format("IMG_%04d.jpg", ++photos));
        v.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
        BufferedImage img = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++)
            for (int y = 0; y < 200; y++) img.setRGB(x, y, x * 7919 * photos ^ y * 104729);
        // insert returns the item URI whose output supplier writes the row's file, so ImageIO's
        // bytes land on disk.
        try (OutputStream out = a.getContentResolver().openOutputStream(a.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, v))) {
            ImageIO.write(img, "jpg", out);
        }
        shadowOf(a).grantPermissions("android.permission.READ_MEDIA_IMAGES");
    }
}
