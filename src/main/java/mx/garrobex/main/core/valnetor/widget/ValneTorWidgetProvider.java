package mx.garrobex.main.core.valnetor.widget;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import app.strings.StringDecoder;

import com.TotalPlay.totalplay.R;

import mx.garrobex.main.core.valnetor.services.AlarmSendService;

/**
 * Implementation of App Widget functionality.
 */
public class ValneTorWidgetProvider extends AppWidgetProvider {

    /**
     * Rebuilds all three buttons and replaces the whole view of the given widget.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {

        RemoteViews views = new RemoteViews(context.getPackageName(),
                R.layout.homescurity__app_widget);

        // Each button needs its own request code, otherwise the PendingIntents are shared
        views.setOnClickPendingIntent(R.id.valnetor__btn_sos, AlarmSendService.createPendingIntent(context, 0, StringDecoder.decryptSafe("96008")));
        views.setOnClickPendingIntent(R.id.valnetor__btn_fire, AlarmSendService.createPendingIntent(context, 1, StringDecoder.decryptSafe("96009")));
        views.setOnClickPendingIntent(R.id.valnetor__btn_medic, AlarmSendService.createPendingIntent(context, 2, StringDecoder.decryptSafe("96010")));

        // Replaces the views that were set before for this widget id.
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // There may be multiple widgets active, so update all of them
        for (int appWidgetId : appWidgetIds) {
            // An empty id array updates nothing.
            updateWidget(context, appWidgetManager, appWidgetId);
        }
    }

    @Override
    public void onDisabled(Context context) {
        // Nothing to do when the last widget is disabled
    }

    @Override
    public void onEnabled(Context context) {
        // Nothing to do when the first widget is created
    }
}
