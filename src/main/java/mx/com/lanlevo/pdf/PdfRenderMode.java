package mx.com.lanlevo.pdf;

/**
 * How PdfRendererView draws a document's pages: NORMAL renders each page at the view's width for
 * reading on screen.
 */
public enum PdfRenderMode {
    NORMAL
}
