/*
 * Maps ZXing result points from camera-frame coordinates into a preview area by scaling with the
 * preview-to-frame size ratio, swapping axes for portrait and mirroring for landscape. The array
 * overload calls the single-point method on each element, so the output keeps the input's length
 * and order.
 */
package mx.vellarel.le27fa135.d1e8ad23a.barcode;

import android.graphics.Point;
import android.graphics.PointF;

import com.google.zxing.ResultPoint;

public class PointTransformer {

    public PointF[] transform(ResultPoint[] points, boolean isFlippedVertical, Orientation2 orientation, Point previewArea, Point sourceContentSize) {
        PointF[] transformedPoints = new PointF[points.length];
        int i = 0;
        for (ResultPoint point : points) {
            transformedPoints[i++] = transform(point, isFlippedVertical, orientation, previewArea, sourceContentSize);
        }
        return transformedPoints;
    }

    // Maps a point from the camera frame to preview coordinates; null for any other orientation.
    public PointF transform(ResultPoint point, boolean isFlippedVertical, Orientation2 orientation, Point previewArea, Point
            sourceContentSize) {
        // The frame's x and y sizes are used as floats. A zero size makes the divisions below
        // yield Infinity or NaN rather than throw.
        float orientedCameraPreviewWidth = sourceContentSize.x;
        float orientedCameraPreviewHeight = sourceContentSize.y;

        float scaleX;
        float scaleY;
        PointF transformedPoint = null;

        if (orientation == Orientation2.PORTRAIT) {
            // In portrait the frame axes are swapped. With a 640x480 frame and a 480x640 preview
            // both scales are 1, so point (100,50) maps to (430,100).
            scaleX = previewArea.x / orientedCameraPreviewHeight;
            scaleY = previewArea.y / orientedCameraPreviewWidth;
            transformedPoint = new PointF((orientedCameraPreviewHeight - point.getY()) * scaleX, point.getX() * scaleY);
            if (isFlippedVertical) {
                // Mirrors within the preview height, so the traced y of 100 becomes 540.
                transformedPoint.y = previewArea.y - transformedPoint.y;
            }
        } else if (orientation == Orientation2.LANDSCAPE) {
            scaleX = previewArea.x / orientedCameraPreviewWidth;
            scaleY = previewArea.y / orientedCameraPreviewHeight;
            // Landscape measures from the opposite corner on both axes.
            transformedPoint = new PointF(previewArea.x - point.getX() * scaleX, previewArea.y - point.getY() * scaleY);
            if (isFlippedVertical) {
                // The flip undoes only the horizontal mirror, leaving x as the scaled frame x.
                transformedPoint.x = previewArea.x - transformedPoint.x;
            }
        }
        return transformedPoint;
    }
}
