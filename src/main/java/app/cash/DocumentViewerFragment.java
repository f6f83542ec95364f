/*
 * Displays a PDF in a PdfRendererView, chosen by a boolean argument: either Base64 text decoded in
 * memory or a file name under the public Downloads directory. show adds the viewer on top of the
 * container with a back stack entry, so Back removes it and reveals the fragment beneath. The
 * renderer is closed in onDestroyView.
 */
package app.cash;

import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenrolix.widgets.R;

import java.io.File;
import java.io.IOException;

import android.util.Base64;
import mx.com.lanlevo.pdf.PdfRendererView;
import mx.com.lanlevo.pdf.PdfRenderMode;

public class DocumentViewerFragment extends Fragment
{
    public PdfRendererView pdfView;

    /**
     * When isPreview is true, args is Base64-encoded PDF data; otherwise it is a file name
     * relative to Downloads.
     */
    public static Fragment newInstance(String args, boolean isPreview)
    {
        Fragment fragment = new DocumentViewerFragment();
        Bundle arguments = new Bundle();
        arguments.putString("arg_pdf", args);
        arguments.putBoolean("arg_pdf_type", isPreview);
        fragment.setArguments(arguments);
        return fragment;
    }

    public static void show(FragmentManager manager, String args, boolean isPreview)
    {
        manager.beginTransaction()
                .add(R.id.container, newInstance(args, isPreview), "DocumentViewerFragment")
                .addToBackStack("DocumentViewerFragment")
                .commit();
    }

    @Override
    public void onDestroyView()
    {
        // Releases the renderer before the view hierarchy is torn down; pdfView is assigned in
        // onViewCreated.
        pdfView.close();
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        this.pdfView = view.findViewById(com.TotalPlay.totalplay.R.id.pdfView);
        try
        {
            if (getArguments().getBoolean("arg_pdf_type"))
            {
                // Decodes the whole document into a byte array held in memory.
                pdfView.initWithData(Base64.decode(getArguments().getString("arg_pdf"), Base64.DEFAULT), PdfRenderMode.NORMAL);
            }
            else
            {
                // The name is resolved against the Downloads directory, e.g. "doc.pdf" becomes
                // Downloads/doc.pdf.
                File external = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                pdfView.initWithFile(new File(external, getArguments().getString("arg_pdf")), PdfRenderMode.NORMAL);

            }
        }
        catch (IOException e)
        {
            // An IOException from either init path is only logged, and the view is left without a
            // document.
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(com.TotalPlay.totalplay.R.layout.cash__fragment_document_viewer, container, false);
    }
}
