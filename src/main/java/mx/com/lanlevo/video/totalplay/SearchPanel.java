/*
 * Runs a search screen inside a guide view. Each query typed into the field, entered with the
 * keyboard action or the button, must be longer than two characters; its eñes are rewritten as
 * HTML entities before it is sent. search() shows a loading dialog and starts a PairFetchTask with
 * the query, the session cookie and a SearchTask callback. When SearchTask runs it routes on the
 * value it holds: an error code, a Busqueda that showResults turns into titled ResultSection
 * groups for ResultsAdapter, or nothing. Tapping a result either opens a VOD detail screen or
 * hands a channel to the GuideListener, depending on the item's section code.
 */
package mx.com.lanlevo.video.totalplay;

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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import adapters.SectionAdapter;

import app.ui2.LoadingDialog;

import holders.ItemHolder;
import holders.SectionHolder;

import mx.com.lanlevo.core4.auth.AuthManager;
import mx.com.lanlevo.video.totalplay.model.Busqueda;
import mx.com.lanlevo.video.totalplay.model.ObjetoGenericoBusqueda;
import mx.com.lanlevo.video.totalplay.model.Seccion;

import app.resources4.LayoutRes2;
import app.resources4.StringIds;
import app.resources4.ResourceIds2;

import list.state.ItemSource;

import app.session.CookieStore;

import app.task.PairFetchTask;
import app.task.ValueHolder;

import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.util.FormatUtils;

import app.listeners.BaseGuideView;

/**
 * Implements AppUtils.ButtonListener so the panel itself can be passed as the callback to every
 * AppUtils.showAlert call it makes.
 */
public class SearchPanel extends BaseGuideView implements AppUtils.ButtonListener
{



    /**
     * Assigned in the constructor. SearchTask reads it again when results arrive, so it must stay
     * bound for the panel's lifetime.
     */
    public EditText searchField;
    /**
     * May be null. Both channel-selection paths in bindItem check for null before calling
     * onChannelSelected.
     */
    public final ProgramGuideView.GuideListener listener;

    /**
     * Stays null until search() first looks it up, so showResults depends on search() having run
     * at least once.
     */
    public RecyclerView resultsList = null;
    public ImageButton searchButton = null;
    public TextView noResultsText = null;
    /**
     * Static, so one mode is shared by every SearchPanel. Mode 0 builds app, ctv and live
     * sections. Mode 10 also builds a VOD section and picks a singular or plural title word. Any
     * other value builds only a VOD section, and only when it holds more than one item.
     */
    public static int searchMode = 0;
    /**
     * Replaced by showResults whenever at least one section is built. It is cleared at the start
     * of each search and on every error path.
     */
    public ResultsAdapter adapter = null;
    public Button actionButton = null;
    public ImageView leftIcon = null;
    public ImageView faceIcon = null;


    /**
     * Order matters here: rootView must be inflated before bindViews and the findViewById calls
     * below, since each of them reads from it.
     */
    public SearchPanel(final FragmentActivity activity, ProgramGuideView.GuideListener listener) {
        super(activity);

        this.listener = listener;
        rootView = (ViewGroup) LayoutInflater.from(activity).inflate(LayoutRes2.core4__search, null);

        if (adapter != null) adapter.clear();
        bindViews();


        // rejects input containing surrogate characters or other symbols (emoji)
        InputFilter EMOJI_FILTER = new InputFilter() {

            // Checks only the characters being inserted. If any one of them is an other-symbol or
            // a UTF-16 surrogate, it returns an empty string, which drops the whole insertion. For
            // example, pasting "hola" followed by an emoji inserts nothing, because the emoji is
            // stored as a surrogate pair. Returning null accepts the input unchanged.
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                                       int dend) {
                for (int index = start; index < end; index++) {

                    int type = Character.getType(source.charAt(index));

                    if (type == Character.OTHER_SYMBOL
                            || type == Character.SURROGATE)
                    {
                        return "";
                    }
                }

                return null;
            }
        };


        ((TextView)rootView.findViewById(ResourceIds2.txt_title_header)).setText(StringIds.busqueda);
        searchField = ((EditText) rootView.findViewById(ResourceIds2.campoBusqueda));
        // setFilters replaces the field's whole filter array, so this emoji filter is the only one
        // in effect afterwards.
        searchField.setFilters(new InputFilter[]{EMOJI_FILTER});
        searchField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (view.equals(searchField) && hasFocus) {
                    // showSoftInput only shows the keyboard, so each focus gain on the field
                    // leaves it visible.
                    InputMethodManager keyboard = (InputMethodManager) SearchPanel.this.activity
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    keyboard.showSoftInput(view, InputMethodManager.SHOW_FORCED);
                }

            }
        });

        InputMethodManager imm = (InputMethodManager) activity.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // toggleSoftInput flips the keyboard's current state instead of forcing it open, so what
        // happens depends on whether the keyboard is already showing when the panel is built.
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);

        noResultsText = (TextView) rootView.findViewById(ResourceIds2.no_resultados);

        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Returns true for every action id, so the field consumes each editor action, whether
            // or not a search was started.
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Requires at least three characters, for example "ab" only raises the alert. The
                // length is measured before the eñe is expanded, so "año" passes and is sent as
                // "a&#241;o".
                if (SearchPanel.this.searchField.getText().toString().length() > 2) {
                    // the service expects the eñe as an HTML entity
                    String value = searchField.getText().toString();
                    value = value.replace("ñ", "&#241;");
                    value = value.replace("Ñ", "&#209;");
                    // The query goes out before the keyboard is hidden and the old results are
                    // cleared. The clear leaves an empty list while the request is in flight,
                    // instead of stale results.
                    search(value);
                    AppUtils.hideKeyboardFromActivity(SearchPanel.this.activity);
                    noResultsText.setVisibility(View.GONE);

                    if (adapter != null) adapter.clear();
                }
                else {
                    // Passing this panel as the listener means the alert's OK button reaches
                    // clickBtnOk, which does nothing.
                    AppUtils.showAlert(activity, "Aviso", activity.getResources().getString(StringIds.msj_busqueda), "error", SearchPanel.this);
                }
                return true;
            }

        });
        // action button
        searchButton = (ImageButton) rootView.findViewById(ResourceIds2.btn_buscar_b);
        // Repeats the editor-action logic: the same length rule, the same eñe replacement and the
        // same clean-up. Any change to one path has to be made in the other as well.
        searchButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                String value = searchField.getText().toString();
                if (value.length() > 2) {
                     value = searchField.getText().toString();
                    value = value.replace("ñ", "&#241;");
                    value = value.replace("Ñ", "&#209;");
                    search(value);
                    AppUtils.hideKeyboardFromActivity(SearchPanel.this.activity);
                    noResultsText.setVisibility(View.GONE);

                    if (adapter != null) adapter.clear();

                } else {
                    AppUtils.showAlert(activity, "Aviso", activity.getResources().getString(StringIds.msj_busqueda), "error", SearchPanel.this);
                }
            }
        });
    }


    /**
     * Copies each non-empty result list from the Busqueda into its own list and wraps it in a
     * ResultSection. Each section's title is its label plus the item count plus a results word.
     * bindSection later parses that title back apart to get the header text and the count, so the
     * title format is load-bearing.
     */
    public final void showResults(Busqueda resultadosBusqueda) {

        List listSeccion = new ArrayList<>();
        final List<Object> Allapps = new ArrayList<>();
        final List<Object> Allctv = new ArrayList<>();
        final List<Object> AllTV = new ArrayList<>();
        final List<Object> AllVODs = new ArrayList<>();
        boolean mostro = false;

        // A null Busqueda skips every branch. It shows the no-match alert here, and because mostro
        // stays false, the check at the end also runs.
        if(resultadosBusqueda != null){

            // Mode 0 adds a section for any list with at least one item and always uses the plural
            // word; VOD results are not shown in this mode.
            if(SearchPanel.searchMode == 0) {

                if (resultadosBusqueda.getResultadosApps() != null && resultadosBusqueda.getResultadosApps().size() > 0) {
                    Seccion section = new ResultSection();
                    // The apps label is joined straight to the count with no spaces, while the
                    // other sections put three spaces between label and count. bindSection's split
                    // still finds the count in both forms.
                    section.setTitulo(activity.getString(StringIds.bsq_APLICACIONES) + resultadosBusqueda.getResultadosApps().size() + " " + activity.getString(StringIds.resultados));
                    mostro = true;
                    for (int k = 0; k < resultadosBusqueda.getResultadosApps().size(); k++) {
                        Allapps.add(resultadosBusqueda.getResultadosApps().get(k));
                    }

                    section.setList_objts(Allapps);
                    listSeccion.add(section);

                }

                if (resultadosBusqueda.getResultadosCtv() != null && resultadosBusqueda.getResultadosCtv().size() > 0) {
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_PVG) + "   " + resultadosBusqueda.getResultadosCtv().size() + " " + activity.getString(StringIds.resultados).toUpperCase());


                    for (int k = 0; k < resultadosBusqueda.getResultadosCtv().size(); k++) {
                        Allctv.add(resultadosBusqueda.getResultadosCtv().get(k));
                    }

                    section.setList_objts(Allctv);
                    listSeccion.add(section);
                    mostro = true;
                }

                if (resultadosBusqueda.getResultadosLive() != null && resultadosBusqueda.getResultadosLive().size() > 0) {
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_TV).toUpperCase() + "   " + resultadosBusqueda.getResultadosLive().size() + " " + activity.getString(StringIds.resultados).toUpperCase());
                    mostro = true;

                    for (int k = 0; k < resultadosBusqueda.getResultadosLive().size(); k++) {
                        AllTV.add(resultadosBusqueda.getResultadosLive().get(k));
                    }

                    section.setList_objts(AllTV);
                    listSeccion.add(section);
                }

            } else if(SearchPanel.searchMode == 10) {

                // In mode 10 each category has two branches. More than one item uses the plural
                // word; exactly one uses the singular. For example, 1 VOD result gives a title
                // ending in the singular word, 3 give the plural, and 0 build no section.
                if (resultadosBusqueda.getResultadosApps() != null && resultadosBusqueda.getResultadosApps().size() > 1) {
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_APLICACIONES) + resultadosBusqueda.getResultadosApps().size() + " " + activity.getString(StringIds.resultados));
                    mostro = true;
                    for (int k = 0; k < resultadosBusqueda.getResultadosApps().size(); k++) {
                        Allapps.add(resultadosBusqueda.getResultadosApps().get(k));
                    }

                    section.setList_objts(Allapps);
                    listSeccion.add(section);

                }else if(resultadosBusqueda.getResultadosApps() != null && resultadosBusqueda.getResultadosApps().size() >= 1){
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_APLICACIONES) + resultadosBusqueda.getResultadosApps().size() + " " + activity.getString(StringIds.resultado));
                    mostro = true;
                    for (int k = 0; k < resultadosBusqueda.getResultadosApps().size(); k++) {
                        Allapps.add(resultadosBusqueda.getResultadosApps().get(k));
                    }

                    section.setList_objts(Allapps);
                    listSeccion.add(section);
                }

                if (resultadosBusqueda.getResultadosCtv() != null && resultadosBusqueda.getResultadosCtv().size() > 1) {
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_PVG) + "   " + resultadosBusqueda.getResultadosCtv().size() + " " + activity.getString(StringIds.resultados).toUpperCase());


                    for (int k = 0; k < resultadosBusqueda.getResultadosCtv().size(); k++) {
                        Allctv.add(resultadosBusqueda.getResultadosCtv().get(k));
                    }
                    section.setList_objts(Allctv);
                    listSeccion.add(section);
                    mostro = true;
                }else if(resultadosBusqueda.getResultadosCtv() != null && resultadosBusqueda.getResultadosCtv().size() >= 1){
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_PVG) + "   " + resultadosBusqueda.getResultadosCtv().size() + " " + activity.getString(StringIds.resultado).toUpperCase());


                    for (int k = 0; k < resultadosBusqueda.getResultadosCtv().size(); k++) {
                        Allctv.add(resultadosBusqueda.getResultadosCtv().get(k));
                    }
                    section.setList_objts(Allctv);
                    listSeccion.add(section);
                    mostro = true;
                }

                if (resultadosBusqueda.getResultadosLive() != null && resultadosBusqueda.getResultadosLive().size() > 1) {
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_TV).toUpperCase() + "   " + resultadosBusqueda.getResultadosLive().size() + " " + activity.getString(StringIds.resultados).toUpperCase());
                    mostro = true;

                    for (int k = 0; k < resultadosBusqueda.getResultadosLive().size(); k++) {
                        AllTV.add(resultadosBusqueda.getResultadosLive().get(k));
                    }

                    section.setList_objts(AllTV);
                    listSeccion.add(section);
                }else if(resultadosBusqueda.getResultadosLive() != null && resultadosBusqueda.getResultadosLive().size() >= 1){
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_TV).toUpperCase() + "   " + resultadosBusqueda.getResultadosLive().size() + " " + activity.getString(StringIds.resultado).toUpperCase());
                    mostro = true;

                    for (int k = 0; k < resultadosBusqueda.getResultadosLive().size(); k++) {
                        AllTV.add(resultadosBusqueda.getResultadosLive().get(k));
                    }

                    section.setList_objts(AllTV);
                    listSeccion.add(section);
                }

                if (resultadosBusqueda.getResultadosVod() != null && resultadosBusqueda.getResultadosVod().size() > 1) {
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_SALA).toUpperCase() + "   " + resultadosBusqueda.getResultadosVod().size() + " " + activity.getString(StringIds.resultados).toUpperCase());
                    mostro = true;

                    for (int k = 0; k < resultadosBusqueda.getResultadosVod().size(); k++) {
                        AllVODs.add(resultadosBusqueda.getResultadosVod().get(k));
                    }

                    section.setList_objts(AllVODs);
                    listSeccion.add(section);
                }else if(resultadosBusqueda.getResultadosVod() != null && resultadosBusqueda.getResultadosVod().size() >= 1){
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_SALA).toUpperCase() + "   " + resultadosBusqueda.getResultadosVod().size() + " " + activity.getString(StringIds.resultado).toUpperCase());
                    mostro = true;

                    for (int k = 0; k < resultadosBusqueda.getResultadosVod().size(); k++) {
                        AllVODs.add(resultadosBusqueda.getResultadosVod().get(k));
                    }

                    section.setList_objts(AllVODs);
                    listSeccion.add(section);
                }


            }else if(SearchPanel.searchMode != 0 && SearchPanel.searchMode != 10) {

                if (resultadosBusqueda.getResultadosVod() != null && resultadosBusqueda.getResultadosVod().size() > 1) {
                    Seccion section = new ResultSection();
                    section.setTitulo(activity.getString(StringIds.bsq_SALA).toUpperCase() + "   " + resultadosBusqueda.getResultadosVod().size() + " " + activity.getString(StringIds.resultados).toUpperCase());
                    mostro = true;

                    for (int k = 0; k < resultadosBusqueda.getResultadosVod().size(); k++) {
                        AllVODs.add(resultadosBusqueda.getResultadosVod().get(k));
                    }

                    section.setList_objts(AllVODs);
                    listSeccion.add(section);
                }

            }else if(resultadosBusqueda.getResultadosVod() != null && resultadosBusqueda.getResultadosVod().size() >= 1){
                Seccion section = new ResultSection();
                section.setTitulo(activity.getString(StringIds.bsq_SALA).toUpperCase() + "   " + resultadosBusqueda.getResultadosVod().size() + " " + activity.getString(StringIds.resultado).toUpperCase());
                mostro = true;

                for (int k = 0; k < resultadosBusqueda.getResultadosVod().size(); k++) {
                    AllVODs.add(resultadosBusqueda.getResultadosVod().get(k));
                }

                section.setList_objts(AllVODs);
                listSeccion.add(section);
            }

            // The old adapter is cleared and replaced only when at least one section exists.
            // Otherwise the list keeps whatever was cleared at search time.
            if (listSeccion.size() > 0) {
                if (this.adapter != null)
                    this.adapter.clear();
                this.adapter = new ResultsAdapter(activity, listSeccion);
                resultsList.setAdapter(this.adapter);
            }
                } else {
                    AppUtils.showAlert(activity, "Aviso", "No se han encontrado coincidencias, intente una nueva búsqueda", "error", SearchPanel.this);
                    if(this.adapter != null) this.adapter.clear();
                }

                // mostro is set in every branch that adds a section, so it is false exactly when
                // listSeccion is empty.
                if(!mostro){
                    AppUtils.showAlert(activity, "Aviso", "No se han encontrado coincidencias, intente una nueva búsqueda", "error", SearchPanel.this);
                    if(this.adapter != null) this.adapter.clear();
                }

    }

    /**
     * Keeps the text before the first run of digits, leaves its first character as is and
     * lowercases the rest. For example, "NEWS   12 RESULTS" splits to "NEWS   " and becomes "News
     * ", trailing spaces included. The raw text must start with at least one non-digit character,
     * or substring(0, 1) on the empty first part fails.
     */
    public String formatTitle(String raw)
    {

        String[] parts = raw.split("[0-9]++");

        String spanish = parts[0];

        return spanish.substring(0, 1) + spanish.substring(1, spanish.length()).toLowerCase();


    }

    @Override
    public void clickBtnOk() {
 
    }


    /**
     * Returns early while the activity is finishing, so no alert is shown on a window that is
     * going away.
     */
    public final void showError() {

        if(activity.isFinishing())
            return;

                AppUtils.showAlert(activity, "Aviso", activity.getResources().getString(StringIds.leyenda_general_1), "error", SearchPanel.this);
    }



    public void bindViews() {

        leftIcon = rootView.findViewById(ResourceIds2.img_sup_izquierda);
        faceIcon = rootView.findViewById(ResourceIds2.img_carita);

    }

    /**
     * Headers are created from list_item_search_parent and rows from item_busquedavod. Binding a
     * row casts each item to ObjetoGenericoBusqueda, which holds because showResults fills every
     * section from the Busqueda result lists.
     */
    public class ResultsAdapter extends SectionAdapter<SectionHolder, ItemHolder> {
        public final LayoutInflater inflater;
        public ResultsAdapter(Context context, List<ResultSection> sections) {
            super(sections);
            inflater = LayoutInflater.from(context);
        }

        @Override public SectionHolder createSectionHolder(ViewGroup parent) {
            View view = inflater.inflate(LayoutRes2.list_item_search_parent, parent, false);
            return new SectionHolder(view);
        }

        @Override public ItemHolder createItemHolder(ViewGroup parent) {
            View view = inflater.inflate(LayoutRes2.item_busquedavod, parent, false);
            return new ItemHolder(view);
        }

        @Override public void bindItem(ItemHolder holder, int section, Object item) {

            final ObjetoGenericoBusqueda result = (ObjetoGenericoBusqueda)item;
            holder.nameText.setText(result.getName().toLowerCase());
            holder.dateText.setText(result.getDate());
            holder.imageView.setImageURI(result.getUrlImageM());




            // For ctv items, a second date line is built by converting the same "dd/MM/yyyy" date
            // twice. The day part and the month-and-year part are joined with " de ", and the
            // month name comes from FormatUtils' formatting.
            if(result.isCtv){
                holder.localizedDateText.setVisibility(View.VISIBLE);
                holder.localizedDateText.setText(FormatUtils.convertDate("dd/MM/yyyy", "dd", result.getDate()) + " de " +
                        FormatUtils.convertDate("dd/MM/yyyy", "MMMM yyyy", result.getDate()));
            }else{
                holder.localizedDateText.setVisibility(View.GONE);
            }


            // Channel "3" treats hourStart as a duration, so "45" shows as "45min". Any other
            // channel shows a range, so "10:00" and "11:00" show as "De: 10:00 a: 11:00 hrs".
            if(result.getChannel().compareTo("3") == 0){
                holder.hourText.setText(result.getHourStart() + "min");
            }else{
                holder.hourText.setText("De: " + result.getHourStart() + " a: " + result.getHourEnd() + " hrs");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Routes on the last character of the trimmed section string. A string ends in
                    // only one character, so at most one of the 2, 1 and 4 branches runs. A code
                    // ending in "2" opens the VOD detail screen with the id prefixed by "a|", then
                    // finishes the current activity.
                    if(result.getSections().trim().endsWith("2")){

                        Intent intent = new Intent();
                        intent.putExtra("id_VOD", "a|" + result.getId());


                        VODDetalleActivity.launch(activity, intent.getExtras());

                        activity.finish();
                    }
                    if(result.getSections().trim().endsWith("1")){

                        // Compares whole seconds. Now is taken from the system clock. The start
                        // time is param8 parsed as "yyyy-MM-dd HH:mm" in the device's default time
                        // zone. A start time one second or more in the past passes; a future one
                        // raises the alert below.
                        Long segundos_des_de_1970 = System.currentTimeMillis()/1000;
                        String fecha_en_fin_programa = segundos_des_de_1970.toString();

                        String fecha_de_inicio = result.getParam8();
                        SimpleDateFormat formateador = new SimpleDateFormat("yyyy-MM-dd HH:mm");

                        try
                        {
                            Date fechaDate = formateador.parse(fecha_de_inicio);

                            Long segundos_de_1_enero = fechaDate.getTime()/1000;

                            // only programs that have already started can be tuned
                            if (segundos_des_de_1970 > segundos_de_1_enero) {
                                Intent intent = new Intent();
                                intent.putExtra("canal", result.getChannel());
                                intent.putExtra("horario_actual", true);
                                intent.putExtra("idPrograma", result.getId());
                                intent.putExtra("ctv_actvio", false);
                                intent.putExtra("es_ctv", false);
                                intent.putExtra("servicio_act", false);
                                intent.putExtra("canBack", false);

                                if(SearchPanel.this.listener != null){
                                    SearchPanel.this.listener.onChannelSelected(result.getChanVO(), false);
                                }


                            }else {
                                AppUtils.showAlert(activity, "Aviso", activity.getResources().getString(StringIds.future_message), "error", SearchPanel.this);
                            }
                        }
                        catch (ParseException e)
                        {
                            // A param8 that does not match the pattern only prints a stack trace;
                            // the user gets neither an alert nor a channel change.
                            e.printStackTrace();
                        }


                    }else if (result.getSections().trim().endsWith("4")){

                        Intent intent = new Intent();
                        intent.putExtra("canal", result.getChannel());
                        intent.putExtra("horario_actual", false);
                        intent.putExtra("idPrograma", result.getId());
                        intent.putExtra("ctv_actvio", true);
                        intent.putExtra("es_ctv", true);
                        intent.putExtra("servicio_act", true);
                        intent.putExtra("canBack", false);
                        intent.putExtra("date_program", result.getDate());

                        if(SearchPanel.this.listener != null) {
                            SearchPanel.this.listener.onChannelSelected(result.getChanVO(), false);
                        }


                    }
                }
            });

        }

        /**
         * The header text is formatTitle of the section title. The count comes from splitting the
         * title on runs of ASCII letters, hyphens, spaces, apostrophes and commas. For "NEWS   12
         * RESULTS" the leading match yields an empty first element, so index 1 is "12". This works
         * only while the label uses characters from that class.
         */
        @Override public void bindSection(SectionHolder holder, int section, ItemSource source) {

            final Seccion sec = (ResultSection) source;
            holder.titleText.setText(formatTitle(sec.getTitulo()));
            String [] separaTitulo = sec.getTitulo().split("[a-zA-Z- ',]+");
            holder.countText.setText(separaTitulo[1]+" Resultados");

        }


    }

    /**
     * Adapts Seccion to the ItemSource interface that SectionAdapter reads. getItems returns
     * whatever list was stored through setList_objts.
     */
    public class ResultSection extends Seccion implements ItemSource {

        @Override public boolean hasItems() {
            return false;
        }

        @Override public List<Object> getItems() {
            return (List<Object>) getList_objts();
        }

    }




    public void requestSearchFocus(){
        ((EditText)searchField).requestFocus();
    }

    /**
     * Showing reuses an existing dialog if there is one. Hiding dismisses it and drops the
     * reference, so the next show creates a new dialog.
     */
    public final void setLoading(Boolean mostrar) {
        if(mostrar){

            if (dialog == null)
                dialog = LoadingDialog.showBasic(activity, activity.getString(StringIds.obtener_informacion), activity.getString(StringIds.por_favor_espere), true);
            dialog.show();

        } else {

            if (dialog != null)
                dialog.dismiss();
            dialog = null;

        }
    }

    /**
     * Runs against the value the holder carries when run() is called. A String is an error code:
     * "407" closes the session, and any other code shows the error alert and clears results; both
     * cases log a service_error event with the code. A Busqueda is rendered and logged as a
     * search. Null shows the error alert.
     */
    public class SearchTask extends ValueHolder implements Runnable {

        @Override
        public void run() {
            Object value = getValue();
            if (value != null) {
                if (value instanceof String) {
                    String error = value.toString();

                    if(error.equals("407")){
                        AuthManager.getInstance().closeSession(activity);
                    }else{
                        showError();

                        if (adapter != null) adapter.clear();
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("achievement_id", error);
                    bundle.putString("item_name", "SEARCH");

                    AnalyticsTracker.getInstance(activity).logEvent("service_error", bundle);

                } else if (value instanceof Busqueda) {

                    final Busqueda resultadosBusqueda = (Busqueda) getValue();


                    showResults(resultadosBusqueda);

                    Bundle bundle = new Bundle();
                    // Logs the field's text as it is when results arrive. This is the raw text
                    // with plain eñes, not the entity-encoded query, and it differs from what was
                    // sent if the user edited the field in the meantime.
                    bundle.putString("search_term", searchField.getText().toString());

                    AnalyticsTracker.getInstance(activity).logEvent("search",
                            bundle);

                }


            } else {
                showError();

                if (adapter != null) adapter.clear();

            }
            // Runs after every branch, including a value of an unexpected type, so the loading
            // dialog opened by search() is dismissed.
            setLoading(false);
        }
    }

    /**
     * Looks up resultsList on each call, so showResults has a list to fill. The loading dialog is
     * shown before the task starts, and SearchTask dismisses it when the result is handled.
     */
    public final void search(String query) {
        resultsList = (RecyclerView) rootView.findViewById(ResourceIds2.listaBusqueda);
        setLoading(true);
        new PairFetchTask(new SearchTask(), query, CookieStore.getSessionCookie()).start();
    }
}
