/*
 * Serves picked documents as a content provider. uri() writes the bytes to a file in the app's
 * cache directory, registers this provider under the downloads-documents authority and returns a
 * content Uri ending in the encoded name. When the app reads that Uri, query answers its display
 * name and size and openFile opens it read-only; both map the Uri's last path segment back to the
 * same cache file, so uri() must run before either.
 */
package com.gartelor.ahasolar.ui.activity;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The system's document picker as the app reads what it hands back: a content Uri whose provider answers the
 * document's display name (OpenableColumns) and its bytes.
 */
public final class PickedDocument extends ContentProvider {
    /**
     * The authority the system's downloads documents provider uses, so the Uri looks like one the
     * picker returns.
     */
    private static final String AUTHORITY = "com.android.providers.downloads.documents";

    /** The Uri the picker hands back for a document of that name and content. */
    static Uri uri(String name, byte[] bytes) throws IOException {
        Files.write(file(name).toPath(), bytes);
        // The file is written first so it exists by the time the app reads through the provider.
        Robolectric.setupContentProvider(PickedDocument.class, AUTHORITY);
        // Uri.encode keeps a name with spaces or slashes as one path segment; getLastPathSegment
        // decodes it back, so "my file.pdf" becomes "my%20file.pdf" and maps back to the same
        // file.
        return Uri.parse("content://" + AUTHORITY + "/document/" + Uri.encode(name));
    }

    /**
     * Creates the directory on each call and gives the same path for the same name.
     */
    private static File file(String name) {
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), "documents");
        dir.mkdirs();
        return new File(dir, name);
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        // A single row with the name and size; projection, selection and sort order are ignored.
        MatrixCursor cursor = new MatrixCursor(new String[]{OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
        // File.length is 0 for a name that was never written.
        cursor.addRow(new Object[]{uri.getLastPathSegment(), file(uri.getLastPathSegment()).length()});
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // Throws FileNotFoundException for a name uri() never wrote.
        return ParcelFileDescriptor.open(file(uri.getLastPathSegment()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // Every document reports a PDF type, whatever its name.
        return "application/pdf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
