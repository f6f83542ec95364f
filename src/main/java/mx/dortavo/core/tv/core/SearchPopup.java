/*
 * Runs a content search panel: the text field accepts a query, and both the keyboard action and
 * the search button start a background SearchTask once the text is longer than two characters,
 * with a loading dialog shown meanwhile. SearchResultHandler is handed to that task, and its run
 * method reads the returned object and either reports an error, ends the session, or passes
 * SearchResults to crearListaBusqueda. crearListaBusqueda groups the results into collapsible
 * sections chosen by the static invocador and installs a new SearchAdapter on lista. Tapping a
 * result row either opens a detail screen or passes the program's channel to the GuideListener,
 * depending on how the row's sections text ends. lista is only looked up inside buscar, so
 * building the list needs buscar to have run first.
 */
package mx.dortavo.core.tv.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.strings.StringVault;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import mx.garrobex.mobile.onboarding.activation.SessionManager;
import mx.dortavo.core.tv.core.GuideView.GuideListener;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.a5113da4d.ExpandableAdapter;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.de8706bbe.d3a70514e.ExpandableNode;
import mx.quanenix.mobile.features.mobile.utils.CookieStore;
import mx.almenex.app.data.app.model.ChannelProgram;
import mx.almenex.app.data.app.model.ContentGroup;
import mx.almenex.app.data.app.model.SearchResults;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.useredit.BasePanel;
import mx.evsarix.app.client.app.holders.CategoryViewHolder;
import mx.evsarix.app.client.app.holders.VodViewHolder;
import mx.evsarix.tv.mobile.tv.tasks.SearchTask;
import mx.evsarix.tv.mobile.tv.tasks.ResultHolder;
import mx.vellarel.le27fa135.widget.LoadingDialog;
import mx.vellarel.le27fa135.util.FormatUtils;
import mx.vellarel.le27fa135.util.AnalyticsTracker;
import app.util.AppUtils;

/**
 * Panel de búsqueda de contenidos.
 */
public class SearchPopup extends BasePanel implements AppUtils.OkCallback{

    /**
     * Looked up only in buscar, so it stays null until the first search starts; crearListaBusqueda
     * sets its adapter.
     */
    public RecyclerView lista = null;
    public EditText texteditado;
    public ImageButton btn_buscar = null;
    public TextView no_hay_res = null;
    /**
     * Replaced in crearListaBusqueda whenever at least one section is built, and cleared on the
     * error and new-search paths; null until the first successful result.
     */
    public SearchAdapter adp = null;
    public Button btn_cerrar_leyenda = null;
    public ImageView imagen_sup_izq = null;
    public ImageView imagen_cara = null;

    /**
     * Chooses which result categories crearListaBusqueda shows: 0 gives apps, ctv and live; 10
     * gives apps, ctv, live and vod with singular or plural wording; any other value gives vod
     * alone. As a static field it is shared by every instance. It is not assigned in this class
     * and starts at 0.
     */
    public static int invocador;
    /**
     * Receives the program's channel when a scheduled or live row is tapped; it may be null, and
     * each call is guarded.
     */
    public final GuideListener mGuideListener;


    /**
     * mViewGroup must be inflated first, because relacionarUI and every findViewById below read
     * from it.
     */
    public SearchPopup(FragmentActivity activity, final GuideListener listener) {
        super(activity);
        this.mGuideListener = listener;
        mViewGroup = (ViewGroup) LayoutInflater.from(activity).inflate(R.layout.core4__search, null);

        if (adp != null) {
            adp.clear();
        }

        // Binds the image views; this needs mViewGroup, which is set just above.
        relacionarUI();

        // Checks each character in the inserted range. If any character is a surrogate (half of a
        // supplementary character such as many emoji) or an OTHER_SYMBOL, the whole inserted chunk
        // is swapped for the vault string, not just that character. Returning null keeps the input
        // as typed; for example, typing "a" gives LOWERCASE_LETTER, so it is kept.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));
                    if (type == Character.SURROGATE || type==Character.OTHER_SYMBOL) {
                        return StringVault.get("128768");
                    }
                }
                return null;
            }
        };

        TextView txtTitulo = (TextView) mViewGroup.findViewById(R.id.txt_title_header);
        txtTitulo.setText(R.string.busqueda);

        texteditado = (EditText) mViewGroup.findViewById(R.id.campoBusqueda);
        // setFilters replaces the field's whole filter array, so any filter declared in the
        // layout, such as a max length, no longer applies.
        texteditado.setFilters(new InputFilter[]{filter});
        // Each time the field gains focus, the soft keyboard is forced open, so getFocus also
        // brings up the keyboard.
        texteditado.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (v.equals(texteditado) && hasFocus) {
                    InputMethodManager imm = (InputMethodManager) activity_ref.getSystemService(StringVault.get("128771"));
                    imm.showSoftInput(v, InputMethodManager.SHOW_FORCED);
                }
            }
        });

        // Toggles the soft keyboard once at construction, whether or not the field has focus;
        // toggling hides the keyboard if it is already showing.
        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(StringVault.get("128841"));
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        no_hay_res = (TextView) mViewGroup.findViewById(R.id.no_resultados);

        // Fires for any IME action and returns true, which consumes the action so the keyboard's
        // default handling does not run. The length check counts every character, spaces included:
        // "ab" opens the msj_busqueda dialog, while "abc" or three spaces start a search.
        texteditado.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (texteditado.getText().toString().length() > 2) {
                    String textoLBRexs = texteditado.getText().toString()
                            .replace(StringVault.get("128774"), StringVault.get("128775"))
                            .replace(StringVault.get("128776"), StringVault.get("128777"))
                            ;
                    // buscar only starts the task and returns; results arrive later through
                    // SearchResultHandler, so hiding the no-results text and clearing the old
                    // adapter happen before the new list exists.
                    buscar(textoLBRexs);
                    AppUtils.hideActivityKeyboard(activity_ref);
                    no_hay_res.setVisibility(View.GONE);
                    if (adp != null) {
                        adp.clear();
                    }
                } else {
                    // The panel is passed as the OK callback, and its clickBtnOk does nothing.
                    AppUtils.showErrorDialog(
                            activity,
                            StringVault.get("128778"),
                            activity.getResources().getString(R.string.msj_busqueda),
                            StringVault.get("128779"),
                            SearchPopup.this);
                }
                return true;
            }
        });

        btn_buscar = (ImageButton) mViewGroup.findViewById(R.id.btn_buscar_b);
        // Repeats the keyboard-action path with its own pair of replacement vault keys, so a
        // change to the length rule or the text replacements needs to be made in both listeners.
        btn_buscar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (texteditado.getText().toString().length() > 2) {

                    String textoLBRexs = texteditado.getText().toString().replace(StringVault.get("128782"), StringVault.get("128783")).replace(StringVault.get("128784"), StringVault.get("128785"));
                    buscar(textoLBRexs);
                    AppUtils.hideActivityKeyboard(activity_ref);
                    no_hay_res.setVisibility(View.GONE);
                    if (adp != null) {
                        adp.clear();
                    }
                } else {
                    AppUtils.showErrorDialog(
                            activity,
                            StringVault.get("128786"),
                            activity.getResources().getString(R.string.msj_busqueda),
                            StringVault.get("128787"),
                            SearchPopup.this
                    );
                }
            }
        });
    }

    /**
     * Finds the two image views in the inflated layout and needs mViewGroup to be set already.
     */
    public void relacionarUI(){
        imagen_sup_izq = (ImageView)mViewGroup.findViewById(R.id.img_sup_izquierda);
        imagen_cara = (ImageView)mViewGroup.findViewById(R.id.img_carita);
    }

    /**
     * Requesting focus triggers the focus listener, which forces the soft keyboard open.
     */
    public void getFocus() {
        texteditado.requestFocus();
    }

    /**
     * Looks up lista on every call, shows the loading dialog, then starts the task with a new
     * handler, the query and the current CookieStore value. The dialog is dismissed at the end of
     * SearchResultHandler.run.
     */
    public final void buscar(String as){
        lista = (RecyclerView) mViewGroup.findViewById(R.id.listaBusqueda);
        visibilidadDialogo(true);
        new SearchTask(new SearchResultHandler(), as, CookieStore.getCurrentGalleta()).start();
    }

    /**
     * Each section title is built from a label, separator vault strings, the count and a
     * "resultado(s)" string. SearchAdapter later splits that title to get the header text and the
     * count, so the title format and the split keys must stay in step.
     */
    public final void crearListaBusqueda(SearchResults resultados){
        List<SearchSection> searchSectionList = new ArrayList<>();
        ArrayList<Object> channelsList = new ArrayList<>();
        ArrayList<Object> ctvList = new ArrayList<>();
        ArrayList<Object> vodList = new ArrayList<>();
        ArrayList<Object> appList = new ArrayList<>();

        String msjP2 = StringVault.get("128842");
        String msjH3 = StringVault.get("128843");
        String msjH1 = StringVault.get("128844");

        // Counts the sections added; after the switch, a count of 0 shows the no-results dialog.
        int secciones = 0;
        if (resultados != null){
            String sepTitulo = StringVault.get("128845");
            String sepConteo = StringVault.get("128846");
            switch (invocador){
                case 0:
                    // In case 0 the sections appear in the order apps, ctv, live, and vod results
                    // are not listed.
                    if(resultados.getResultadosApps() != null && resultados.getResultadosApps().size()>0){
                        SearchSection searchSection = new SearchSection();
                        searchSection.setTitulo(activity_ref.getString(R.string.bsq_APLICACIONES) + resultados.getResultadosApps().size() + sepConteo + activity_ref.getString(R.string.resultados));
                        for (int i = 0; i < resultados.getResultadosApps().size(); i++){
                            appList.add(resultados.getResultadosApps().get(i));
                        }
                        searchSection.setList_objts(appList);
                        searchSectionList.add(searchSection);
                        secciones++;
                    }
                    // In case 0 every section, ctv included, needs only one result.
                    if (resultados.getResultadosCtv() != null && resultados.getResultadosCtv().size()>0) {
                        SearchSection searchSectionCtv = new SearchSection();
                        searchSectionCtv.setTitulo(activity_ref.getString(R.string.bsq_PVG) + sepTitulo + resultados.getResultadosCtv().size() + sepConteo + activity_ref.getString(R.string.resultados).toUpperCase());
                        for (int i = 0; i < resultados.getResultadosCtv().size(); i++) {
                            ctvList.add(resultados.getResultadosCtv().get(i));
                        }
                        searchSectionCtv.setList_objts(ctvList);
                        searchSectionList.add(searchSectionCtv);
                        secciones++;
                    }
                    if (resultados.getResultadosLive() != null && resultados.getResultadosLive().size()>0) {
                        SearchSection searchSectionChannel = new SearchSection();
                        searchSectionChannel.setTitulo(activity_ref.getString(R.string.bsq_TV).toUpperCase() + sepTitulo + resultados.getResultadosLive().size() + sepConteo + activity_ref.getString(R.string.resultados).toUpperCase());
                        for (int i = 0; i < resultados.getResultadosLive().size(); i++) {
                            channelsList.add(resultados.getResultadosLive().get(i));
                        }
                        searchSectionChannel.setList_objts(channelsList);
                        searchSectionList.add(searchSectionChannel);
                        secciones++;
                    }
                    break;
                // In case 10, each category uses R.string.resultados when it has more than one
                // item and R.string.resultado when it has exactly one, and is skipped when empty.
                // For example, 3 vod items give a plural title, 1 gives a singular title and 0
                // gives no section. The order of the blocks sets the order of the sections.
                case 10:
                    if(resultados.getResultadosApps() != null && resultados.getResultadosApps().size()>1) {
                        SearchSection searchSection = new SearchSection();
                        searchSection.setTitulo(activity_ref.getString(R.string.bsq_APLICACIONES) + resultados.getResultadosApps().size() + sepConteo + activity_ref.getString(R.string.resultados));
                        for (int i = 0; i < resultados.getResultadosApps().size(); i++){
                            appList.add(resultados.getResultadosApps().get(i));
                        }
                        searchSection.setList_objts(appList);
                        searchSectionList.add(searchSection);
                        secciones++;
                    } else if(resultados.getResultadosApps() != null && resultados.getResultadosApps().size()>=1){
                        SearchSection searchSection = new SearchSection();
                        searchSection.setTitulo(activity_ref.getString(R.string.bsq_APLICACIONES) + resultados.getResultadosApps().size() + sepConteo + activity_ref.getString(R.string.resultado));
                        for (int i = 0; i < resultados.getResultadosApps().size(); i++){
                            appList.add(resultados.getResultadosApps().get(i));
                        }
                        searchSection.setList_objts(appList);
                        searchSectionList.add(searchSection);
                        secciones++;
                    }
                    if (resultados.getResultadosCtv() != null && resultados.getResultadosCtv().size()>1) {
                        SearchSection searchSectionCtv = new SearchSection();
                        searchSectionCtv.setTitulo(activity_ref.getString(R.string.bsq_PVG) + sepTitulo + resultados.getResultadosCtv().size() + sepConteo + activity_ref.getString(R.string.resultados).toUpperCase());
                        for (int i = 0; i < resultados.getResultadosCtv().size(); i++) {
                            ctvList.add(resultados.getResultadosCtv().get(i));
                        }
                        searchSectionCtv.setList_objts(ctvList);
                        searchSectionList.add(searchSectionCtv);
                        secciones++;
                    } else if (resultados.getResultadosCtv() != null && resultados.getResultadosCtv().size()>=1) {
                        SearchSection searchSectionCtv = new SearchSection();
                        searchSectionCtv.setTitulo(activity_ref.getString(R.string.bsq_PVG) + sepTitulo + resultados.getResultadosCtv().size() + sepConteo + activity_ref.getString(R.string.resultado).toUpperCase());
                        for (int i = 0; i < resultados.getResultadosCtv().size(); i++) {
                            ctvList.add(resultados.getResultadosCtv().get(i));
                        }
                        searchSectionCtv.setList_objts(ctvList);
                        searchSectionList.add(searchSectionCtv);
                        secciones++;
                    }

                    if (resultados.getResultadosLive() != null && resultados.getResultadosLive().size()>1) {
                        SearchSection searchSectionChannel = new SearchSection();
                        searchSectionChannel.setTitulo(activity_ref.getString(R.string.bsq_TV).toUpperCase() + sepTitulo + resultados.getResultadosLive().size() + sepConteo + activity_ref.getString(R.string.resultados).toUpperCase());
                        for (int i = 0; i < resultados.getResultadosLive().size(); i++) {
                            channelsList.add(resultados.getResultadosLive().get(i));
                        }
                        searchSectionChannel.setList_objts(channelsList);
                        searchSectionList.add(searchSectionChannel);
                        secciones++;
                    } else if (resultados.getResultadosLive() != null && resultados.getResultadosLive().size()>=1) {
                        SearchSection searchSectionChannel = new SearchSection();
                        searchSectionChannel.setTitulo(activity_ref.getString(R.string.bsq_TV).toUpperCase() + sepTitulo + resultados.getResultadosLive().size() + sepConteo + activity_ref.getString(R.string.resultado).toUpperCase());
                        for (int i = 0; i < resultados.getResultadosLive().size(); i++) {
                            channelsList.add(resultados.getResultadosLive().get(i));
                        }
                        searchSectionChannel.setList_objts(channelsList);
                        searchSectionList.add(searchSectionChannel);
                        secciones++;
                    }

                    if (resultados.getResultadosVod() != null && resultados.getResultadosVod().size()>1) {
                        SearchSection searchSectionVod = new SearchSection();
                        searchSectionVod.setTitulo(activity_ref.getString(R.string.bsq_SALA).toUpperCase() + sepTitulo + resultados.getResultadosVod().size() + sepConteo + activity_ref.getString(R.string.resultados).toUpperCase());
                        for (int i = 0; i < resultados.getResultadosVod().size(); i++) {
                            vodList.add(resultados.getResultadosVod().get(i));
                        }
                        searchSectionVod.setList_objts(vodList);
                        searchSectionList.add(searchSectionVod);
                        secciones++;
                    } else if (resultados.getResultadosVod() != null && resultados.getResultadosVod().size()>=1) {
                        SearchSection searchSectionVod = new SearchSection();
                        searchSectionVod.setTitulo(activity_ref.getString(R.string.bsq_SALA).toUpperCase() + sepTitulo + resultados.getResultadosVod().size() + sepConteo + activity_ref.getString(R.string.resultado).toUpperCase());
                        for (int i = 0; i < resultados.getResultadosVod().size(); i++) {
                            vodList.add(resultados.getResultadosVod().get(i));
                        }
                        searchSectionVod.setList_objts(vodList);
                        searchSectionList.add(searchSectionVod);
                        secciones++;
                    }

                    break;
                // Cases 1 to 4 and any other value list only vod, and only when there is more than
                // one item. With invocador 2 and one vod result, no section is added, secciones
                // stays 0 and the no-results dialog opens.
                case 4:
                case 3:
                case 2:
                case 1:
                default:
                    if (resultados.getResultadosVod() != null && resultados.getResultadosVod().size()>1) {
                        SearchSection searchSectionVod = new SearchSection();
                        searchSectionVod.setTitulo(activity_ref.getString(R.string.bsq_SALA).toUpperCase() + sepTitulo + resultados.getResultadosVod().size() + sepConteo + activity_ref.getString(R.string.resultados).toUpperCase());
                        for (int i = 0; i < resultados.getResultadosVod().size(); i++) {
                            vodList.add(resultados.getResultadosVod().get(i));
                        }
                        searchSectionVod.setList_objts(vodList);
                        searchSectionList.add(searchSectionVod);
                        secciones++;
                    }
                    break;

            }

            // The adapter is replaced only when something was built: the old one is cleared, then
            // a new one is set on the lista fetched by buscar.
            if (searchSectionList.size() > 0) {
                if (adp != null) {
                    adp.clear();
                }
                adp = new SearchAdapter(activity_ref, searchSectionList);
                lista.setAdapter(adp);
            }
        } else{
            // A null result shows the three vault messages in an error dialog.
            AppUtils.showErrorDialog(
                    activity_ref,
                    msjH1,
                    msjH3,
                    msjP2,
                    SearchPopup.this
            );
            if (adp != null) {
                adp.clear();
            }
        }

        // Catches non-null results where no category qualified under the current invocador.
        if (secciones == 0) {
            AppUtils.showErrorDialog(
                    activity_ref,
                    msjH1,
                    msjH3,
                    msjP2,
                    SearchPopup.this
            );
            if (adp != null) {
                adp.clear();
            }
        }
    }

    /**
     * true creates the LoadingDialog once and reuses it while the field holds it; false dismisses
     * it and sets the field to null, so the next true builds a new one. status must not be null,
     * because unboxing it in the if throws NullPointerException.
     */
    public final void visibilidadDialogo(Boolean status) {
        if (status) {
            if (dialog == null) {
                dialog = LoadingDialog.show(activity_ref,
                        activity_ref.getString(R.string.obtener_informacion), activity_ref.getString(R.string.por_favor_espere),
                        true);
            }
            dialog.show();
        } else {
            if (dialog != null)
                dialog.dismiss();
            dialog = null;
        }

    }

    /**
     * Returns early while the activity is finishing, so no dialog is shown on a closing activity.
     */
    public final void mostrarDialogoGeneral(){
        if (activity_ref.isFinishing()) {
            return;
        }
        String descError = activity_ref.getResources().getString(R.string.leyenda_general_1);
        AppUtils.showErrorDialog(
                activity_ref,
                StringVault.get("128848"),
                descError,
                StringVault.get("128849"),
                this
        );
    }

    /**
     * Takes the text before the first match of the vault separator (String.split treats it as a
     * regex), then keeps the first character and lowercases the rest; for example, a leading part
     * "SALA" becomes "Sala". That leading part must not be empty, or substring(0, 1) throws
     * StringIndexOutOfBoundsException.
     */
    public String getStrings(String titulo){
        String valor = titulo.split(StringVault.get("128847"))[0];
        valor = valor.substring(0, 1) + valor.substring(1,valor.length()).toLowerCase();
        return  valor;
    }

    /**
     * run handles three outcomes from getObjetoRetorno. A String is an error code: one vault value
     * closes the session, and any other value shows the general dialog and clears the list; both
     * are then logged to analytics. SearchResults builds the list and logs the query. null shows
     * the general dialog. Any other type only hides the loading dialog.
     */
    public class SearchResultHandler extends ResultHolder implements Runnable{
        @Override
        public void run() {

            Object result = getObjetoRetorno();

            if (result != null) {
                if(result instanceof String) {
                    String resObj = result.toString();
                    // resObj is non-null here, so equals is called on it directly.
                    if (resObj.equals(StringVault.get("128788"))) {
                        SessionManager.getInstance().closeSession(activity_ref);
                    } else {
                        mostrarDialogoGeneral();
                        if (adp != null) {
                            adp.clear();
                        }
                    }
                    Bundle context = new Bundle();
                    context.putString(StringVault.get("128789"), resObj);
                    context.putString(StringVault.get("128790"), StringVault.get("128791"));
                    AnalyticsTracker.getInstance(activity_ref).logEvent(StringVault.get("128792"), context);
                }else if(result instanceof SearchResults){
                    SearchResults resultados = (SearchResults)getObjetoRetorno();
                    crearListaBusqueda(resultados);

                    Bundle contextBundle = new Bundle();
                    // Logs the field's current raw text, not the replaced query passed to buscar,
                    // and the user may have edited the field since the search started.
                    String key = texteditado.getText().toString();
                    contextBundle.putString(StringVault.get("128793"), key);
                    AnalyticsTracker.getInstance(activity_ref).logEvent(StringVault.get("128794"), contextBundle);
                }
            } else {
                mostrarDialogoGeneral();
                if (adp != null) {
                    adp.clear();
                }
            }
            // Runs after every branch so the loading dialog started by buscar is dismissed.
            visibilidadDialogo(false);
        }
    }

    /**
     * A ContentGroup that gives ExpandableAdapter its title and object list as child items, and
     * reports that it should not start expanded.
     */
    public class SearchSection extends ContentGroup implements ExpandableNode {

        public SearchSection(){
            super();
        }

        @Override
        public List<Object> getChildItemList() {
            return this.getList_objts();
        }

        @Override
        public boolean isInitiallyExpanded() {
            return false;
        }
    }

    /**
     * Parent rows are SearchSection headers in CategoryViewHolder, and child rows are results in
     * VodViewHolder. Every child object must be a ChannelProgram, or the cast in
     * onBindChildViewHolder throws ClassCastException.
     */
    public class SearchAdapter extends ExpandableAdapter<CategoryViewHolder,VodViewHolder>{
        public final LayoutInflater mInflater;

        public SearchAdapter(Context context, List<SearchSection> customers){
            super(customers);
            mInflater = LayoutInflater.from(context);
        }
        @Override
        public CategoryViewHolder onCreateParentViewHolder(ViewGroup parentViewGroup) {
            return createCategoryViewHolder(parentViewGroup);
        }
        @Override
        public VodViewHolder onCreateChildViewHolder(ViewGroup childViewGroup) {
            return createVodViewHolder(childViewGroup);
        }
        @Override
        public void onBindParentViewHolder(CategoryViewHolder prac, int parentPosition, ExpandableNode parent) {
            SearchSection section = (SearchSection) parent;
            prac.mCategoryTitleTextView.setText(getStrings(section.getTitulo()));
            prac.mItemsTotal.setText(section.getTitulo().split(StringVault.get("128825"))[1]+StringVault.get("128826"));
        }
        @Override
        public void onBindChildViewHolder(VodViewHolder viewHolder, int childPosition, Object child) {
            final ChannelProgram program = (ChannelProgram) child;
            viewHolder.tit.setText(program.getName().toLowerCase());
            viewHolder.dub3.setText(program.getDate());
            viewHolder.imgv.setImageURI(program.getUrlImageM());
            /**fecha de programacion*/
            if(program.isCtv){
                viewHolder.txtDate.setVisibility(View.VISIBLE);
                viewHolder.txtDate.setText(FormatUtils.getPrettyDate(StringVault.get("128816"), StringVault.get("128817"), program.getDate()) + StringVault.get("128818") + FormatUtils.getPrettyDate(StringVault.get("128816"), StringVault.get("128819"), program.getDate()));
            } else
                viewHolder.txtDate.setVisibility(View.GONE);

            // compareTo == 0 is a plain string-equality test. A channel equal to the vault value
            // shows only the start hour; any other channel shows the start-to-end range.
            if (program.getChannel().compareTo(StringVault.get("128820"))==0){
                viewHolder.subtt.setText(program.getHourStart()+StringVault.get("128821"));
            } else {
                viewHolder.subtt.setText(StringVault.get("128822")+program.getHourStart()+StringVault.get("128823")+program.getHourEnd()+StringVault.get("128824"));
            }

            // The first check is a separate if, not part of the else-if chain, so after it the two
            // later suffix checks are still evaluated on the same tap.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens VodDetailActivity with a bundle holding the vault prefix plus the
                    // program id, then finishes the host activity.
                    if (program.getSections().trim().endsWith(StringVault.get("128799"))) {
                        Intent intent = new Intent();
                        intent.putExtra(StringVault.get("128801"), StringVault.get("128800") + program.getId());
                        VodDetailActivity.startActivity(activity_ref, intent.getExtras());
                        activity_ref.finish();
                    }
                    if (program.getSections().trim().endsWith(StringVault.get("128802"))) {
                        // Compares the current time in seconds with param8 parsed by the vault
                        // pattern. For example, with now at 1000 s and a start at 900 s, the
                        // channel goes to the listener; with a start at 1100 s, the future_message
                        // dialog opens. SimpleDateFormat here uses the device's default time zone
                        // and locale, so the parsed instant depends on them unless the pattern
                        // carries a zone.
                        Long tsLong = System.currentTimeMillis() / 1000, TiempoActual;
                        TiempoActual = tsLong;
                        String unixTimestamp = program.getParam8();
                        DateFormat f = new SimpleDateFormat(StringVault.get("128810"));
                        try {
                            tsLong = f.parse(unixTimestamp).getTime() / 1000;
                            if (TiempoActual > tsLong) {
                                Intent intent = new Intent();
                                intent.putExtra(StringVault.get("128809"), program.getChannel());
                                intent.putExtra(StringVault.get("128808"), true);
                                intent.putExtra(StringVault.get("128807"), program.getId());
                                intent.putExtra(StringVault.get("128806"), false);
                                intent.putExtra(StringVault.get("128805"), false);
                                intent.putExtra(StringVault.get("128804"), false);
                                intent.putExtra(StringVault.get("128803"), false);

                                if (mGuideListener != null) {
                                    mGuideListener.onChannel(program.getChanVO(), false);
                                }
                            } else {
                                AppUtils.showErrorDialog(
                                        activity_ref,
                                        StringVault.get("128811"),
                                        activity_ref.getResources().getString(R.string.future_message),
                                        StringVault.get("128812"),
                                        SearchPopup.this
                                );
                            }
                        } catch (ParseException e) {
                            // A parse failure is only printed, so the tap has no visible effect.
                            e.printStackTrace();
                        }
                    } else if (program.getSections().trim().endsWith(StringVault.get("128813"))) {
                        Intent intent = new Intent();
                        intent.putExtra(StringVault.get("128809"), program.getChannel());
                        intent.putExtra(StringVault.get("128808"), false);
                        intent.putExtra(StringVault.get("128807"), program.getId());
                        intent.putExtra(StringVault.get("128806"), true);
                        intent.putExtra(StringVault.get("128805"), true);
                        intent.putExtra(StringVault.get("128804"), true);
                        intent.putExtra(StringVault.get("128803"), false);
                        String fecha = program.getDate();
                        intent.putExtra(StringVault.get("128814"), fecha);

                        if (mGuideListener != null) {
                            mGuideListener.onChannel(program.getChanVO(), false);
                        }
                    }
                }
            });
        }

        /**
         * Inflating with the parent and attachToRoot false gives the row the parent's layout
         * params while letting RecyclerView attach it.
         */
        public CategoryViewHolder createCategoryViewHolder(ViewGroup parent) {
            View view = mInflater.inflate(R.layout.list_item_search_parent, parent, false);
            return new CategoryViewHolder(view);
        }
        public VodViewHolder createVodViewHolder(ViewGroup parent){
            View view = mInflater.inflate(R.layout.item_busquedavod, parent, false);
            return new VodViewHolder(view);
        }
    }

    /**
     * Empty, so pressing OK on any dialog opened with this panel as callback triggers no further
     * action here.
     */
    @Override
    public void clickBtnOk() {

    }
}
