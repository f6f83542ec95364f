package mx.com.lanlevo.pdf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a PDF document as a vertical list of its pages, which can be pinched to zoom: from a
 * file, from its bytes, or from a URL that is downloaded first (into the cache, under the given
 * name). Each page is drawn at the view's width when it scrolls into view.
 */
public class PdfRendererView extends FrameLayout {

    private final PinchZoomRecyclerView pageList;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;
    private PdfRenderMode renderMode = PdfRenderMode.NORMAL;

    public PdfRendererView(@NonNull Context context) {
        this(context, null);
    }

    public PdfRendererView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PdfRendererView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pageList = new PinchZoomRecyclerView(context);
        pageList.setLayoutManager(new LinearLayoutManager(context));
        addView(pageList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** Whether a document is open and shown. */
    public boolean isLoaded() {
        return renderer != null;
    }

    /** Declares IOException as its callers expect; a file that can't be opened leaves the view empty. */
    public void initWithFile(File file, PdfRenderMode mode) throws IOException {
        close();
        renderMode = mode;
        try {
            descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            renderer = new PdfRenderer(descriptor);
            pageList.setAdapter(new PageAdapter());
        } catch (IOException | SecurityException e) {
            close();
        }
    }

    public void initWithData(byte[] data, PdfRenderMode mode) throws IOException {
        File file = new File(getContext().getCacheDir(), "pdf_" + System.identityHashCode(this) + ".pdf");
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(data);
        } catch (IOException e) {
            close();
            throw e;
        }
        initWithFile(file, mode);
    }

    /** Downloads the document, then shows it; a failed download leaves the view empty. */
    public void loadUrl(final String url, final PdfRenderMode mode, final String cacheName) {
        final File file = new File(getContext().getCacheDir(), cacheName + ".pdf");
        new Thread(() -> {
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful() || response.body() == null) return;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
                    byte[] buffer = new byte[8192];
                    int read;
                    while ((read = in.read(buffer)) != -1) out.write(buffer, 0, read);
                }
                mainHandler.post(() -> {
                    try {
                        initWithFile(file, mode);
                    } catch (IOException e) {
                        close();
                    }
                });
            } catch (IOException | IllegalArgumentException e) {
                // nothing shown
            }
        }).start();
    }

    /** Closes the document; the view shows nothing until another is opened. */
    public void close() {
        pageList.setAdapter(null);
        if (renderer != null) {
            renderer.close();
            renderer = null;
        }
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException ignored) {
            }
            descriptor = null;
        }
    }

    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView page = new ImageView(parent.getContext());
            page.setAdjustViewBounds(true);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (renderer == null) return;
            synchronized (PdfRendererView.this) {
                try (PdfRenderer.Page page = renderer.openPage(position)) {
                    int width = getWidth() > 0 ? getWidth() : getResources().getDisplayMetrics().widthPixels;
                    int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                    ((ImageView) holder.itemView).setImageBitmap(bitmap);
                }
            }
        }

        @Override
        public int getItemCount() {
            return renderer == null ? 0 : renderer.getPageCount();
        }
    }
}
