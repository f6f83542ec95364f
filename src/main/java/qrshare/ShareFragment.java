/*
 * Screen that shows the signed-in account as a QR code in two image views, plus a button that
 * opens a URL carried in Parameters. show stores the Parameters under "arg_param" and adds the
 * fragment to the R.id.fragment container with tag and back-stack name "WinOneGb". onCreate reads
 * the arguments back, so the fragment needs arguments holding that key. Both buttons finish by
 * triggering the activity's back press, which pops this back-stack entry.
 */
package qrshare;

import android.content.Intent;
import android.graphics.Bitmap;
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

import com.TotalPlay.totalplay.R;
import com.google.zxing.WriterException;

import java.util.EnumMap;
import java.util.Map;

import mx.com.lanlevo.core4.home.model.Parameters;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;

import mx.garrobex.mobile.onboarding.activation.SessionManager;

import com.google.zxing.common.BitMatrix;

public class ShareFragment extends Fragment {
    public Parameters parameters;

    public static void show(FragmentManager fragmentManager, Parameters parameters) {
        Fragment f = new ShareFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("arg_param", parameters);
        f.setArguments(bundle);
        fragmentManager.beginTransaction().add(R.id.fragment, f, "WinOneGb").addToBackStack("WinOneGb").commit();
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments rather than a constructor lets the value survive fragment
        // recreation, since the framework restores arguments.
        this.parameters = (Parameters) getArguments().getParcelable("arg_param");
    }

    @Override // androidx.fragment.app.Fragment
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.gana1gb__fragment_share, container, false);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button btnShare = (Button) view.findViewById(R.id.gana1gb__next);
        ImageView qrCodeImageView = (ImageView) view.findViewById(R.id.img_qr);
        ImageView btnBack = (ImageView) view.findViewById(R.id.gana1gb__back);
        ImageView twitterQrCodeImageView = (ImageView) view.findViewById(R.id.img_qr_twitter);
        // The account string from the session profile is the QR payload.
        String account = SessionManager.getInstance().getProfileVO().getAccount();
        showQrCode(account, qrCodeImageView, twitterQrCodeImageView);
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // The target URL arrives Base64-encoded in the parameters.
                ShareFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(new String(Base64.decode(ShareFragment.this.parameters.urlBase64.getBytes(), 0)))));
                // Flag 0 is Base64.DEFAULT. After the viewer is launched, the back press removes
                // this screen.
                ShareFragment.this.getActivity().onBackPressed();
            }
        });
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                ShareFragment.this.getActivity().onBackPressed();
            }
        });
    }

    public void showQrCode(String data, ImageView imageView, ImageView twitterImageView) {
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // A margin of 0 removes the quiet-zone border the writer would otherwise add, so the
            // code reaches the bitmap edges.
            hints.put(EncodeHintType.MARGIN, 0);
            // 400×400 is the requested size; the matrix's actual width and height drive the bitmap
            // below.
            BitMatrix bitMatrix = new MultiFormatWriter().encode(data, BarcodeFormat.QR_CODE, 400, 400, hints);
            int width = bitMatrix.getWidth();
            int height = bitMatrix.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                int offset = y * width;
                for (int x = 0; x < width; x++) {
                    // -16777216 is opaque black (0xFF000000) and -1 is opaque white (0xFFFFFFFF).
                    // Set modules are dark.
                    pixels[offset + x] = bitMatrix.get(x, y) ? -16777216 : -1;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // The stride equals width because pixels were filled row by row.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            imageView.setImageBitmap(bitmap);
            // Both views share one bitmap instance.
            twitterImageView.setImageBitmap(bitmap);
        } catch (WriterException e) {
            // If encoding fails, neither view gets a new image.
            e.printStackTrace();
        }
    }
}
