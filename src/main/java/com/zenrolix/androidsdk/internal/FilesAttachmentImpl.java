/*
 * Holds the file list of a files-type message attachment, tagging the base class with Type.FILES
 * and mapping the array to the "files" JSON field through Gson's SerializedName.
 */
package com.zenrolix.androidsdk.internal;

import com.zenrolix.androidsdk.chat.AttachmentFile;
import com.google.gson.annotations.SerializedName;
import com.zenrolix.androidsdk.chat.FilesAttachment;
import com.zenrolix.androidsdk.chat.MessageAttachment;

public class FilesAttachmentImpl extends AttachmentImpl implements FilesAttachment {
    @SerializedName("files")
    private final AttachmentFileImpl[] files;

    public FilesAttachmentImpl(AttachmentFileImpl[] files)
    {
        super(MessageAttachment.Type.FILES);
        this.files = files;
    }

    /**
     * Returns the stored array itself, not a copy.
     */
    @Override public AttachmentFile[] getFiles()
    {
        return files;
    }
}
