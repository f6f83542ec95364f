/*
 * Click listener that puts the given folio on the system clipboard as plain text labeled "Folio"
 * and shows a short confirmation toast. It reads the activity and context from the fragment at
 * click time, so the fragment must still be attached then.
 */
package app.zalvifen;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

public class CopyFolioListener implements View.OnClickListener {

    public final TrackOrderFragment fragment;
    public final String folio;

    public CopyFolioListener(TrackOrderFragment fragment, String folio) {
        this.fragment = fragment;
        this.folio = folio;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Folio", folio);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(fragment.getContext(), "Texto copiado en el portapapeles", Toast.LENGTH_SHORT).show();
    }
}
