/*
 * Downloads a programme guide as delimited text, parses it into category and programme objects,
 * stores them in the local database, and then copies channel attributes from
 * AppConstants.lstCanales onto the stored programmes. The caller registers a TaskCallback with
 * setOnCompleteListener and then executes the task; the callback hears about start, completion and
 * cancellation, while doInBackground does the network and database work. Parsing state such as the
 * current channel number, catalogue id and category index lives in fields, so records must be read
 * in order and each programme attaches to the last category header seen. AppConstants.guardandoBD
 * is set to false once the save ends or fails.
 */
package mx.tv.app.mobile.app.db;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import app.strings.StringVault;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.gson.Gson;

import de.greenrobot.dao.AbstractDao;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import mx.talrolor.onboarding.AppBuildConfig;
import mx.quanenix.app.mobile.app.db.DatabaseManager;
import mx.vellarel.le27fa135.ndacea8d0.le27fa135.e14933360.TaskCallback;
import mx.almenex.app.data.app.model.ChannelInfo;
import mx.tv.app.client.app.common.AppConstants;
import mx.dortavo.tv.guide.tv.utils.RequestFactory;
import mx.vellarel.le27fa135.util.AppLogger;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class ChannelGuideTask extends AsyncTask<String , Void, HashMap<String,Object>> {
    public CatalogoVO oCat;
    public ChannelVo oChan;
    /**
     * Set from each category header and copied into every programme parsed after it, until the
     * next header.
     */
    public String numeroCanal;
    public Long numeroCatalogo;
    public ArrayList<CatalogoVO> categorias;
    public List<CatalogoVO> categoriasBd;
    public List<ChannelVo> chanelsBd;
    /**
     * Index in categorias of the category being filled: -1 before any header, then raised by one
     * per header added, so after the second header it is 1.
     */
    public int contador =-1;
    public Gson gson;
    /**
     * Date of the last programme parsed; consultarBd stores it as the one Fechas row written per
     * run.
     */
    public String fechaPrograma;
    public TaskCallback asyncTaskListener;
    public String urlService;
    public HashMap<String,Object> results;
    public Context context;

    /**
     * No listener is set here, so setOnCompleteListener must be called before execute, because
     * onPreExecute calls the listener without a null check.
     */
    public ChannelGuideTask(String url,Context mcontext){
        gson = new Gson();
        urlService = url;
        context = mcontext;
       results =  new HashMap<String, Object>();
    }

    @Override
    public void onPreExecute() {
        asyncTaskListener.onTaskStart();
        super.onPreExecute();
    }

    @Override
    public HashMap<String,Object> doInBackground(String... urls) {
        // Parsing relies only on the roles of these values: E separates records, H separates
        // programme fields, G separates header fields, and d is replaced by c in time values
        // before they are parsed.
        final String c=StringVault.decryptSafe("129603");
        String d=StringVault.decryptSafe("129604");
        final String TAG=StringVault.decryptSafe("129605");
        final String DATA=StringVault.decryptSafe("129606");
        final String SUCCESS=StringVault.decryptSafe("129607");
        String FALSE=StringVault.decryptSafe("129608");
        String E=StringVault.decryptSafe("129609");
        String G=StringVault.decryptSafe("129610");
        String H=StringVault.decryptSafe("129611");
         
        try
        {
            // The instance must exist before saveOnDataBase and consultarBd open the database
            // through it.
            DatabaseManager.createInstance();
            categorias = new ArrayList <CatalogoVO>();
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(1, TimeUnit.MINUTES)
                    .writeTimeout(1, TimeUnit.MINUTES)
                    .readTimeout(1, TimeUnit.MINUTES)
                    .build();

            Request request = RequestFactory.getRequest(urlService);
            Call call = client.newCall(request);
            // The call runs synchronously on this background thread; the Firebase Performance
            // wrapper also records the request.
            okhttp3.Response response =
                    FirebasePerfOkHttpClient.execute(call);

            // The body is read before the status check, so error responses are logged too.
            String result=response.body().string();               
            AppLogger.i(TAG,urlService);
            AppLogger.i(TAG,StringVault.decryptSafe("129612")+result);
            // Three different separators are turned into E, so one split below handles all of
            // them.
            result=result.replace(StringVault.decryptSafe("129613"),E);
            result=result.replace(StringVault.decryptSafe("129614"),E);
            result=result.replace(StringVault.decryptSafe("129615"),E);
            if (response.code() == 200) {
                String [] res2=result.split(E);
                for (String aRes2 : res2) {
                    // Any exception here, such as indexOf returning -1 and substring(0, -1)
                    // throwing, or a failed number parse, sends the record to the header parser in
                    // the catch block.
                    try {
                        oChan = new ChannelVo();
                        oChan.setActId(aRes2.substring(0, aRes2.indexOf(H)));
                        oChan.setChanelVoID(Long.valueOf(aRes2.substring(0, aRes2.indexOf(H))));
                        // Each field is consumed by cutting the string just after the next H, so
                        // the fields must come in exactly this order.
                        aRes2 = aRes2.substring(aRes2.indexOf(H) + 1);

                        oChan.setName(aRes2.substring(0, aRes2.indexOf(H)));
                        oChan.setActProgName(aRes2.substring(0, aRes2.indexOf(H)));
                        aRes2 = aRes2.substring(aRes2.indexOf(H) + 1);

                        fechaPrograma = aRes2.substring(0, aRes2.indexOf(H));
                        // For flavors matching this prefix, the guide date in the record is
                        // replaced with today's date in the given pattern.
                        if (AppBuildConfig.FLAVOR.startsWith(StringVault.decryptSafe("129616"))){
                            SimpleDateFormat sdf2 = new SimpleDateFormat(StringVault.decryptSafe("129617"));
                            fechaPrograma = sdf2.format(new Date());
                        }
                        oChan.setFecha(fechaPrograma);
                        aRes2 = aRes2.substring(aRes2.indexOf(H) + 1);

                        oChan.setActStartTime(aRes2.substring(0, aRes2.indexOf(H)));
                        // Float.parseFloat accepts the time only after d is replaced by c; a value
                        // it still rejects sends the record to the header branch.
                        String st = aRes2.substring(0, aRes2.indexOf(H)).replace(d, c);
                        oChan.setHoraInicial(
                                Float.parseFloat(st)
                        );
                        aRes2 = aRes2.substring(aRes2.indexOf(H) + 1);

                        oChan.setActEndTime(aRes2.substring(0, aRes2.indexOf(H)));
                        String end = aRes2.substring(0, aRes2.indexOf(H));
                        // One specific end value is swapped for another before parsing.
                        if (end.equals(StringVault.decryptSafe("129618"))) {
                            end = StringVault.decryptSafe("129619");
                        }
                        String ed = end.replace(d, c);
                        oChan.setHoraFinal(
                                Float.parseFloat(ed)
                        );
                        aRes2 = aRes2.substring(aRes2.indexOf(H) + 1);

                        oChan.setActClasif(aRes2.substring(0, aRes2.indexOf(H)));
                        aRes2 = aRes2.substring(aRes2.indexOf(H) + 1);

                        // A programme seen before any header has a null numeroCanal, so
                        // Integer.valueOf throws and the record is tried as a header instead.
                        oChan.setNumber(Integer.valueOf(numeroCanal));
                        oChan.setCatalogoVOID(numeroCatalogo);
                        // Any value other than FALSE, including an empty one, counts as true.
                        if (aRes2.substring(0, aRes2.indexOf(H)).equals(FALSE)) {
                            oChan.setIsUsePasswd(false);
                        } else {
                            oChan.setIsUsePasswd(true);
                        }
                        aRes2 = aRes2.substring(aRes2.indexOf(H) + 1);

                        if (aRes2.substring(0, aRes2.indexOf(H)).equals(FALSE)) {
                            oChan.setActIsLocked(false);
                        } else {
                            oChan.setActIsLocked(true);
                        }
                        aRes2 = aRes2.substring(aRes2.indexOf(H) + 1);

                        // Only the first character of the last field is read, so text after it is
                        // ignored.
                        if (aRes2.substring(0, 1).equals(FALSE)) {
                            oChan.setActIsCtv(false);
                        } else {
                            oChan.setActIsCtv(true);
                        }

                        oChan.setMostrarCanal(false);

                        // The channel list of the current category is created if it can't be read yet
                        try {
                            categorias.get(contador).getCatalogos();
                        } catch (Exception e) {
                            categorias.get(contador).setCatalogos();
                        }

                        // Programmes are added only once at least one category exists.
                        if(contador >= 0){
                            categorias.get(contador).getCatalogos().add(oChan);
                        }
                    } catch (Exception e) {
                        // A line that can't be read as a programme is read as a category header
                        try {
                            oCat = new CatalogoVO();
                            // A header holds the channel number, then the catalogue id, then the
                            // name; the name is the whole remainder, so it may itself contain G. A
                            // line that fails both parsers is printed and skipped.
                            numeroCanal = aRes2.substring(0, aRes2.indexOf(G));
                            oCat.setNumeroCanal(aRes2.substring(0, aRes2.indexOf(G)));
                            aRes2 = aRes2.substring(aRes2.indexOf(G) + 1);

                            oCat.setCatalogoVOID(Long.valueOf(aRes2.substring(0, aRes2.indexOf(G))));
                            numeroCatalogo = Long.valueOf(aRes2.substring(0, aRes2.indexOf(G)));

                            oCat.setName(aRes2.substring(aRes2.indexOf(G) + 1));
                            oCat.setVisible(true);
                            categorias.add(oCat);
                            // Raising contador after add keeps it equal to the index of this
                            // header in categorias.
                            contador++;
                        } catch (Exception u) {
                            u.printStackTrace();
                        }
                    }
                }

                // Saving has to come first because consultarBd queries the rows just written.
                saveOnDataBase();
                consultarBd();
                return results;
            } else {
                results.put(SUCCESS, false);
                results.put(DATA, null);
                throw new IOException(response.message());
            }
        } catch (Exception e) {
            // Every failure, including a non-200 status, returns a new map with SUCCESS false and
            // DATA null, and sets guardandoBD to false.
            e.printStackTrace();
            HashMap<String,Object> results = new HashMap<>();
            results.put(SUCCESS, false);
            results.put(DATA, null);
            AppConstants.guardandoBD = false;
            return results;
        }
        
    }
    
    /**
     * Writes the categories first, then each category's programme list in its own transaction;
     * insertOrReplace replaces existing rows that have the same Long key.
     */
    public final void saveOnDataBase() {
        DaoSession daoSession = DatabaseManager.getInstance().openDatabase(context);

        AbstractDao<CatalogoVO, Long> categoriaDao = daoSession.getCatalogoVODao();
        AbstractDao<ChannelVo, Long> canalDao = daoSession.getChanelVoDao();
        categoriaDao.insertOrReplaceInTx(categorias);
        
        int i;
        for (i = 0; i < categorias.size(); i++) {
            canalDao.insertOrReplaceInTx(categorias.get(i).getCatalogos());
        }

        DatabaseManager.getInstance().closeDatabase();
    }

    /**
     * For every channel in AppConstants.lstCanales, loads the stored programmes with that channel
     * number, copies the channel's flags and image URLs onto them and writes them back, then
     * stores the guide date.
     */
    public final void consultarBd(){
    	categoriasBd = new ArrayList<>();
    	chanelsBd = new ArrayList<>();
    	DaoSession daoSession = DatabaseManager.getInstance().openDatabase(context);
    	
    	AbstractDao<CatalogoVO, Long> catalogoDao = daoSession.getCatalogoVODao();
        AbstractDao<ChannelVo, Long> channelDao = daoSession.getChanelVoDao();
        AbstractDao fechaDao = daoSession.getFechasDao();
        
        // Each pass reassigns chanelsBd, so after the loop it holds only the last channel's
        // programmes.
        for(int x = 0; x<AppConstants.lstCanales.getArrayChannels().size(); x++){
        	chanelsBd = channelDao.queryBuilder().where(CatalogoVODao.Properties2.Number.eq(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getNumber())).list();
        	for(int y= 0; y < chanelsBd.size(); y++){
        		chanelsBd.get(y).setIsRecordable(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getIsRecordable());
        		chanelsBd.get(y).setChannelImageUrlL(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getChannelImageUrlL());
        		chanelsBd.get(y).setChannelImageUrlM(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getChannelImageUrlM());
        		chanelsBd.get(y).setChannelImageUrlS(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getChannelImageUrlS());
        		chanelsBd.get(y).setIsZap(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getIsZap());
        		chanelsBd.get(y).setIsFavorite(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getIsFavorite());
        		chanelsBd.get(y).setIsCatchUp(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getIsCatchUp());
        		chanelsBd.get(y).setIsCtvRec(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getIsCtvRec());
        		chanelsBd.get(y).setType(((ChannelInfo) AppConstants.lstCanales.getArrayChannels().get(x)).getType());
        		// Every updated programme gets the same fixed value from StringVault.
        		chanelsBd.get(y).setActLeftPorcent(StringVault.decryptSafe("129602"));
        	}
        	// Written back once per channel, so a failure part way leaves earlier channels already
        	// updated.
        	channelDao.insertOrReplaceInTx(chanelsBd);
        }

        Fechas fecha = new Fechas();
        fecha.setFecha(fechaPrograma);
        fechaDao.insertOrReplace(fecha);

        DatabaseManager.getInstance().closeDatabase();

        // Set to false only after both database passes have finished.
        AppConstants.guardandoBD = false;
    }

    @Override
    public void onPostExecute(HashMap<String,Object> result) {
        // Receives either the shared results map or the failure map from doInBackground.
        asyncTaskListener.onTaskComplete(result);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCancelled(HashMap<String,Object> result) {
        // The listener receives null instead of the result map.
        asyncTaskListener.onTaskCancelled(null);
        super.onCancelled(result);
    }

    public void setOnCompleteListener(TaskCallback asyncTaskListener){
        this.asyncTaskListener = asyncTaskListener;
    }
}
