/*
 * Holds the metadata of one chat attachment file: url, content type, deleted flag, name, size and
 * id, each tied to a JSON key through SerializedName. AttachmentRepository rebuilds arrays of
 * these from stored JSON.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.AttachmentFile;
import com.zenrolix.androidsdk.engagement.EngagementFile;

import com.google.gson.annotations.SerializedName;

public class AttachmentFileImpl implements AttachmentFile {
    @SerializedName("url")
    private final String url;

    @SerializedName("content_type")
    private final String contentType;

    @SerializedName("deleted")
    private final boolean deleted;

    @SerializedName("name")
    private final String name;

    @SerializedName("size")
    private final long size;

    @SerializedName("id")
    private final String fileId;

    /**
     * Builds an entry that carries only the engagement file's id. Url, content type and name are
     * left null, deleted is false and size is -1.
     */
    public AttachmentFileImpl(EngagementFile file) {
        this.fileId = file.getId();
        this.url = null;
        this.contentType = null;
        this.deleted = false;
        this.name = null;
        this.size = -1;
    }


    public String getUrl() {
        return url;
    }

    @Override
    public String getContentType() {
        return contentType;
    }

    @Override
    public String getId() {
        return fileId;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }
}
