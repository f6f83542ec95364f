/*
 * Builds a home-screen widget with three buttons that each fire a distinct alert through
 * ValneTorSendAlertIntentService without opening the app. onUpdate runs updateWidget for every
 * widget id the system passes in. updateWidget inflates the layout, attaches a PendingIntent to
 * each button and pushes the result to the AppWidgetManager. onEnabled and onDisabled do nothing.
 */
package mx.com.lanlevo.core4.valnetor.lockscreen;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.widget.RemoteViews;

import com.TotalPlay.totalplay.R;

import mx.com.lanlevo.core4.valnetor.services.ValneTorSendAlertIntentService;

public class HomeScurityAppWidget extends AppWidgetProvider {
    /**
     * Public and static, so other code can refresh a single widget by id; each call rebuilds the
     * RemoteViews from scratch instead of patching the previous ones.
     */
    public static void updateWidget(Context context, AppWidgetManager appWidgetManager, int appWidgetId) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.homescurity__app_widget);
        // The alert codes are "0" for SOS, "1" for fire and "2" for medical, each with its own
        // request code, so the three PendingIntents stay apart.
        views.setOnClickPendingIntent(R.id.valnetor__btn_sos,
                ValneTorSendAlertIntentService.createPendingIntent(context, 0, "0"));
        views.setOnClickPendingIntent(R.id.valnetor__btn_fire,
                ValneTorSendAlertIntentService.createPendingIntent(context, 1, "1"));
        views.setOnClickPendingIntent(R.id.valnetor__btn_medic,
                ValneTorSendAlertIntentService.createPendingIntent(context, 2, "2"));
        appWidgetManager.updateAppWidget(appWidgetId, views);
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        // An empty id array updates nothing.
        for(int appWidgetId : appWidgetIds)
            updateWidget(context, appWidgetManager, appWidgetId);
    }

    @Override
    public void onEnabled(Context context) {
    }

    @Override
    public void onDisabled(Context context) {
    }
}
