/*
 * Stores chat message attachments as rows of one SQLite table and reads them back.
 * insertAttachments writes each attachment's type and, depending on the type, its files or its
 * single-choice options, image URL and selected option, all as JSON text. loadAttachments reads
 * every row into a map keyed by the row's _id and picks the attachment class from the type column.
 * The nested helper creates the table on first open and drops and recreates it on downgrade. All
 * database access goes through getDatabase.
 */
package com.zenrolix.androidsdk.internal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.annotation.VisibleForTesting;
import androidx.annotation.WorkerThread;

import com.zenrolix.androidsdk.chat.FilesAttachment;
import com.zenrolix.androidsdk.chat.MessageAttachment;

import java.util.Map;

public class AttachmentRepository {

    private AttachmentDbHelper dbHelper;

    public AttachmentRepository(Context context) {
        // Passing the application context keeps the helper from holding on to a shorter-lived
        // context such as an activity.
        this(new AttachmentDbHelper(context.getApplicationContext()));
    }

    @VisibleForTesting
    public AttachmentRepository(AttachmentDbHelper dbHelper) {
        this.dbHelper = dbHelper;
    }

    @WorkerThread
    public long insertAttachments(AttachmentImpl... attachments) {
        // Null or empty input inserts nothing and returns -1, the same value a failed insert would
        // give.
        if (attachments == null || attachments.length == 0) {
            return -1;
        }

        // Only the row id of the last inserted attachment is returned; each pass overwrites the
        // previous id.
        long id = -1;
        ContentValues values = new ContentValues();
        for (AttachmentImpl attachment : attachments) {
            // One ContentValues object is reused, so it is cleared first to keep columns from the
            // previous attachment, such as files, out of this row.
            values.clear();
            values.put("type", attachment.getType().toString());
            // Types outside the handled cases store only the type column.
            switch (attachment.getType()) {
                case FILES:
                    FilesAttachment filesAttachment = (FilesAttachment)attachment;
                    values.put("files", NetworkConfig.toJson(filesAttachment.getFiles()));
                    break;
                case SINGLE_CHOICE:
                case SINGLE_CHOICE_RESPONSE:
                    SingleChoiceAttachmentImpl singleChoiceAttachment = (SingleChoiceAttachmentImpl)attachment;
                    values.put("single_choice_options", NetworkConfig.toJson(singleChoiceAttachment.getOptions()));
                    // The image_url column is written only when an image URL is present, so
                    // otherwise it stays NULL.
                    singleChoiceAttachment.getImageUrl().ifPresent(imageUrl -> values.put("image_url", imageUrl));
                    values.put("single_choice_response", NetworkConfig.toJson(singleChoiceAttachment.getSelectedOption()));
                    break;
            }

            // _id is never put, so SQLite assigns a new autoincrement id to each row. A -1 result
            // stops the loop with an SQLException, and rows inserted earlier in the same call
            // remain.
            id = getDatabase().insertWithOnConflict("chat_messages_attachments", null, values, SQLiteDatabase.CONFLICT_REPLACE);
            if (id == -1)
                throw new SQLException("Failed to insert, look for logs with 'SQLiteLog' tag");
        }
        return id;
    }

    @WorkerThread
    public Map<Long, AttachmentImpl> loadAttachments() {
        // Reads all columns of all rows, with no filter or ordering.
        Cursor cursor = getDatabase().query("chat_messages_attachments", null, null, null, null, null, null);
        CursorReader reader = new CursorReader(cursor);
        Map<Long, AttachmentImpl> attachmentMap = reader.readMap(AttachmentRepository::readId, this::readAttachment);
        reader.close();
        return attachmentMap;
    }

    @VisibleForTesting
    public SQLiteDatabase getDatabase() {
        // getWritableDatabase opens or creates the database on first use and runs onCreate or
        // onDowngrade as needed. Later calls return the same open handle.
        return dbHelper.getWritableDatabase();
    }

    private static Long readId(CursorReader reader) {
        return reader.getLong("_id");
    }

    private AttachmentImpl readAttachment(CursorReader reader) {
        // valueOf throws IllegalArgumentException when a stored type name matches no constant.
        MessageAttachment.Type type = MessageAttachment.Type.valueOf(reader.getString("type"));
        switch (type) {
            case FILES:
                return new FilesAttachmentImpl(NetworkConfig.fromJson(reader.getString("files"), AttachmentFileImpl[].class));
            case SINGLE_CHOICE:
                return new SingleChoiceAttachmentImpl(
                        NetworkConfig.fromJson(reader.getString("single_choice_options"), SingleChoiceOptionImpl[].class),
                        (String) reader.getValue("image_url"));
            case SINGLE_CHOICE_RESPONSE:
                // A response row is rebuilt only from its single_choice_response column, read as a
                // String, with an empty image URL. Its options column is not read.
                return new SingleChoiceAttachmentImpl(NetworkConfig.fromJson((String) reader.getValue("single_choice_response"), String.class), "");
            default:
                // Any other type becomes a plain AttachmentImpl that carries only its type.
                return new AttachmentImpl(type);
        }
    }

    public void close() {
        dbHelper.close();
    }

    @VisibleForTesting
    public static class AttachmentDbHelper extends SQLiteOpenHelper {
        /**
         * Installing a build with a higher version calls onUpgrade. A lower version calls
         * onDowngrade, which wipes the table.
         */
        private final static int DATABASE_VERSION = 1;
        private final static String DATABASE_NAME = "GliaMessagesAttachments.db";

        public AttachmentDbHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // The table is dropped before it is created because createTable has no IF NOT EXISTS.
            // All stored attachments are lost.
            dropTable(db);
            createTable(db);
        }

        private void createTable(SQLiteDatabase db) {
            // AUTOINCREMENT keeps _id values from being reused after deletes. Every other column
            // is nullable TEXT, and lists are stored as JSON.
            db.execSQL("CREATE TABLE chat_messages_attachments (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                    "type TEXT," +
                    "single_choice_options TEXT," +
                    "single_choice_response TEXT," +
                    "image_url TEXT," +
                    "files TEXT" +
                    ")");
        }

        private void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS chat_messages_attachments");
        }
    }
}
