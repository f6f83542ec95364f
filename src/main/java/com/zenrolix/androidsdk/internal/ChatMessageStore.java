/*
 * Stores chat messages in the chat_messages SQLite table, keyed by message id, and reads them back
 * as MessageResponse objects in timestamp order. insert writes each attachment through the
 * AttachmentRepository and keeps the returned value in the attachment column. getAll loads all
 * attachments into a map once, and mapMessage joins each row to its attachment by that column.
 * DatabaseHelper owns the schema and versioning, every query goes through getDatabase to the
 * helper's writable database, and close shuts both the helper and the attachment repository.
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

import com.zenrolix.androidsdk.chat.Chat;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Persists and observes chat messages in a local SQLite database.
 */
public class ChatMessageStore {

    private DatabaseHelper dbHelper;
    private AttachmentRepository attachmentCache;
    public static final String TAG = "b3";

    public ChatMessageStore(Context context) {
        this(
                new DatabaseHelper(context.getApplicationContext()),
                new AttachmentRepository(context)
        );
    }

    @WorkerThread
    public void insert(MessageResponse... messages) {
        if (messages == null || messages.length == 0) {
            return;
        }

        ContentValues cv = new ContentValues();
        for (MessageResponse message : messages) {
            // Drop values left over from the previous message
            cv.clear();
            if (message.getAttachment() != null) {
                cv.put(
                        DatabaseHelper.CHAT_MESSAGE_ATTACHMENT_COLUMN_NAME,
                        attachmentCache.insertAttachments(message.getAttachment())
                );
            }
            if (message.getMetadata() != null) {
                // Metadata is stored as the JSONObject's string form and parsed again by
                // reader.getJson when read.
                cv.put(DatabaseHelper.CHAT_MESSAGE_METADATA_COLUMN_NAME, message.getMetadata().toString());
            }
            cv.put(DatabaseHelper.CHAT_MESSAGE_ID_COLUMN_NAME, message.getMessageId());
            cv.put(DatabaseHelper.CHAT_MESSAGE_TIMESTAMP_COLUMN_NAME, message.getTimestamp());
            cv.put(DatabaseHelper.CHAT_MESSAGE_ENGAGEMENT_ID_COLUMN_NAME, message.getEngagementId());
            cv.put(DatabaseHelper.CHAT_MESSAGE_CONTENT_COLUMN_NAME, message.getContent());
            // Target and sender are stored as enum names, which mapMessage turns back with
            // Participant.valueOf. Renaming an enum constant therefore makes older rows fail to
            // read.
            cv.put(DatabaseHelper.CHAT_MESSAGE_TARGET_COLUMN_NAME, message.getTarget().name());
            cv.put(DatabaseHelper.CHAT_MESSAGE_SENDER_COLUMN_NAME, message.getSender().name());
            // CONFLICT_REPLACE deletes any row with the same _id primary key and inserts this one,
            // so re-inserting a message id overwrites it, and an absent attachment or metadata
            // becomes null. A -1 result means failure. Rows already inserted for earlier messages
            // in the same call remain, since no transaction wraps the loop.
            long id = getDatabase().insertWithOnConflict(DatabaseHelper.CHAT_TABLE_NAME, null, cv, SQLiteDatabase.CONFLICT_REPLACE);
            if (id < 0) {
                throw new SQLException("Failed to insert, look for logs with 'SQLiteLog' tag");
            }
        }
    }

    @WorkerThread
    public MessageResponse[] getAll() {
        // No columns or selection are given, so every column of every row is returned, oldest
        // timestamp first.
        Cursor cursor = getDatabase().query(
                DatabaseHelper.CHAT_TABLE_NAME,
                null,
                null,
                null,
                null,
                null,
                DatabaseHelper.CHAT_MESSAGE_TIMESTAMP_COLUMN_NAME + " ASC"
        );
        // Attachments are loaded once for the whole result rather than per row, and mapMessage
        // looks each one up by the row's attachment id.
        Map<Long, AttachmentImpl> attachments = this.attachmentCache.loadAttachments();

        CursorReader reader = new CursorReader(cursor);
        MessageResponse[] array = reader.readArray(MessageResponse.class, cr -> mapMessage(attachments, cr));
        reader.close();

        return array;
    }

    public io.reactivex.Single<MessageResponse[]> observeAll() {
        return io.reactivex.Single.b(this::emitMessages).l(om.a_2.a());
    }

    private static MessageResponse mapMessage(Map<Long, AttachmentImpl> attachments, CursorReader reader) {
        JSONObject metadata;
        // A metadata value that fails to parse is logged with the cursor position. The message is
        // still returned, with null metadata.
        try {
            metadata = reader.getJson(DatabaseHelper.CHAT_MESSAGE_METADATA_COLUMN_NAME);
        } catch (JSONException e) {
            GliaLog.error(TAG, "Failed to read chat message metadata from the DB entry " + reader.getPosition(), e);
            metadata = null;
        }

        // The attachment id is read as a long and used as the key into the preloaded map. An id
        // with no entry gives a null attachment.
        long attachmentId = reader.getLong(DatabaseHelper.CHAT_MESSAGE_ATTACHMENT_COLUMN_NAME);
        MessageResponse   result = new MessageResponse(
                DateUtils.formatTime(reader.getValue(DatabaseHelper.CHAT_MESSAGE_TIMESTAMP_COLUMN_NAME), false),
                reader.getValue(DatabaseHelper.CHAT_MESSAGE_ID_COLUMN_NAME),
                reader.getValue(DatabaseHelper.CHAT_MESSAGE_ENGAGEMENT_ID_COLUMN_NAME),
                reader.getValue(DatabaseHelper.CHAT_MESSAGE_CONTENT_COLUMN_NAME),
                Chat.Participant.valueOf(reader.getValue(DatabaseHelper.CHAT_MESSAGE_TARGET_COLUMN_NAME)),
                Chat.Participant.valueOf(reader.getValue(DatabaseHelper.CHAT_MESSAGE_SENDER_COLUMN_NAME)),
                attachments != null ? attachments.get(attachmentId) : null,
                metadata);
        return result;
    }

    /**
     * Reads every message through getAll on the calling thread and passes the whole array to the
     * emitter at once.
     */
    private void emitMessages(io.reactivex.SingleEmitter emitter) {
        MessageResponse[] messages = getAll();
        emitter.a(messages);
    }

    public boolean hasMessage(String id) {
        Cursor cursor = getDatabase().query(
                DatabaseHelper.CHAT_TABLE_NAME,
                new String[] {DatabaseHelper.CHAT_MESSAGE_ID_COLUMN_NAME},
                DatabaseHelper.CHAT_MESSAGE_ID_COLUMN_NAME + " = ?",
                new String[] {id},
                null,
                null,
                null
        );
        // Only the id column is queried, with the id bound as a selection argument. Because _id is
        // the primary key, the count is 0 or 1.
        boolean result = cursor.getCount() > 0;
        cursor.close();
        return result;
    }

    public void close() {
        dbHelper.close();
        attachmentCache.close();
    }

    @VisibleForTesting
    public ChatMessageStore(DatabaseHelper dbHelper, AttachmentRepository attachmentCache) {
        this.dbHelper = dbHelper;
        this.attachmentCache = attachmentCache;
    }

    @VisibleForTesting
    public SQLiteDatabase getDatabase() {
        return dbHelper.getWritableDatabase();
    }

    /**
     * Drops and recreates the chat table, which deletes all stored messages. Attachments held by
     * the repository are not touched here.
     */
    public void recreateTables() {
        dbHelper.recreateTables(getDatabase());
    }

    @VisibleForTesting
    public static class DatabaseHelper extends SQLiteOpenHelper {

        static final String CHAT_TABLE_NAME = "chat_messages";
        private static final String CHAT_MESSAGE_ID_COLUMN_NAME = "_id";
        private static final String CHAT_MESSAGE_TIMESTAMP_COLUMN_NAME = "timestamp";
        private static final String CHAT_MESSAGE_ENGAGEMENT_ID_COLUMN_NAME = "engagement_id";
        private static final String CHAT_MESSAGE_CONTENT_COLUMN_NAME = "content";
        private static final String CHAT_MESSAGE_TARGET_COLUMN_NAME = "target";
        private static final String CHAT_MESSAGE_SENDER_COLUMN_NAME = "sender";
        private static final String CHAT_MESSAGE_ATTACHMENT_COLUMN_NAME = "attachment";
        public static final String CHAT_MESSAGE_METADATA_COLUMN_NAME = "metadata";

        public DatabaseHelper(Context context) {
            // Sets the database file name and schema version 3. Raising the version makes
            // SQLiteOpenHelper call onUpgrade on the next open.
            super(context, "GliaMessages.db", null, 3);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            createTable(db);
        }

        private static void createTable(SQLiteDatabase db) {
            // In the schema, _id is a TEXT primary key, timestamp and attachment are INTEGER, and
            // all other columns are TEXT. Metadata comes last, matching the column that the 2-to-3
            // upgrade appends.
            db.execSQL("CREATE TABLE " + CHAT_TABLE_NAME + " (" +
                    CHAT_MESSAGE_ID_COLUMN_NAME + " TEXT PRIMARY KEY," +
                    CHAT_MESSAGE_TIMESTAMP_COLUMN_NAME + " INTEGER," +
                    CHAT_MESSAGE_ENGAGEMENT_ID_COLUMN_NAME + " TEXT," +
                    CHAT_MESSAGE_CONTENT_COLUMN_NAME + " TEXT," +
                    CHAT_MESSAGE_TARGET_COLUMN_NAME + " TEXT," +
                    CHAT_MESSAGE_SENDER_COLUMN_NAME + " TEXT," +
                    CHAT_MESSAGE_ATTACHMENT_COLUMN_NAME + " INTEGER," +
                    CHAT_MESSAGE_METADATA_COLUMN_NAME + " TEXT" +
                    ")");
        }

        private void dropTable(SQLiteDatabase db) {
            db.execSQL("DROP TABLE IF EXISTS " + CHAT_TABLE_NAME);
        }

        public void recreateTables(SQLiteDatabase db) {
            dropTable(db);
            createTable(db);
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Only the 2-to-3 step keeps existing rows, by adding the nullable metadata column.
            // Any other upgrade, such as 1 to 3, drops the table and loses the stored messages.
            if (oldVersion == 2 && newVersion == 3) {
                db.execSQL("ALTER TABLE " + CHAT_TABLE_NAME + " ADD COLUMN " + CHAT_MESSAGE_METADATA_COLUMN_NAME + " TEXT");
            }
            else {
                recreateTables(db);
            }
        }

        @Override
        public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // SQLiteOpenHelper's default onDowngrade throws, so this override wipes and recreates
            // the table when an older schema version opens a newer file.
            recreateTables(db);
        }
    }
}
