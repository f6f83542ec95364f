/*
 * Shows the items of one category in a grid. onCreate reads the category id and title from the
 * intent extras, builds the views, shows a loading dialog and starts a CategoriaTask with the
 * session cookie. The task hands its result to CategoryLoader. A "407" string closes the session,
 * any other string or a null shows an error dialog, a result with items fills the grid through
 * VodAdapter, and a result without items shows a message. The loading dialog is then hidden. The
 * screen is opened for a result with code 1234, and an OK result for that code is passed up before
 * this screen finishes.
 */
package mx.com.lanlevo.video.totalplay;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.AdapterBase;
import app.listeners.MessageDialog;
import app.listeners.VodAdapter;

import app.resources4.IntegerRes;
import app.resources4.LayoutRes2;
import app.resources4.ResourceIds2;
import app.resources4.StringIds;
import app.resources4.StyleRes;

import app.session.CookieStore;

import app.task.CategoriaTask;
import app.task.ValueHolder;

import app.ui2.LoadingDialog;

import app.util.RecyclerHelper;

import mx.com.lanlevo.core4.BaseTotalActivity;
import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.core4.auth.ProfileActivity;
import mx.com.lanlevo.recyclerviewpager.layoutmanager.AutoColumnGridLayoutManager;
import mx.com.lanlevo.video.totalplay.model.MostrarTodoVOD;
import mx.com.lanlevo.video.totalplay.model.VodVODTodos;
import mx.com.lanlevo.widget.AlertDialog2;

public class VODCategoriaActivity extends BaseTotalActivity {
    public String categoryId = "";
    public String title = "";
    public int counter = 0;
    public LoadingDialog loadingDialog = null;
    public MessageDialog messageDialog = null;
    public TextView titleView = null;
    public RecyclerView gridView = null;
    public RelativeLayout overlayLayout = null;
    public Button closeButton = null;
    public View backButton = null;

    /**
     * Request code 1234 must match the check in onActivityResult for the OK result to be passed
     * on.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent i = new Intent(activity, VODCategoriaActivity.class);
        i.putExtras(bundle);

        activity.startActivityForResult(i, 1234);
    }

    /**
     * The loading state shown here is only cleared at the end of CategoryLoader.run.
     */
    public final void loadData() {
        setLoading(true);

        CategoriaTask task = new CategoriaTask(new CategoryLoader(), categoryId, CookieStore.getSessionCookie());
        task.start();
    }

    public final void showErrorDialog() {
        // Skips the dialog when the activity is already closing.
        if (isFinishing())
            return;

        AlertDialog2.Builder builder = new AlertDialog2.Builder(new ContextThemeWrapper(this, StyleRes.alerta_tema));
        builder.setMessage(StringIds.app_name);
        builder.setTitle2(getResources().getString(StringIds.leyenda_general_1) + " " + getResources().getString(StringIds.leyenda_general_2));
        builder.setNegativeButton(StringIds.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        AlertDialog2 alert = builder.create();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(LayoutRes2.view_vod_categoria);

        // Datos recibidos en el intent
        Bundle args = getIntent().getExtras();
        if (args != null) {
            // With no extras, both fields keep their "" defaults. A missing key yields null from
            // getString.
            categoryId = args.getString("categoria");
            title = args.getString("titulo");
        }

        // CARGANDO DATOS DE INTERFAZ
        initViews();
        loadData();
        findViewById(ResourceIds2.action_bar_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProfileActivity.startActivity(VODCategoriaActivity.this);
            }
        });
    }

    public final void initViews() {
        backButton = findViewById(ResourceIds2.img_btn_atras);

        titleView = (TextView) findViewById(ResourceIds2.titulo_categoria);
        gridView = (RecyclerView) findViewById(ResourceIds2.gridview_categoria);

        // Column width is the configured padding plus 118 dp, converted to pixels for the layout
        // manager.
        AutoColumnGridLayoutManager grid = new AutoColumnGridLayoutManager(this, RecyclerHelper.dpToPx(this, getResources().getInteger(IntegerRes.vod_category__padding) + 118));

        grid.setEqualSpacing(false);
        grid.setBottomSpacing(RecyclerHelper.dpToPx(this, 10));
        gridView.setLayoutManager(grid);

        titleView.setText(title);

        overlayLayout = (RelativeLayout) findViewById(ResourceIds2.vista_general_lay);
        closeButton = (Button) findViewById(ResourceIds2.btn_cerrar_general);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                overlayLayout.setVisibility(View.GONE);
            }
        });

        ImageView fondoImagen = (ImageView) findViewById(ResourceIds2.fondo_actividad);

        //EVENTOS DE BOTON DE NAVEGACION ATRAS
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * True reuses the existing dialog or creates one. False dismisses it and drops the reference,
     * so the next true builds a new one.
     */
    public final void setLoading(Boolean value) {
        if (value) {
            if (loadingDialog == null)
                loadingDialog = LoadingDialog.showBasic(this, getString(StringIds.obtener_informacion), getString(StringIds.por_favor_espere), true);

            loadingDialog.show();
        } else {
            if (loadingDialog != null)
                loadingDialog.dismiss();

            loadingDialog = null;
        }
    }

    /**
     * Receives the task's result through getValue. The result may be a String code, a
     * MostrarTodoVOD or null.
     */
    public class CategoryLoader extends ValueHolder implements Runnable {
        public void run() {
            Object value = getValue();
            if (value != null) {
                if (value instanceof String) {
                    if (value.toString().equals("407")) {
                        AuthManager.getInstance().closeSession(VODCategoriaActivity.this);
                    }else{
                        showErrorDialog();
                    }
                } else if (value instanceof MostrarTodoVOD) {
                    MostrarTodoVOD todoVOD = (MostrarTodoVOD) getValue();

                    if (todoVOD.getArrayVods() != null) {
                        AdapterBase<VodVODTodos> adapter = new VodAdapter(VODCategoriaActivity.this);
                        adapter.setItems(categoryId, todoVOD.getArrayVods());
                        gridView.setAdapter(adapter);
                    } else {
                        // Dismisses any earlier message first, so at most one message dialog is
                        // tracked.
                        if (messageDialog != null) {
                            messageDialog.dismiss();
                            messageDialog = null;
                        }
                        messageDialog = new MessageDialog(VODCategoriaActivity.this, getString(StringIds.msj_error_1));
                        messageDialog.show();
                    }
                }
            } else {
                // Dialogo de intentar mas tarde
                showErrorDialog();
            }

            // Reached by every branch, so the loading dialog closes whether or not the load
            // succeeded.
            setLoading(false);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Passes RESULT_OK from a screen opened with code 1234 up to this screen's caller and
        // finishes this screen too, so an OK closes each screen opened this way in turn.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            setResult(resultCode);
            finish();
        } else
            super.onActivityResult(requestCode, resultCode, data);

    }
}
