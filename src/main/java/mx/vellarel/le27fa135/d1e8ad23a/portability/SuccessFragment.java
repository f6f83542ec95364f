/*
 * Confirms that the form was sent and shows the folio returned for it. It also lets the user share
 * or save a capture of the screen. showFragment pops the counted back stack entries and then
 * replaces the container with a new instance that carries the folio in its arguments. onCreateView
 * reads the folio back and sets the activity result to code 1 with an extra. Sharing writes a JPEG
 * into the cache folder and exposes it through FileProvider, while saving opens ImageSaveDialog
 * with a preview of the screen.
 */
package mx.vellarel.le27fa135.d1e8ad23a.portability;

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

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;
import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import mx.ixvenex.capture.ImageSaveDialog;
import mx.vellarel.le27fa135.util.NetworkUtils;

// Fragmento empleado para mostrar confirmacion de envio satisfactorio del formulario
public class SuccessFragment extends Fragment {
    /**
     * This default is overwritten in onCreateView by the folio taken from the arguments.
     */
    public String mFolio = StringDecoder.decryptSafe("97235");   // Folio recibido por el backend

    // Se carga este fragmento como el activo
    public static void showFragment(FragmentManager manager, String folio) {
        // popBackStack is asynchronous, so the entry count stays the same during the loop and one
        // pop is queued per entry. Once they run, back no longer returns to the form steps.
        for(int i = 0; i < manager.getBackStackEntryCount(); i++) {
            manager.popBackStack();
        }
        // The folio travels in the arguments Bundle, which the fragment manager keeps across
        // recreation, unlike a constructor field.
        Fragment fragment = new SuccessFragment();
        Bundle arguments = new Bundle();
        arguments.putString(StringDecoder.decryptSafe("97236"), folio);
        fragment.setArguments(arguments);
        manager.beginTransaction()
                .setCustomAnimations(R.anim.enter_left_to_right,
                        R.anim.fade_out,
                        R.anim.fade_in,
                        R.anim.exit_right_to_left)
                .replace(R.id.fragment, fragment, StringDecoder.decryptSafe("97237"))
                .commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments is only set when the fragment is created through showFragment, so creating
        // it any other way leaves the arguments null.
        mFolio = getArguments().getString(StringDecoder.decryptSafe("97238"));
        Intent intent = new Intent();
        intent.putExtra(StringDecoder.decryptSafe("97239"), StringDecoder.decryptSafe("97240"));
        // Result code 1 with this intent is what the caller of the activity receives when the
        // activity finishes; the caller of PortabilityActivity matches code 1 in its
        // onActivityResult and forwards the data.
        getActivity().setResult(1, intent);
        return inflater.inflate(R.layout.core4__fragment_successful_sent, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.portabilidad__folio)).setText(getString(R.string.portabilidad__folio, mFolio));

        view.findViewById(R.id.portabilidad__share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The root view of the fragment is passed in, so the capture covers the whole
                // confirmation screen, including the folio.
                shareDraw(view);
            }
        });
        view.findViewById(R.id.portabilidad__capture).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveDraw(view);
            }
        });
        view.findViewById(R.id.portabilidad__accept).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back stack was emptied by showFragment, so this hands the back press to the
                // activity's own back handling.
                getActivity().onBackPressed();
            }
        });
    }

    // Mostrar panel para almacenar imagen capturada en pantalla
    public final void saveDraw(View view) {
        ImageSaveDialog saveDialog = ImageSaveDialog.newInstance();
        // The bitmap is rendered from the view at the moment of the click.
        saveDialog.setPreviewBitmap(NetworkUtils.getBitmapFromView(view));
        saveDialog.setPreviewFormat(StringDecoder.decryptSafe("97241"));
        saveDialog.setOnSaveBitmapListener(new ImageSaveDialog.SaveListener() {
            @Override
            public void onSaveBitmapCompleted() {
                // 2000 is passed as a custom duration in milliseconds, so the snackbar shows for
                // two seconds.
                Snackbar.make(view, StringDecoder.decryptSafe("97231"), 2000).show();
            }

            @Override
            public void onSaveBitmapCanceled() {
                Snackbar.make(view, StringDecoder.decryptSafe("97230"), 2000).show();
            }
        });
        // The dialog is shown through this fragment's manager under a decoded tag.
        saveDialog.show(getFragmentManager(), StringDecoder.decryptSafe("97242"));
    }

    // Se crea un selector de aplicaciones para poder compartir la imagen capturada en pantalla
    public final void shareDraw(View view) {
        String imagesFolder = StringDecoder.decryptSafe("97243");
        try {
            // mkdirs leaves an existing folder as it is, and its boolean result is ignored.
            File tempDir = new File(getActivity().getCacheDir(), imagesFolder);
            tempDir.mkdirs();
            FileOutputStream fileOutputStream = new FileOutputStream(tempDir + StringDecoder.decryptSafe("97244"));
            // JPEG quality 100 is the top of the 0 to 100 range, so the image is written with the
            // least compression.
            NetworkUtils.getBitmapFromView(view).compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
            fileOutputStream.close();
            File imagePath = new File(getActivity().getCacheDir(), imagesFolder);
            File newFile = new File(imagePath, StringDecoder.decryptSafe("97245"));
            // FileProvider.getUriForFile needs an authority that matches a provider declared by
            // the app. The file must also lie under one of that provider's configured paths, or
            // the call throws.
            Uri contentUri = FileProvider.getUriForFile(getActivity(), StringDecoder.decryptSafe("97246"), newFile);
            if (contentUri != null) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(StringDecoder.decryptSafe("97247"));
                // The read grant lets the receiving app open the content URI without any file
                // permission.
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.setDataAndType(contentUri, getActivity().getContentResolver().getType(contentUri));
                shareIntent.putExtra(StringDecoder.decryptSafe("97248"), contentUri);
                startActivity(Intent.createChooser(shareIntent, "Elige una aplicación."));
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
