/*
 * Ends the portability flow by showing the folio passed in its arguments, and lets the user share
 * or save an image of the screen. showSuccessFragment empties the back stack before showing it.
 * onCreateView sets a success result on the hosting activity. The share path writes a JPEG to the
 * cache and hands it out through a FileProvider URI.
 */
package portability;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.TotalPlay.totalplay.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.util.AppUtils;

import screenshot.ScreenshotDialog;

public class SuccessFragment extends Fragment {
    /**
     * Overwritten from the ARG_FOLIO argument in onCreateView, before onViewCreated puts it on
     * screen.
     */
    public String folio = "0002342400";

    public static void showSuccessFragment(FragmentManager fragmentManager, String folio) {
        // popBackStack is asynchronous, so the count stays the same during the loop and one pop is
        // queued per entry, clearing every earlier step. The replace is not added to the back
        // stack, so back from here goes to the activity's own handling.
        for(int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
        Fragment fragment = new SuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ARG_FOLIO", folio);
        fragment.setArguments(bundle);
        fragmentManager.beginTransaction()
                       .setCustomAnimations(R.anim.enter_left_to_right, R.anim.fade_out, R.anim.fade_in, R.anim.exit_right_to_left)
                       .replace(R.id.fragment, fragment, "SuccessfulSentFragment")
                       .commit();
    }

    public final void showSaveBitmapDialog(final View view) {
        ScreenshotDialog dialog = ScreenshotDialog.newInstance();
        // Captures the view as it currently looks and hands that bitmap to the dialog as a
        // preview. Both snackbars last 2000 ms.
        dialog.setPreviewBitmap(AppUtils.getViewBitmap(view));
        dialog.setPreviewFormat("JPG");
        dialog.setSaveListener(new ScreenshotDialog.SaveListener() {
                                   @Override
                                   public void onSaveBitmapCanceled() {
                                       Snackbar.make(view, "Se canceló la captura.", 2000).show();
                                   }

                                   @Override
                                   public void onSaveBitmapCompleted() {
                                       Snackbar.make(view, "Captura Guardada.", 2000).show();

                                   }
                               }
        );
        dialog.show(getFragmentManager(), "saveBitmap");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        folio = getArguments().getString("ARG_FOLIO");
        Intent returnIntent = new Intent();
        returnIntent.putExtra("PORTABILIDAD", "success");
        // Result code 1 equals Activity.RESULT_FIRST_USER. Together with PORTABILIDAD=success in
        // the intent, it tells the caller the request went through even if the user then leaves
        // with back.
        getActivity().setResult(1, returnIntent);
        return inflater.inflate(R.layout.core4__fragment_successful_sent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.portabilidad__folio)).setText(getString(R.string.portabilidad__folio, folio));
        view.findViewById(R.id.portabilidad__share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDraw(view);
            }
        });
        view.findViewById(R.id.portabilidad__capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSaveBitmapDialog(view);
            }
        });
        view.findViewById(R.id.portabilidad__accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().onBackPressed();
            }
        });
    }

    public final void shareDraw(View view) {
        try {
            File mFolder = new File(getActivity().getCacheDir(), "images");
            mFolder.mkdirs();
            // Always writes images/image.jpg in the cache directory, so each share overwrites the
            // previous capture. Quality 100 is the highest JPEG setting.
            FileOutputStream stream = new FileOutputStream(mFolder + "/image.jpg");
            Bitmap viewBitmap = AppUtils.getViewBitmap(view);
            viewBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.close();
            File file = new File(getActivity().getCacheDir(), "images");
            File newFile = new File(file, "image.jpg");
            // The authority has to match a FileProvider declared for the app, with the images
            // cache folder among its shared paths. The receiving app gets read access only through
            // the grant flag set below.
            Uri newFileUri = FileProvider.getUriForFile(getActivity(), "mx.com.lanlevo.core4.fileprovider", newFile);
            if(newFileUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The content resolver asks the provider for the type, and FileProvider derives it
                // from the .jpg extension, giving a JPEG MIME type.
                shareIntent.setDataAndType(newFileUri, getActivity().getContentResolver().getType(newFileUri));
                shareIntent.putExtra(Intent.EXTRA_STREAM, newFileUri);
                startActivity(Intent.createChooser(shareIntent, "Elige una aplicación."));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
