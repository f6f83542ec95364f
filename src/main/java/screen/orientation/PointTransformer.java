/*
 * Maps source points onto the display's pixel space for the current orientation, scaling canvas
 * coordinates by the ratio of display size to canvas size. transformPoints applies transformPoint
 * to each element of an array and keeps the order.
 */
package screen.orientation;

import android.graphics.Point;
import android.graphics.PointF;

import app.geometry.SourcePoint;

/**
 * Transforma las coordenadas de los puntos a la proporcion de la pantalla
 * segun la orientacion actual
 */

public class PointTransformer {
    public PointF transformPoint(SourcePoint oPrevious, boolean invertY, ScreenOrientation currentOrientation, Point displaySize, Point canvasSize) {
        PointF fPoint = null;
        float width = canvasSize.x;
        float height = canvasSize.y;

        float dWidth = displaySize.x;
        float dHeight = displaySize.y;

        // Portrait swaps axes. Take canvas 100x200, display 400x600 and point (10, 50): wRatio is
        // 2 and hRatio is 6, so the result is (2*(200-50), 6*10) = (300, 60), and invertY turns y
        // into 540.
        if(currentOrientation == ScreenOrientation.PORTRAIT){
            float wRatio = dWidth / height;
            float hRatio = dHeight / width;

            fPoint = new PointF(wRatio * (height - oPrevious.getY()), hRatio * oPrevious.getX());

            if(invertY){
                fPoint.y = dHeight - fPoint.y;
            }

        }else if(currentOrientation == ScreenOrientation.LANDSCAPE){

            // Landscape keeps the axes but mirrors both from the display's right and bottom edges;
            // invertY here flips x back.
            float wRatio = dWidth / width;
            float hRatio = dHeight / height;

            fPoint = new PointF(dWidth - wRatio * oPrevious.getX(), dHeight - hRatio * oPrevious.getY());

            if(invertY){
                fPoint.x = dWidth - fPoint.x;
            }
        }
        // Null when currentOrientation matches neither value, for example when it is null.
        return fPoint;
    }

    public PointF[] transformPoints(SourcePoint[] oPrevious, boolean invertY, ScreenOrientation currentOrientation, Point displaySize, Point canvasSize) {

        PointF[] pf = new PointF[oPrevious.length];
        int count2 = 0;

        for (SourcePoint val: oPrevious) {
            pf[count2] = transformPoint(val,invertY, currentOrientation,displaySize,canvasSize);
            count2++;
        }
        return pf;
    }

}
