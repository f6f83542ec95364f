/*
 * Shows the selected profile's account as a QR code and offers a button that opens a share link
 * carried by an OrderRequest. showFragment puts the OrderRequest into an argument bundle and adds
 * the fragment to the R.id.fragment container with a back stack entry. onCreate reads an
 * OrderRequest parcelable back from the arguments into parameters. onViewCreated draws the QR once
 * into two image views and wires the next button, which Base64-decodes parameters.urlBase64 into a
 * Uri, launches an intent with it and then leaves the screen. The back arrow only leaves the
 * screen.
 */
package mx.com.lanlevo.core41.upsell;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.strings.StringVault;

import com.TotalPlay.totalplay.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.EnumMap;
import java.util.Map;

import mx.talbetia.model.OrderRequest;
import mx.quanenix.app.mobile.app.prefs.ProfilePrefs;

public class WinOneGbFragment extends Fragment {
    //region FIELDS

    public OrderRequest parameters;

    //endregion

    //region METHODS

    //region FRAGMENT SUPER METHODS

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the view exists, so parameters is set by the time the next button can be
        // pressed; this requires arguments to have been set, as showFragment does.
        parameters = getArguments().getParcelable(StringVault.getString("114282")); //$NON-NLS-1$
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.gana1gb__fragment_share, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button btnNext = view.findViewById(R.id.gana1gb__next);
        ImageView qrImage = view.findViewById(R.id.img_qr);
        ImageView qrBack = view.findViewById(R.id.gana1gb__back);
        ImageView qrImageTwitter = view.findViewById(R.id.img_qr_twitter);
        // The QR payload is the account of the currently selected profile, re-encoded each time
        // the view is created.
        generateQr(ProfilePrefs.getPerfilSeleccionado().getProfileVO().getAccount(), qrImage, qrImageTwitter);
        btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share URL is stored Base64-encoded in the parameters
                byte[] url64Decode = Base64.decode(parameters.urlBase64.getBytes(), Base64.DEFAULT);
                // The decoded bytes become a String with the platform default charset before being
                // parsed as the intent's data Uri.
                Uri url = Uri.parse(new String(url64Decode));
                String actionStr = StringVault.getString("114264");
                // The intent action is looked up from the string vault; the decoded link is the
                // data.
                Intent shareIntent = new Intent(actionStr, url);
                startActivity(shareIntent);
                // Leaving right after starting the intent means that coming back from the target
                // app does not return to this screen.
                getActivity().onBackPressed();
            }
        });

        qrBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts like the system back key, popping the back stack entry that showFragment
                // added.
                getActivity().onBackPressed();
            }
        });

    }
    //endregion

    public void generateQr(String line, ImageView qrImage, ImageView qrImageTwitter) {
        // Encodes line as a QR bit matrix and converts it into a black and white bitmap that both
        // image views share.
        try {
            Map<EncodeHintType, Object> hintMap = new EnumMap<>(EncodeHintType.class);
            // A margin of 0 drops the quiet zone, so the code modules fill the requested area.
            hintMap.put(EncodeHintType.MARGIN, 0);
            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix bitMatrix = multiFormatWriter.encode(
                    line,
                    BarcodeFormat.QR_CODE,
                    400, 400, hintMap);
            // Sizes are read back from the matrix instead of assuming 400, and every later step
            // uses them.
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            // Pixels are stored row by row, so index = row * width + column; with width 400, row 2
            // column 5 is index 805.
            int[] pixels = new int[width * height];
            for (int row = 0; row < height; row++) {
                int offset = row * width;
                for (int column = 0; column < width; column++) {
                    // BitMatrix.get takes x (column) first, then y (row).
                    pixels[offset + column] = bitMatrix.get(column, row) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride of width matches the row-major layout of pixels.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            qrImage.setImageBitmap(bitmap);
            // One bitmap instance is set on both views.
            qrImageTwitter.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // If encoding fails, the images keep whatever they showed before.
            e.printStackTrace();
        }
    }

    //endregion

    //region STATIC METHODS

    public static void showFragment(FragmentManager parent, OrderRequest orderRequest) {
        // Builds a new fragment, attaches the order as an argument, and adds it on top of the
        // current content.
        Fragment fragment = new WinOneGbFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(StringVault.getString("114280"), orderRequest); //$NON-NLS-1$
        fragment.setArguments(bundle);
        FragmentTransaction fragmentTransaction = parent.beginTransaction();
        // The same tag names both the added fragment and its back stack entry.
        String tag = StringVault.getString("114281");
        (fragmentTransaction.add(R.id.fragment, fragment, tag)
        ).addToBackStack(tag)//$NON-NLS-1$
                .commit();
    }

    //endregion
}
