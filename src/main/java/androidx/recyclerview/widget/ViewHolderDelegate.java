package androidx.recyclerview.widget;

import app.strings.StringVault;

public abstract class ViewHolderDelegate
{
    private ViewHolderDelegate() {
        throw new UnsupportedOperationException(StringVault.decryptSafe("34462"));
    }
    
    /**
     * Overwrites the holder's mPosition directly; nothing else on the holder is updated.
     */
    public static void setPosition(final RecyclerView.ViewHolder viewHolder, final int mPosition) {
        viewHolder.mPosition = mPosition;
    }
}
