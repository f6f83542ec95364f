/*
 * Downloads a channel schedule as text, parses it into groups holding channel records, stores both
 * through greenDAO, then copies per-channel settings from the profile channel list onto the stored
 * records and stores the schedule date. doInBackground cuts the body into segments and tries each
 * one as a semicolon record; when that throws, the segment is read as a comma header that opens a
 * new group. groupIndex, groupId and groupTimestamp carry over from segment to segment, so each
 * record joins the group of the latest header. saveGroups and then cacheChannels run in that
 * order, and the listener gets start, finish or cancel callbacks.
 */
package mx.com.lanlevo.video.totalplay.dao;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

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

import app.api.CatalogoVo;
import app.api.ChanelVo;
import app.api.DaoSession;
import app.api.DateEntry;
import app.api2.AppConstants;
import app.config.AppBuildInfo;
import database.DaoManager;
import listener.ChannelsListener;
import app.util.AppLog;

import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;

/**
 * The String varargs passed to execute are not read; the address comes from the constructor, and
 * the map handed to onPostExecute carries the outcome.
 */
public class ChannelsLoadTask extends AsyncTask<String, Void, HashMap<String, Object>> {

    /**
     * Starts at -1 so the first header moves it to 0, the index of that header's group in groups;
     * records use it to find their group.
     */
    public int groupIndex = -1;
    public Gson gson = new Gson();
    public HashMap<String, Object> result;
    public ChannelsListener listener;
    public String url;
    public ArrayList<CatalogoVo> groups;
    public CatalogoVo currentGroup;
    public ChanelVo currentRecord;
    /**
     * groupId and groupTimestamp hold the first two fields of the most recent header and are
     * copied onto every record parsed after it.
     */
    public String groupId;
    public Long groupTimestamp;
    public Context context;
    public List<CatalogoVo> channelGroups;
    public List<ChanelVo> channelRecords;
    /**
     * Holds the date field of the last parsed record, or today's date on demo flavors;
     * cacheChannels stores this single value, and it stays null when no record line was parsed.
     */
    public String date;

    /**
     * Only stores the inputs; the listener is set separately through setListener.
     */
    public ChannelsLoadTask(String url, Context context) {
        this.url = url;
        this.context = context;
        this.result = new HashMap<>();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCancelled(HashMap<String, Object> result) {
        // Reports cancellation with a null result instead of the map.
        listener.onLoadCancelled(null);
        super.onCancelled(result);
    }

    @Override
    public void onPreExecute() {
        // Runs on the UI thread before doInBackground, so the listener sees the start before any
        // network work.
        listener.onLoadStart();
        super.onPreExecute();
    }

    @Override
    public void onPostExecute(HashMap<String, Object> result) {
        // On success this is the map built in the constructor, to which the success path adds no
        // entries; on any failure it is a map with IsValid false and Result null.
        listener.onLoadFinished(result);
    }

    @Override
    public HashMap<String, Object> doInBackground(String... arg0) {

        try {

            // Clears DaoManager's cache before new data arrives and starts an empty group list for
            // this run.
            DaoManager.clearCache();
            groups = new ArrayList<CatalogoVo>();

            OkHttpClient client =
                    new OkHttpClient.Builder().c(1, TimeUnit.MINUTES)
                            .O(1, TimeUnit.MINUTES).K(1, TimeUnit.MINUTES)
                            .a();

            MediaType JSON = MediaType.g("application/json; charset=utf-8");

            // The body sent with the request is the empty JSON object.
            String json = "{}";

            RequestBody body = RequestBody.create(JSON, json);
            Request request = new Request.Builder().r(url).m(body).b();

            // Runs the call synchronously on this worker thread through the Firebase Performance
            // wrapper; an IOException here lands in the outer catch.
            Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
            String networkResponse = response.d().n();

            // Logs the address and the raw body before any replacements are applied.
            AppLog.logInfo("ConsultarCanales", url);
            AppLog.logInfo("ConsultarCanales", "NetworkResponse: " + networkResponse);

            // Line separators are normalized to a single token before splitting
            networkResponse = networkResponse.replace("<", "c1a2a3n4n5a6a7l8l9");
            networkResponse = networkResponse.replace("\\", "c1a2a3n4n5a6a7l8l9");
            networkResponse = networkResponse.replace("\n", "c1a2a3n4n5a6a7l8l9");

            // Only when j() returns 200 is the body parsed; any other value throws, and the outer
            // catch turns that into the failure map.
            if (response.j() == 200) {

                // An empty segment, such as one between two adjacent markers, fits neither layout:
                // both parses throw and the outer catch ends the whole load.
                String[] group = networkResponse.split("c1a2a3n4n5a6a7l8l9");

                for (String groupChannel : group) {

                    try {
                        // Channel record (semicolon separated)
                        this.currentRecord = new ChanelVo();

                        // Record layout, in order:
                        // number;name;date;start;end;category;flag1;flag2;flag3. The first field
                        // becomes both the number and a Long id, so a non-numeric first field
                        // throws and sends the segment to the header branch; each later step drops
                        // the field it consumed and its semicolon.
                        currentRecord
                                .setNumber(groupChannel.substring(0, groupChannel.indexOf(";")));
                        currentRecord.setId(
                                Long.valueOf(groupChannel.substring(0, groupChannel.indexOf(";"))));
                        groupChannel = groupChannel.substring(groupChannel.indexOf(";") + 1);

                        // Name and logo both take the same second field, and only one field is
                        // dropped afterwards.
                        currentRecord
                                .setName(groupChannel.substring(0, groupChannel.indexOf(";")));
                        currentRecord
                                .setLogo(groupChannel.substring(0, groupChannel.indexOf(";")));
                        groupChannel = groupChannel.substring(groupChannel.indexOf(";") + 1);
                        date = groupChannel.substring(0, groupChannel.indexOf(";"));

                        // Validacion para usar la fecha actual en los flavors demo
                        if (AppBuildInfo.flavor.startsWith("demo")) {
                            // The parsed date field is still dropped below, and this replaced
                            // value is the one cacheChannels later stores.
                            SimpleDateFormat format =
                                    new SimpleDateFormat("dd/MM/yyyy");
                            Date currentDate = new Date();
                            date = format.format(currentDate);
                        }
                        // Fin validacion

                        currentRecord.setDate(date);
                        groupChannel = groupChannel.substring(groupChannel.indexOf(";") + 1);

                        currentRecord
                                .setStartText(groupChannel.substring(0, groupChannel.indexOf(";")));
                        // The start time becomes a float by swapping the colon for a dot, so 07:30
                        // gives 7.3 and 07:45 gives 7.45: the digits after the dot are minutes,
                        // not a fraction of an hour.
                        String time =
                                groupChannel.substring(0, groupChannel.indexOf(";")).replace(":", ".");
                        currentRecord.setStartTime(Float.parseFloat(time));
                        groupChannel = groupChannel.substring(groupChannel.indexOf(";") + 1);

                        currentRecord
                                .setEndText(groupChannel.substring(0, groupChannel.indexOf(";")));
                        time = groupChannel.substring(0, groupChannel.indexOf(";"));
                        // An end of 00:00 is read as 24:00, so a show from 23:00 to midnight gets
                        // 23.0 to 24.0 and its end stays after its start.
                        time = time.equals("00:00") ? "24:00" : time;
                        time = time.replace(":", ".");
                        currentRecord.setEndTime(Float.parseFloat(time));
                        groupChannel = groupChannel.substring(groupChannel.indexOf(";") + 1);

                        currentRecord.setCategory(
                                groupChannel.substring(0, groupChannel.indexOf(";")));
                        groupChannel = groupChannel.substring(groupChannel.indexOf(";") + 1);

                        // Before any header, groupId is null and Integer.valueOf throws, so a
                        // record line that comes before every header is parsed again as a header.
                        currentRecord.setGroupId(Integer.valueOf(this.groupId));
                        currentRecord.setGroupTimestamp(this.groupTimestamp);

                        // Each flag is false only for an exact N; any other text, including an
                        // empty field, gives true.
                        if (groupChannel.substring(0, groupChannel.indexOf(";")).equals("N")) {
                            currentRecord.setFirstFlag(false);
                        }else {
                            currentRecord.setFirstFlag(true);
                        }

                        groupChannel = groupChannel.substring(groupChannel.indexOf(";") + 1);

                        if (groupChannel.substring(0, groupChannel.indexOf(";")).equals("N")) {
                            currentRecord.setSecondFlag(false);
                        }else {
                            currentRecord.setSecondFlag(true);
                        }

                        groupChannel = groupChannel.substring(groupChannel.indexOf(";") + 1);

                        // The third flag is the last field and may have no trailing semicolon, so
                        // only its first character is compared; an empty remainder throws and
                        // sends the segment to the header branch.
                        if (groupChannel.substring(0, 1).equals("N")) {
                            currentRecord.setThirdFlag(false);
                        }else {
                            currentRecord.setThirdFlag(true);
                        }

                        currentRecord.setFourthFlag(false);

                        // If reading the group's channel list throws, the list is initialized
                        // before the add below.
                        try {

                            groups.get(this.groupIndex).getChannels();

                        } catch (Exception ex) {

                            groups.get(this.groupIndex).initChannels();

                        }

                        // Appends the record to the group of the latest header; saveGroups later
                        // inserts this same list.
                        if (this.groupIndex >= 0) {
                            groups.get(this.groupIndex).getChannels().add(currentRecord);
                        }

                    } catch (Exception ex) {
                        // Group header (comma separated)
                        this.groupIndex++;

                        // Reached when any step of the record parse throws. The header layout is
                        // name,id,rest: the first field is both the group name and groupId, the
                        // second is both the Long id and groupTimestamp, and everything after the
                        // second comma, commas included, becomes the date text. groupIndex is
                        // raised first, so a header that itself throws propagates to the outer
                        // catch and fails the load.
                        this.currentGroup = new CatalogoVo();

                        groupId = groupChannel.substring(0, groupChannel.indexOf(","));
                        this.currentGroup
                                .setName(groupChannel.substring(0, groupChannel.indexOf(",")));
                        groupChannel = groupChannel.substring(groupChannel.indexOf(",") + 1);

                        this.currentGroup.setId(
                                Long.valueOf(groupChannel.substring(0, groupChannel.indexOf(","))));
                        groupTimestamp = Long
                                .valueOf(groupChannel.substring(0, groupChannel.indexOf(",")));
                        groupChannel = groupChannel.substring(groupChannel.indexOf(",") + 1);

                        this.currentGroup.setDateText(groupChannel);
                        this.currentGroup.setIsEnabled(true);

                        // The group's position in groups matches the new groupIndex because each
                        // header is appended in the same step that raises the index.
                        groups.add(this.currentGroup);

                    }
                }
                // saveGroups must run before cacheChannels, which queries the channel rows that
                // saveGroups writes.
                saveGroups();

                cacheChannels();


            } else {
                this.result.put("IsValid", false);
                this.result.put("Result", null);
                throw new IOException(response.p());
            }


        } catch (Exception e) {
            // Any failure (the network, a j() value other than 200, a malformed header or a
            // database write) returns a fresh map with IsValid false and Result null and clears
            // stateFlagTwo, which cacheChannels also clears on success.
            e.printStackTrace();
            HashMap<String, Object> result = new HashMap<String, Object>();
            result.put("IsValid", false);
            result.put("Result", null);
            AppConstants.stateFlagTwo = false;
            return result;
        }
        return this.result;
    }

    /**
     * Writes all groups in one transaction, then each group's channel list in its own transaction,
     * and closes the DaoManager session; insertOrReplace means rows with ids already stored are
     * overwritten instead of failing.
     */
    public final void saveGroups() {

        DaoSession session = DaoManager.getInstance().getSession(this.context);

        AbstractDao dao = session.getCatalogoDao();
        AbstractDao dao1 = session.getChanelDao();

        dao.insertOrReplaceInTx(this.groups);

        for (int i = 0; i < this.groups.size(); i++) {

            dao1.insertOrReplaceInTx(this.groups.get(i).getChannels());
        }

        DaoManager.getInstance().closeSession();

    }

    /**
     * For each channel in the profile list, loads every stored record with the same number, copies
     * that profile channel's recordable, image URL, zap, favorite, catch-up, CtvRec and type
     * values onto them, sets priority and writes them back, one transaction per profile channel. A
     * profile channel with no stored records leaves nothing to write. Then it stores the run's
     * date, closes the session and clears stateFlagTwo.
     */
    public final void cacheChannels() {
        channelGroups = new ArrayList<CatalogoVo>();
        channelRecords = new ArrayList<ChanelVo>();
        DateEntry dates = new DateEntry();

        DaoSession session = DaoManager.getInstance().getSession(this.context);

        session.getCatalogoDao();
        AbstractDao dao1 = session.getChanelDao();
        AbstractDao dao2 = session.getDateDao();

        for (int i = 0; i < AppConstants.profileChannels.getArrayChannels().size(); i++) {
            // Matches on the number field only, so records of one channel across every group and
            // time slot all receive the profile values.
            channelRecords = dao1.queryBuilder()
                    .where(ChanelVoDao.Properties.Number
                            .eq(((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i))
                                    .getNumber())).list();
            for (int j = 0; j < channelRecords.size(); j++) {
                channelRecords.get(j).setIsRecordable(
                        ((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i)).getIsRecordable());
                channelRecords.get(j).setChannelImageUrlL(
                        ((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i)).getChannelImageUrlL());
                channelRecords.get(j).setChannelImageUrlM(
                        ((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i)).getChannelImageUrlM());
                channelRecords.get(j).setChannelImageUrlS(
                        ((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i)).getChannelImageUrlS());
                channelRecords.get(j)
                        .setIsZap(((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i))
                        .getIsZap());
                channelRecords
                        .get(j)
                        .setIsFavorite(
                                ((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i))
                                        .getIsFavorite());
                channelRecords
                        .get(j)
                        .setIsCatchUp(
                                ((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i))
                                        .getIsCatchUp());
                channelRecords
                        .get(j)
                        .setIsCtvRec(
                                ((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i))
                                        .getIsCtvRec());
                channelRecords
                        .get(j)
                        .setType(
                                ((LiveChannelVO) AppConstants.profileChannels.getArrayChannels().get(i))
                                        .getType());
                // Priority is set to the same "50" for every matched record, whatever the profile
                // entry holds.
                channelRecords.get(j)
                        .setPriority("50");
            }
            // Insertar
            dao1.insertOrReplaceInTx(channelRecords);
        }

        // Stores the date kept from the last parsed record as a new DateEntry with only its date
        // set.
        dates.setDate(this.date);

        dao2.insertOrReplace(dates);


        DaoManager.getInstance().closeSession();

        AppConstants.stateFlagTwo = false;

    }

    /**
     * Must be called before execute, since onPreExecute, onPostExecute and onCancelled all call
     * the listener without a null check.
     */
    public void setListener(ChannelsListener listener) {
        this.listener = listener;
    }
}
