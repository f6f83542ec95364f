/*
 * Shows a PDF in a CustomStatusView, loaded from Base64 text, from a file path, or from a file in
 * the public Downloads directory. The two showFragment overloads build instances through
 * newInstance, which stores the path, the name and two flags in the argument bundle. onViewCreated
 * reads those arguments back to pick the source and load it. onDestroyView then closes the view
 * that onViewCreated looked up.
 */
package mx.com.lanlevo.core41.cash.ui;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.strings.StringVault;

import com.facetec.sdk.R;

import java.io.File;
import java.io.IOException;

import android.util.Base64;
import mx.vellarel.le27fa135.zoomview.CustomStatusView;
import mx.com.lanlevo.pdf.PdfRenderMode;

public class DocumentViewerFragment extends Fragment {

    public CustomStatusView pdfView;

    /**
     * Adds the viewer over R.id.container, with fromStorage passed as the Base64 flag and internal
     * storage off. The same tag goes on the back stack, so Back removes only this viewer.
     */
    public static void showFragment(FragmentManager manager, String path, boolean fromStorage) {
        manager.beginTransaction()
                .add(R.id.container,
                        newInstance(path, fromStorage, false, StringVault.getString("101038")),
                        StringVault.getString("101039"))
                .addToBackStack(StringVault.getString("101039"))
                .commit();
    }

    /**
     * Passes Base64 off and internal storage on, so path is read as a full file path. The viewer
     * goes into a different container id from the other overload.
     */
    public static void showFragment(FragmentManager manager, String path, String name) {
        manager.beginTransaction()
                .add(com.TotalPlay.totalplay.R.id.fragment,
                        newInstance(path, false, true, name),
                        StringVault.getString("101037"))
                .addToBackStack(StringVault.getString("101037"))
                .commit();
    }

    /**
     * base_64 makes the path argument hold the PDF bytes as Base64 text. internal_storage is only
     * checked when base_64 is false.
     */
    public static Fragment newInstance(String path, boolean base_64, boolean internal_storage, String name) {
        DocumentViewerFragment fragment = new DocumentViewerFragment();
        Bundle bundle = new Bundle();
        bundle.putString(StringVault.getString("101033"), path);
        bundle.putString(StringVault.getString("101034"), name);
        bundle.putBoolean(StringVault.getString("101035"), base_64);
        bundle.putBoolean(StringVault.getString("101036"), internal_storage);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_document_viewer, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pdfView = view.findViewById(com.TotalPlay.totalplay.R.id.pdfView);
        try {
            boolean base64 = getArguments().getBoolean("arg_pdf_type");
            String path = StringVault.getString("101040");
            if (base64) {
                // Base64.DEFAULT accepts line breaks in the encoded text.
                pdfView.initWithData(Base64.decode(getArguments().getString(path), Base64.DEFAULT), PdfRenderMode.NORMAL);
            } else {
                boolean internalStorage = getArguments().getBoolean(StringVault.getString("101041"));
                if (internalStorage) {
                    pdfView.initWithFile(new File(getArguments().getString(path)), PdfRenderMode.NORMAL);
                } else {
                    // With neither flag set, the path is relative to public Downloads, so "a.pdf"
                    // loads Downloads/a.pdf.
                    File filePDF = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), getArguments().getString(path));
                    pdfView.initWithFile(filePDF, PdfRenderMode.NORMAL);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        // close the renderer
        pdfView.close();
        super.onDestroyView();
    }

}
