/*
 * Wraps a set of TV-guide and video-on-demand backend calls: each method fills an ApiRequest with
 * a numeric service code and its parameters, fetches the response through JsonFetcher, and maps
 * the JSON into model objects. Results are typed as Object so a method can hand back a model, a
 * list, null, or the String the fetch produced instead of a JSONObject, and callers must tell
 * these apart with instanceof. Almost all scalar values arrive as one-element JSON arrays, so they
 * are read with getJSONArray(key).getString(0), and most key names are looked up in StringVault at
 * call time. The json and urlString fields are shared by all methods and keep the response and URL
 * of the latest call that set them; several error paths copy both into crash reports.
 */
package mx.tv.app.mobile.app.db;

import android.net.Uri;

import app.strings.StringVault;

import java.util.ArrayList;

import mx.quanenix.mobile.features.mobile.utils.StringCodec;
import mx.almenex.app.data.app.model.ChannelCategory;
import mx.almenex.app.data.app.model.SubscriptionBundle;
import mx.almenex.app.data.app.model.VodItem;
import mx.almenex.app.data.app.model.ChannelProgram;
import mx.almenex.app.data.app.model.VodCatalogItem;
import mx.almenex.app.data.app.model.ChannelGroup;
import mx.almenex.app.data.app.model.Program;
import mx.almenex.app.data.app.model.ScheduleItem;
import mx.almenex.app.data.app.model.RentalList;
import mx.almenex.app.data.app.model.ProgramPage;
import mx.almenex.app.data.app.model.MovieDetails;
import mx.almenex.app.data.app.model.SubtitleTrack;
import mx.almenex.app.data.app.model.UserAccount;
import mx.almenex.app.data.app.model.TimeWindow;
import mx.almenex.app.data.app.model.VodSearchResult;
import mx.almenex.app.data.app.model.ProgramInfo;
import mx.almenex.app.data.app.model.ChannelItem;
import mx.almenex.app.data.app.model.AppInfo;
import mx.almenex.app.data.app.model.PlaybackInfo;
import mx.almenex.app.data.app.model.ResponseStatus;
import mx.almenex.app.data.app.model.BackgroundImage2;
import mx.almenex.app.data.app.model.ChannelRegistry;
import mx.almenex.app.data.app.model.ChannelGroup2;
import mx.almenex.app.data.app.model.MovieDetail;
import mx.almenex.app.data.app.model.ChannelSection;
import mx.almenex.app.data.app.model.ChannelSummary;
import mx.almenex.app.data.app.model.UserProfile2;
import mx.almenex.app.data.app.model.ChannelProgram2;
import mx.almenex.app.data.app.model.Avatar;
import mx.almenex.app.data.app.model.VodItem3;
import mx.almenex.app.data.app.model.ProgramData;
import mx.almenex.app.data.app.model.ChannelEntry2;
import mx.almenex.app.data.app.model.SearchResults;
import mx.almenex.app.data.app.model.VodSearchResponse;
import mx.tv.app.client.app.common.ApiRequest;
import mx.tv.app.client.app.common.AppConstants;
import mx.tv.core.client.core.service.JsonFetcher;
import mx.vellarel.le27fa135.util.AppLogger;
import mx.vellarel.le27fa135.util.AnalyticsTracker;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no per-request state beyond the two public fields, so a single instance can be reused for
 * consecutive calls, but the fields always reflect whichever call ran last.
 */
public class TvApiClient {
	
	/**
	 * Last fetched response. It may be a JSONObject, a String returned by JsonFetcher, the message
	 * of a JSONException in the methods that use the decrypted fetch, or null.
	 */
	public Object json;

	/**
	 * Starts as a decoded vault value and is replaced with the request URL by most calls. The
	 * crash-reporting catch blocks send its current value, so it must be assigned before the fetch
	 * for those reports to show the failing URL.
	 */
	public String urlString = StringCodec.decode(StringVault.getString("129810"));



	/**
	 * Requests the detail of one guide entry for a channel (service 102). Returns a ProgramInfo
	 * when parsing succeeds, null when a key is missing, and the raw json when it is a String or
	 * null.
	 */
	public Object llamadaInformacionPrograma(String idEpg, String session){ 
		final String key_id = StringVault.getString("129965");
		final String key_start = StringVault.getString("129976");
		final String key_duration = StringVault.getString("129971");
		final String key_start2 = StringVault.getString("129979");
		final String key_fav = StringVault.getString("129966");
		final String key_record = StringVault.getString("129980");
		final String key_lock  =  StringVault.getString("129981");
		final String key_channelUrlS = StringVault.getString("129968");
		final String key_channelUrlM = StringVault.getString("129969");
		final String key_channelUrlL = StringVault.getString("129970");
		final String key_description = StringVault.getString("129974");
		final String key_clasif = StringVault.getString("129975");
		final String key_startTime = StringVault.getString("129967");
		final String key_endTime = StringVault.getString("129977");
		final String key_name = StringVault.getString("129978");
		final String key_timeStart = StringVault.getString("129972");
		final String key_valEn = StringVault.getString("129973");
		// Marker value for the favourite, record and lock flags. Only an exact, case-sensitive
		// match with contentEquals sets a flag to true; any other value, including an empty
		// string, sets it to false.
		final String p1V = StringVault.getString("129964");
		
		ApiRequest request = new ApiRequest(102);
		request.setSession(session);
		request.setChannel(idEpg);
		// The URL is kept in the shared field so later code can see which request produced json.
		urlString = request.getUrl();

		json = JsonFetcher.getJSONfromURL(urlString);

		// Parsing runs only for a non-null, non-String response. Both other cases reach the else
		// branch, so a null fetch result comes back to the caller as null, the same value used for
		// a parse failure.
		if(!(json instanceof String)&&(json != null)){
			try {
				
				// All program fields sit inside one wrapper object, and each field is a
				// one-element array. If the wrapper or any key is absent, getJSONObject or
				// getJSONArray throws and no partial ProgramInfo is returned.
				JSONObject obj = ((JSONObject) json).getJSONObject("InfoProgramVO");
				ProgramInfo info = new ProgramInfo();
				
				info.setId(obj.getJSONArray(key_id).getString(0));
				if(obj.getJSONArray(key_fav).getString(0).contentEquals(p1V))
					info.setFav(true);
				else
					info.setFav(false);
				info.setStartTime(obj.getJSONArray(key_startTime).getString(0));
				info.setChannelImageUrlS(obj.getJSONArray(key_channelUrlS).getString(0));
				info.setChannelImageUrlM(obj.getJSONArray(key_channelUrlM).getString(0));
				info.setChannelImageUrlL(obj.getJSONArray(key_channelUrlL).getString(0));
				info.setDuration(obj.getJSONArray(key_duration).getString(0));
				info.setTsStart(obj.getJSONArray(key_timeStart).getString(0));
				info.setLeftPorcent(obj.getJSONArray(key_valEn).getString(0));
				info.setDescription(obj.getJSONArray(key_description).getString(0));
				info.setClasif(obj.getJSONArray(key_clasif).getString(0));
				info.setDateStart(obj.getJSONArray(key_start).getString(0));
				info.setEndTime(obj.getJSONArray(key_endTime).getString(0));
				info.setNameProgram(obj.getJSONArray(key_name).getString(0));
				// The end timestamp is read from the key held in key_start2, not from key_start,
				// which supplies the start date on the line above.
				info.setTsEnd(obj.getJSONArray(key_start2).getString(0));
				if(obj.getJSONArray(key_record).getString(0).contentEquals(p1V))
					info.setIsRec(true);
				else
					info.setIsRec(false);
				
				if(obj.getJSONArray(key_lock).getString(0).contentEquals(p1V))
					info.setIsLocked(true);
				else
					info.setIsLocked(false);
				
				return info;
			}catch (JSONException e) {
				e.printStackTrace();
			}
			return null;
		}else{
			return json;
		}
	}

	/**
	 * Requests playback details for a catch-up item (service 111) through the decrypted fetch.
	 * Returns a ProgramData holding one ScheduleItem and a list of TimeWindow entries, the String
	 * from the fetch, or null when parsing fails.
	 */
	public Object llamadaAnyTimeTv(String idEpg, String sessionId){

		// The three window type ids are used as keys into the second playerParams element. They
		// also become each TimeWindow's tipo, so the list order is always type 1, 2, 3.
		final String idProgramTipo1 = StringVault.getString("129897");
		final String idProgramTipo2 = StringVault.getString("129898");
		final String idProgramTipo3 = StringVault.getString("129899");

		final String parObj1 = StringVault.getString("129884");
		final String parObj2 = StringVault.getString("129882");
		final String parObj3 = StringVault.getString("129880");
		final String parObj4 = StringVault.getString("129893");
		final String parObj5 = StringVault.getString("129885");
		final String parObj6 = StringVault.getString("129886");
		final String parObj7 = StringVault.getString("129892");
		final String parObj8 = StringVault.getString("129894");
		final String parObj9 = StringVault.getString("129895");
		final String parObj10 = StringVault.getString("129883");

		final String parObj11 = StringVault.getString("129889");
		final String parObj12 = StringVault.getString("129903");
		final String parObj13 = StringVault.getString("129904");
		final String parObj14 = StringVault.getString("129902");
		final String parObj15= StringVault.getString("129890");

		final String parObj16 = StringVault.getString("129900");

		final String parObj17 = StringVault.getString("129901");

		final String parObj18 = StringVault.getString("129905");
		final String parObj19 = StringVault.getString("129881");
		final String parObj20 = StringVault.getString("129896");
		
		final String parObj22 = StringVault.getString("129887");
		final String p2V = StringVault.getString("129891");
		final String p3V= StringVault.getString("129888");

		// Marker compared against the restricted and ctv values of each window; only an exact
		// match gives true.
		String p1 = StringVault.getString("129879");
		ApiRequest request = new ApiRequest(111);
		request.setIdCtv(idEpg);
		request.setSession(sessionId);
		urlString = request.getUrl();

		// A JSONException from the decrypted fetch is turned into its message String. The
		// instanceof check below then returns that message exactly like a String response from the
		// service.
		try{
			json = JsonFetcher.getDecryptedJSONfromURL(urlString);
		}catch (JSONException e) {
			json = e.getMessage();
		}

		// A null json is not a String and passes this check. The cast below then yields null, the
		// first getJSONArray call throws NullPointerException, and the catch returns null.
		if(json instanceof String){
			return json;
		}
		
		try {
			// playerParams is read by position. Element 0 carries the program object under
			// parObj2, and element 1 carries one object per window type. A shorter array makes
			// getJSONObject throw, which ends in a null result.
			JSONArray obj = ((JSONObject) json).getJSONArray("playerParams");
			JSONObject obj1 = obj.getJSONObject(0).getJSONObject(parObj2);
			ProgramData info = new ProgramData();
			ScheduleItem item = new ScheduleItem();

			item.setClasification(obj1.getJSONArray(parObj10).getString(0));
			item.setTsStart(obj1.getJSONArray(parObj1).getString(0));
			item.setName(obj1.getJSONArray(parObj19).getString(0));
			item.setChannelNumber(obj1.getJSONArray(parObj5).getString(0));
			item.setUrl(obj1.getJSONArray(parObj6).getString(0));
			item.setDuration(obj1.getJSONArray(parObj22).getString(0));
			// The start date comes from the key in p3V and the description from p2V; both are
			// vault entries declared apart from the parObj series.
			item.setDateStart(obj1.getJSONArray(p3V).getString(0));
			item.setBookmark(obj1.getJSONArray(parObj11).getString(0));
			item.setHourEnd(obj1.getJSONArray(parObj15).getString(0));
			item.setId(obj1.getJSONArray(parObj3).getString(0));
			item.setDescription(obj1.getJSONArray(p2V).getString(0));
			item.setTsEnd(obj1.getJSONArray(parObj7).getString(0));
			item.setHourStart(obj1.getJSONArray(parObj4).getString(0));
			item.setUrlImageM(obj1.getJSONArray(parObj8).getString(0));
			item.setUrlImageL(obj1.getJSONArray(parObj9).getString(0));
			item.setUrlImageS(obj1.getJSONArray(parObj20).getString(0));

			info.setInformacionPrograma(item);
			// All three type keys must be present in element 1. One missing type discards the
			// whole result, not just that window.
			String[] idPrograms = {idProgramTipo1, idProgramTipo2, idProgramTipo3};
			ArrayList<TimeWindow> progs = new ArrayList<TimeWindow>();
			int i = 0;
			while(i < idPrograms.length){
				TimeWindow program = new TimeWindow();
				JSONObject obj2 = obj.getJSONObject(1).getJSONObject(idPrograms[i]);
				program.setTipo(idPrograms[i]);
				program.setStartDate(obj2.getJSONArray(parObj16).getString(0));
				// For example, a restricted value equal to p1 gives setRestricted(true), while a
				// value differing from it only in case gives false, because contentEquals compares
				// exactly.
				if(obj2.getJSONArray(parObj17).getString(0).contentEquals(p1)){
					program.setRestricted(true);
				}else{
					program.setRestricted(false);
				}
				program.setStartHour(obj2.getJSONArray(parObj14).getString(0));
				program.setEndDate(obj2.getJSONArray(parObj12).getString(0));
				if(obj2.getJSONArray(parObj13).getString(0).contentEquals(p1)){
					program.setCtv(true);
				}else{
					program.setCtv(false);
				}

				program.setName(obj2.getJSONArray(parObj19).getString(0));
				program.setId(obj2.getJSONArray(parObj3).getString(0));
				program.setEndHour(obj2.getJSONArray(parObj18).getString(0));
				progs.add(program);
				i++;
			}
			info.setListaAnyTimeObjects(progs);
			return info;
		}catch (JSONException | NullPointerException e) {
			return null;
		}
	}





	/**
	 * Requests the guide listing of one channel (service 103). Returns a ProgramPage with the
	 * optional current index, the catch-up flag and the list of programs, or the String response,
	 * or null after reporting a parse failure.
	 */
	public Object llamadaProgramacionPorCanal(String idEpg, String sessionId){

		// Marker for all yes/no values on this page, both the page-level catch-up flag and the six
		// per-program flags.
		final String flag = StringVault.getString("130066");

		ApiRequest request = new ApiRequest(103);
		request.setChannel(idEpg);
		request.setSession(sessionId);
		urlString = request.getUrl();


		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String){
			return json;
		}

		try{
			ProgramPage page = new ProgramPage();


			// The current index is optional: any exception while reading it is ignored and the
			// page keeps its default, while parsing carries on.
			try{
				page.setActualIndex(((JSONObject) json).getString(StringVault.getString("130067")));
			}catch(Exception e){}

			// This flag and the index above are plain top-level strings read with getString,
			// unlike the per-program values that sit in one-element arrays.
			if(((JSONObject) json).getString(StringVault.getString("130068")).contentEquals(flag)){
				page.setHaveCtvService(true);
			}else{
				page.setHaveCtvService(false);
			}

			JSONArray arreglo = ((JSONObject) json).getJSONArray(StringVault.getString("130069"));
			ArrayList<Program> programas = new ArrayList<Program>();
			int i = 0;
			// Each array element wraps its program under the same key, looked up again from the
			// vault on each pass.
			while(i < arreglo.length()){
				Program program = new Program();
				JSONObject obj = arreglo.getJSONObject(i).getJSONObject(StringVault.getString("130070"));
				program.setTsStart(obj.getJSONArray(StringVault.getString("130071")).getString(0));
				program.setEndTime(obj.getJSONArray(StringVault.getString("130072")).getString(0));
				program.setStartTime(obj.getJSONArray(StringVault.getString("130073")).getString(0));
				program.setDateStart(obj.getJSONArray(StringVault.getString("130074")).getString(0));
				program.setDuration(obj.getJSONArray(StringVault.getString("130075")).getString(0));
				program.setLeftPorcent(obj.getJSONArray(StringVault.getString("130076")).getString(0));
				program.setClasif(obj.getJSONArray(StringVault.getString("130077")).getString(0));
				program.setNameProgram(obj.getJSONArray(StringVault.getString("130078")).getString(0));
				program.setId(obj.getJSONArray(StringVault.getString("130079")).getString(0));
				program.setTsEnd(obj.getJSONArray(StringVault.getString("130080")).getString(0));
				program.setDescription(obj.getJSONArray(StringVault.getString("130081")).getString(0));
				program.setVodImageUrlM(obj.getJSONArray(StringVault.getString("130082")).getString(0));
				program.setChannelImageUrlL(obj.getJSONArray(StringVault.getString("130083")).getString(0));
				program.setChannelImageUrlM(obj.getJSONArray(StringVault.getString("130084")).getString(0));
				program.setChannelImageUrlS(obj.getJSONArray(StringVault.getString("130085")).getString(0));
				program.setChannelImageGuide(obj.getJSONArray(StringVault.getString("130086")).getString(0));
				// The six flags (recording, reminder, locked, catch-up, has VOD, network
				// recording) each become true only on an exact match with flag.
				if(obj.getJSONArray(StringVault.getString("130087")).getString(0).contentEquals(flag)){
					program.setIsRec(true);
				}else{
					program.setIsRec(false);
				}
				if(obj.getJSONArray(StringVault.getString("130088")).getString(0).contentEquals(flag)){
					program.setIsRem(true);
				}else{
					program.setIsRem(false);
				}
				if(obj.getJSONArray(StringVault.getString("130089")).getString(0).contentEquals(flag)){
					program.setIsLocked(true);
				}else{
					program.setIsLocked(false);
				}
				if(obj.getJSONArray(StringVault.getString("130090")).getString(0).contentEquals(flag)){
					program.setIsCtv(true);
				}else{
					program.setIsCtv(false);
				}
				if(obj.getJSONArray(StringVault.getString("130091")).getString(0).contentEquals(flag)){
					program.setHasVod(true);
				}else{
					program.setHasVod(false);
				}
				
				if(obj.getJSONArray(StringVault.getString("130092")).getString(0).contentEquals(flag)){
					program.setIsNpvr(true);
				}else{
					program.setIsNpvr(false);
				}

				programas.add(program);
				i++;
			}
			page.setArrayPrograms(programas);
			return page;
		}catch(JSONException | NullPointerException e){
			AnalyticsTracker.setCrashString(StringVault.getString("130093"), String.valueOf(json));
			AnalyticsTracker.setCrashString(StringVault.getString("130094"), String.valueOf(urlString));
			AnalyticsTracker.logException(e);
			return null;
		}
	}



	/**
	 * Sends a reminder request for a guide entry (service 104) and returns the service's
	 * ResponseStatus, the String response, or null.
	 */
	public Object llamadaRemider(String idEpg, String sessionId){

		final String responseKey = StringVault.getString("130095");

		ApiRequest request = new ApiRequest(104);
		request.setIdEpg(idEpg);
		request.setSession(sessionId);
		urlString = request.getUrl();


		json = JsonFetcher.getJSONfromURL(urlString);
		if(json instanceof String){
			return json;
		}else{
			// The status is created only after the wrapper object is found. A missing wrapper
			// therefore returns null, while a missing message or status key returns a status
			// holding only the fields read before the failure. Every exception, including a cast
			// failure, is swallowed.
			ResponseStatus status = null;
			try{
				JSONObject responseObject = ((JSONObject) json).getJSONObject(responseKey);
				status = new ResponseStatus();
				status.setMessage(responseObject.getJSONArray("message").getString(0));
				status.setStatus(responseObject.getJSONArray("status").getString(0));
			}catch(Exception e){}
			return status;
		}
	}


	/**
	 * Lists the VOD catalogue of one category (service 202). Returns a VodSearchResult with a
	 * VodCatalogItem for each array element, the String response, or null when a key is missing.
	 */
	public Object llamadaMostrarTodoVOD(String sesion, String contexto){

		// Marker compared with the purchase-related values below; only an exact match counts as
		// true.
		final String p1V = StringVault.getString("130011"); 
		//URL con Parametros
		ApiRequest request = new ApiRequest(202);
		request.setIdCategory(contexto);
		request.setSession(sesion);
		urlString = request.getUrl();
		//Consumir servicio
		json = JsonFetcher.getJSONfromURL(urlString);
		if(json instanceof String){
			return json;
		}
		VodSearchResult item = new VodSearchResult();
		try {
			JSONArray arreglo = ((JSONObject) json).getJSONArray(StringVault.getString("130012"));
			ArrayList<VodCatalogItem> catalogo = new ArrayList<VodCatalogItem>();

			for(int i = 0; i < arreglo.length(); i++){

				// Each element of the catalogue array holds its item under one vault-named key; a
				// missing key on any element discards the whole catalogue.
				JSONObject obj = arreglo.getJSONObject(i).getJSONObject(StringVault.getString("130013"));

				VodCatalogItem vod = new VodCatalogItem();
				vod.setIndexElement(String.valueOf(obj.getJSONArray(StringVault.getString("130014")).getString(0)));
				vod.setUrlImageS(String.valueOf(obj.getJSONArray(StringVault.getString("130015")).getString(0)));
				vod.setUrlImageM(String.valueOf(obj.getJSONArray(StringVault.getString("130016")).getString(0)));
				vod.setUrlImageL(String.valueOf(obj.getJSONArray(StringVault.getString("130017")).getString(0)));
				vod.setName(obj.getJSONArray(StringVault.getString("130018")).getString(0));
				vod.setClubAlias(obj.getJSONArray(StringVault.getString("130019")).getString(0));
				vod.setType(obj.getJSONArray(StringVault.getString("130020")).getString(0));
				vod.setIdVod(String.valueOf(obj.getJSONArray(StringVault.getString("130021")).getString(0)));
				if(obj.getJSONArray(StringVault.getString("130022")).getString(0).contentEquals(p1V)){
					vod.setIsBuy(true);
				}else{
					vod.setIsBuy(false);
				}
				if(obj.getJSONArray(StringVault.getString("130023")).getString(0).contentEquals(p1V)){
					vod.setIsBuy(true);
				}else{
					vod.setIsBuy(false);
				}
				catalogo.add(vod);
			}
			item.setArrayVods(catalogo);
			return item;

		} catch (JSONException | NullPointerException e) {
			return null;
		}
	}





	/**
	 * Método que devuelve la informacion general de una pelicula en especifico
	 */
	public Object llamadaInformacionVOD(String sesion, String contexto) {
		
		// Marker shared by the eight yes/no fields of the movie, from isUsePasswd to isTrailer.
		final String p1V = StringVault.getString("129982");

		// The MovieDetails object is built before the request but is only returned when every key
		// parses; any failure returns null.
		MovieDetails vod = new MovieDetails();
		//URL con parametro
		ApiRequest request = new ApiRequest(200);
		// Service 200 takes the movie id from the contexto argument.
		request.setIdVod(contexto);
		request.setSession(sesion);
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);
		if(json instanceof String){
			return json;
		}

		try {
			// Key names here are literal strings, not vault lookups, and all sit inside the VodVO
			// wrapper, each as a one-element array.
			JSONObject obj1 = ((JSONObject) json).getJSONObject("VodVO");

			vod.setStudio(obj1.getJSONArray("studio").getString(0));
			vod.setProBalance(obj1.getJSONArray("proBalance").getString(0));
			vod.setOriginalName(obj1.getJSONArray("originalName").getString(0));
			vod.setFormats(obj1.getJSONArray("formats").getString(0));
			vod.setId(obj1.getJSONArray("id").getString(0));
			vod.setLanguages(obj1.getJSONArray("languages").getString(0));
			vod.setQualification(obj1.getJSONArray("qualification").getString(0));
			vod.setDescription(obj1.getJSONArray("description").getString(0));
			vod.setName(obj1.getJSONArray("name").getString(0));
			vod.setTotalVotes(obj1.getJSONArray("totalVotes").getString(0));
			vod.setActors(obj1.getJSONArray("actors").getString(0));
			vod.setYear(obj1.getJSONArray("year").getString(0));	
			vod.setSubtitles(obj1.getJSONArray("subtitles").getString(0));
			vod.setUrlImageS(obj1.getJSONArray("urlImageS").getString(0));
			vod.setUrlImageM(obj1.getJSONArray("urlImageM").getString(0));
			vod.setUrlImageL(obj1.getJSONArray("urlImageL").getString(0));
			vod.setClasification(obj1.getJSONArray("clasification").getString(0));
			vod.setCountry(obj1.getJSONArray("country").getString(0));
			vod.setClubs(obj1.getJSONArray("clubs").getString(0));
			vod.setDuration(obj1.getJSONArray("duration").getString(0));
			vod.setGiftBalance(obj1.getJSONArray("giftBalance").getString(0));
			vod.setPrices(obj1.getJSONArray("prices").getString(0));

			// Each flag is true only when its value equals p1V exactly; any other value, including
			// an empty one, gives false.
			if(obj1.getJSONArray("isUsePasswd").getString(0).contentEquals(p1V)){
				vod.setIsUsePasswd(true);
			}else{
				vod.setIsUsePasswd(false);
			}
			if(obj1.getJSONArray("isBuy").getString(0).contentEquals(p1V)){
				vod.setIsBuy(true);
			}else{
				vod.setIsBuy(false);
			}
			if(obj1.getJSONArray("isQualify").getString(0).contentEquals(p1V)){
				vod.setIsQualify(true);
			}else{
				vod.setIsQualify(false);
			}
			if(obj1.getJSONArray("isWishList").getString(0).contentEquals(p1V)){
				vod.setIsWishList(true);
			}else{
				vod.setIsWishList(false);
			}
			if(obj1.getJSONArray("haveSusc").getString(0).contentEquals(p1V)){
				vod.setHaveSusc(true);
			}else{
				vod.setHaveSusc(false);
			}
			if(obj1.getJSONArray("claRestricted").getString(0).contentEquals(p1V)){
				vod.setClaRestricted(true);
			}else{
				vod.setClaRestricted(false);
			}
			if(obj1.getJSONArray("proRestricted").getString(0).contentEquals(p1V)){
				vod.setProRestricted(true);
			}else{
				vod.setProRestricted(false);
			}
			if(obj1.getJSONArray("isTrailer").getString(0).contentEquals(p1V)){
				vod.setIsTrailer(true);
			}else{
				vod.setIsTrailer(false);
			}

			return vod;
		} catch (JSONException | NullPointerException e) {
			return null;
		}
	}



	/**
	 * Requests playback parameters for a movie or its trailer (service 204) through the decrypted
	 * fetch. Returns a PlaybackInfo with a MovieDetail and a list of SubtitleTrack entries, the
	 * String response or fetch error message, or null when parsing fails.
	 */
	public Object llamadaObtenerDatosVOD(String sesion, String idVod, String esTrailer){


		final String idProgramTipo1 = StringVault.getString("130025");
		final String idProgramTipo2 = StringVault.getString("130042");


		final String parObj1 = StringVault.getString("130026");
		final String parObj2 = StringVault.getString("130036");
		final String parObj3 = StringVault.getString("130029");
		final String parObj4 = StringVault.getString("130041");
		final String parObj5 = StringVault.getString("130039");
		final String parObj6 = StringVault.getString("130040");
		final String parObj7 = StringVault.getString("130037");
		final String parObj9 = StringVault.getString("130034");
		final String parObj10 = StringVault.getString("130035");
		final String parObj11 = StringVault.getString("130032");
		final String parObj12 = StringVault.getString("130038");
		final String parObj13 = StringVault.getString("130033");
		final String parObj14 = StringVault.getString("130031");
		final String parObj15 = StringVault.getString("130030");
		// parObj16 and info4 load the same vault entry, so the movie id and each track id are read
		// from the same key name inside their respective objects.
		final String parObj16 = StringVault.getString("130024");
		final String parObj17 = StringVault.getString("130028");

		final String info1 = StringVault.getString("130044");
		final String info2 = StringVault.getString("130045");
		final String info4 = StringVault.getString("130024");
		final String info5 = StringVault.getString("130046");
		final String info6 = StringVault.getString("130043");


		PlaybackInfo info = new PlaybackInfo();
		ApiRequest request = new ApiRequest(204);
		request.setIdVod(idVod);
		// esTrailer is passed through unchanged; this method does not interpret it.
		request.setTrailer(esTrailer);
		request.setSession(sesion);
		
		urlString = request.getUrl();

		// As in llamadaAnyTimeTv, a JSONException from the decrypted fetch becomes its message
		// String and is returned through the String check below.
		try{
			json = JsonFetcher.getDecryptedJSONfromURL(urlString);
		}catch (JSONException e) {
			json = e.getMessage();
		}

		if(json instanceof String)
			return json;

		try {
			JSONArray obj = ((JSONObject) json).getJSONArray("playerParams");
			// Element 0 of playerParams holds the movie object under idProgramTipo1. The votes key
			// is looked up inline rather than through a parObj variable.
			JSONObject obj1 = obj.getJSONObject(0).getJSONObject(idProgramTipo1);
			MovieDetail movie = new MovieDetail();

			movie.setClasification(obj1.getJSONArray(parObj1).getString(0));
			movie.setVotes(obj1.getJSONArray(StringVault.getString("130027")).getString(0));
			movie.setLangIds(obj1.getJSONArray(parObj17).getString(0));
			movie.setName(obj1.getJSONArray(parObj3).getString(0));
			movie.setQualify(obj1.getJSONArray(parObj15).getString(0));
			movie.setDuration(obj1.getJSONArray(parObj14).getString(0));
			movie.setBookmark(obj1.getJSONArray(parObj11).getString(0));
			movie.setSubIds(obj1.getJSONArray(parObj13).getString(0));
			movie.setId(obj1.getJSONArray(parObj16).getString(0));
			movie.setLanguages(obj1.getJSONArray(parObj9).getString(0));
			movie.setSubtitles(obj1.getJSONArray(parObj10).getString(0));
			movie.setOriginalName(obj1.getJSONArray(parObj2).getString(0));
			movie.setDescription(obj1.getJSONArray(parObj7).getString(0));
			movie.setYear(obj1.getJSONArray(parObj12).getString(0));
			movie.setUrlImageM(obj1.getJSONArray(parObj5).getString(0));
			movie.setUrlImageL(obj1.getJSONArray(parObj6).getString(0));
			movie.setUrlImageS(obj1.getJSONArray(parObj4).getString(0));
			info.setPlayerParams(movie);

			// Despite its name, this list holds SubtitleTrack entries; each one carries a subtitle
			// id, language id, id and URL.
			ArrayList<SubtitleTrack> url = new ArrayList<SubtitleTrack>();
			// Element 1 of playerParams holds the track array under idProgramTipo2, and each track
			// is wrapped under info6. An empty array yields an empty list, not null.
			JSONArray arreglo = obj.getJSONObject(1).getJSONArray(idProgramTipo2);
			int i = 0;
			while(i < arreglo.length()){
				SubtitleTrack track = new SubtitleTrack();
				JSONObject obj2 = arreglo.getJSONObject(i).getJSONObject(info6);
				track.setSubTitleId(obj2.getJSONArray(info1).getString(0));
				track.setLangId(obj2.getJSONArray(info2).getString(0));
				track.setId(obj2.getJSONArray(info4).getString(0));
				track.setUrl(obj2.getJSONArray(info5).getString(0));
				url.add(track);
				i++;
			}
			info.setArrayUrls(url);
			return info;
		} catch (JSONException | NullPointerException e) {
			return null;
		}
	}



	/**
	 * Fetches VOD titles related to one title (service 502). Returns a VodSearchResponse with one
	 * VodItem3 per element, the String response, or null on any exception.
	 */
	public Object llamadaVodRelacionados(String sessionId, String vodId){

		VodSearchResponse resB = new VodSearchResponse();
		
		// Marker for the wishlist flag; only an exact match sets it.
		final String p1 = StringVault.getString("130105");

		ApiRequest request = new ApiRequest(502);
		request.setSession(sessionId);
		request.setIdVod(vodId);
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String){
			return json;
		}

		try{
			// The top-level array key is a literal, while the per-item wrapper and field keys come
			// from the vault.
			JSONArray arreglo = ((JSONObject) json).getJSONArray("arraySearchVod");
			ArrayList<VodItem3> items = new ArrayList<VodItem3>();
			for(int i = 0; i < arreglo.length(); i++){
				JSONObject obj = arreglo.getJSONObject(i).getJSONObject(StringVault.getString("130098"));
				VodItem3 item = new VodItem3();
				item.setId(obj.getJSONArray(StringVault.getString("130099")).getString(0));
				item.setName(obj.getJSONArray(StringVault.getString("130100")).getString(0));
				item.setUrlIamgeS(obj.getJSONArray(StringVault.getString("130101")).getString(0));
				item.setUrlIamgeL(obj.getJSONArray(StringVault.getString("130102")).getString(0));
				item.setUrlIamgeM(obj.getJSONArray(StringVault.getString("130103")).getString(0));
				if(obj.getJSONArray(StringVault.getString("130104")).getString(0).contentEquals(p1)){
					item.setIsWishlist(true);
				}else{
					item.setIsWishlist(false);
				}

				items.add(item);
			}
			resB.setArrSearchVod(items);
			return resB;

		}catch(Exception e){
			
			return null;
		}
	}






	/**
	 * Método que devuelve una respuesta al rentar una pelicula
	 */
	public Object llamadaRentarVOD(String idVod, String calidad, String passwd, String sesionId) {
		
		// Created before the request and returned only when both message and status are read.
		ResponseStatus status = new ResponseStatus();
		
		// Service 219 receives the movie id, the chosen quality, the session and the password
		// entered by the user.
		ApiRequest request = new ApiRequest(219);
		request.setIdVod(idVod);
		request.setQuality(calidad);
		request.setSession(sesionId);
		request.setPasword(passwd);
		
		urlString = request.getUrl();

		json = JsonFetcher.getJSONfromURL(urlString);
		if(json instanceof String){
			return json;
		}else{
			try{
				// The result sits in a ResultVO wrapper with message and status as one-element
				// arrays.
				JSONObject obj = ((JSONObject) json).getJSONObject("ResultVO");
				status.setMessage(obj.getJSONArray("message").getString(0));
				status.setStatus(obj.getJSONArray("status").getString(0));
				return status;
			}catch(JSONException | NullPointerException e){
				AnalyticsTracker.setCrashString(StringVault.getString("130096"), String.valueOf(json));
				AnalyticsTracker.setCrashString(StringVault.getString("130097"), String.valueOf(urlString));
				AnalyticsTracker.logException(e);
				return null;
			}
		}
	}


	/**
	 * Método que lista las peliculas rentadas actualmente
	 * @return RentalList lista de peliculas rentadas
	 */
	public Object llamadaPeliculasRentadas(String sesionId){

		// p1V is the marker for the viewed and allowed flags; p2V is the key that identifies the
		// element holding the rented list.
		final String p1V = StringVault.getString("130050");
		final String p2V = StringVault.getString("130051");

		final String parObj1 = StringVault.getString("130052");
		final String parObj2 = StringVault.getString("130053");
		final String parObj3 = StringVault.getString("130054");
		final String parObj4 = StringVault.getString("130055");
		final String parObj5 = StringVault.getString("130058");
		final String parObj6 = StringVault.getString("130057");
		final String parObj7 = StringVault.getString("130056");
		final String parObj8 = StringVault.getString("130059");
		final String parObj9 = StringVault.getString("130060");
		final String parObj10= StringVault.getString("130061");
		final String parObj11 = StringVault.getString("130062");
		final String parObj12 = StringVault.getString("130063");
		final String parObj13 = StringVault.getString("130064");
		final String parObj14 = StringVault.getString("130065");

		RentalList rentada = new RentalList(); 
		ApiRequest request = new ApiRequest(203);
		request.setSession(sesionId);
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);
		
		if(json instanceof String)
			return json;
		
		try {
			// The top-level array can hold several objects. The loop takes the rented-movie array
			// from the first element that has the p2V key and ignores the rest.
			JSONArray obj5 = ((JSONObject) json).getJSONArray(parObj1);
			JSONArray arreglo = null;

			int i = 0;
			while(i < obj5.length()){
				if(obj5.getJSONObject(i).has(p2V)){
					arreglo = obj5.getJSONObject(i).getJSONArray(p2V);
					break;
				}
				i++;
			}
			// If no element has that key, arreglo stays null, its length call throws, and the
			// Exception catch turns this into a null result.
			ArrayList<VodItem> SG = new ArrayList<VodItem>();
			int j = 0;
			while(j < arreglo.length()){
				JSONObject obj = arreglo.getJSONObject(j).getJSONObject(parObj2);
				VodItem vod = new VodItem();

				vod.setUrlImageS(obj.getJSONArray(parObj3).getString(0));
				vod.setDuration(obj.getJSONArray(parObj4).getString(0));
				// Expiration date, image sizes and other fields are read from vault keys in an
				// order that differs from the parObj numbering; for example, the large image uses
				// parObj5 and the small one parObj3.
				vod.setExpirationDate(obj.getJSONArray(parObj7).getString(0));
				vod.setUrlImageM(obj.getJSONArray(parObj6).getString(0));
				vod.setUrlImageL(obj.getJSONArray(parObj5).getString(0));
				vod.setName(obj.getJSONArray(parObj8).getString(0));
				vod.setQuality(obj.getJSONArray(parObj9).getString(0));
				vod.setGenere(obj.getJSONArray(parObj10).getString(0));
				vod.setQualify(obj.getJSONArray(parObj11).getString(0));
				vod.setIdVod(obj.getJSONArray(parObj12).getString(0));
				// Both flags use the same marker p1V with an exact comparison.
				if(obj.getJSONArray(parObj13).getString(0).contentEquals(p1V)){
					vod.setIsView(true);
				}else{
					vod.setIsView(false);
				}
				if(obj.getJSONArray(parObj14).getString(0).contentEquals(p1V)){
					vod.setIsAlowed(true);
				}else{
					vod.setIsAlowed(false);
				}
				SG.add(vod);
				j++;
			}
			rentada.setMisPeliculasRenatadas(SG);
			return rentada;
		} catch (Exception e) {
			return null;
		}
	}








	/**
	 * Runs a general search (service 501) for matchChains across all search types and returns
	 * SearchResults with four lists (apps, catch-up, VOD and live), the String response, or null
	 * after reporting a parse failure.
	 */
	public Object llamadaBusquedaGeneral(String matchChains, String sessionId){

		final String part1 = StringVault.getString("129922");
		final String part2 = StringVault.getString("129921");
		final String part3 = StringVault.getString("129926");
		final String part4 = StringVault.getString("129923");
		final String part5 = StringVault.getString("129924");
		final String part6 = StringVault.getString("129925");
		final String part7 = StringVault.getString("129917");
		final String part8 = StringVault.getString("129916");
		final String part9 = StringVault.getString("129915");
		final String part10 = StringVault.getString("129914");
		final String part11 = StringVault.getString("129920");
		final String part12 = StringVault.getString("129913");
		final String part13 = StringVault.getString("129919");
		final String part14 = StringVault.getString("129927");
		final String part15 = StringVault.getString("129929");
		final String part16 = StringVault.getString("129928");
		//Objeto de cada resultado, igual en todas las secciones
		final String part17 = StringVault.getString("129918");

		ApiRequest request = new ApiRequest(501);
		// The match text is passed through Uri.parse and back to a string before being placed in
		// the request.
		request.setChain(Uri.parse(matchChains).toString());
		request.setSession(sessionId);
		// AppConstants.SearchTodo selects the search type sent to the service; this method always
		// searches with that one type.
		request.setTypeSearch(AppConstants.SearchTodo);

		urlString = request.getUrl();

		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String)
			return json;

		try {

			ArrayList<ChannelProgram> guardadas = new ArrayList<ChannelProgram>();
			JSONArray arreglo1 = ((JSONObject) json).getJSONArray(part12);
			
			int i = 0;
			// This loop is equivalent to a while on i < length; an empty section leaves its list
			// empty.
			while(true){
				if(!(i < arreglo1.length()))
					break;
				
				// Entries of the first section only carry sections, name, id and date; other
				// ChannelProgram fields keep their defaults.
				JSONObject a1 = arreglo1.getJSONObject(i).getJSONObject(part17);
				ChannelProgram b1 = new ChannelProgram(); 
				
				b1.setSections(a1.getJSONArray(part7).getString(0));
				b1.setName(a1.getJSONArray(part8).getString(0));
				b1.setId(a1.getJSONArray(part9).getString(0));
				b1.setDate(a1.getJSONArray(part10).getString(0));
				guardadas.add(b1);
				i++;
			}

			ArrayList<ChannelProgram> ctv = new ArrayList<ChannelProgram>();
			JSONArray arreglo2 = ((JSONObject) json).getJSONArray(part13);
			int j = 0;
			while(true){
				if(!(j < arreglo2.length()))
					break;
				
				JSONObject a1 = arreglo2.getJSONObject(j).getJSONObject(part17);
				ChannelProgram b = new ChannelProgram();
				// Catch-up results are the only ones marked by setting the isCtv field directly;
				// the other three lists leave it at its default.
				b.isCtv = true;

				b.setId(a1.getJSONArray(part9).getString(0));
				b.setHourStart(a1.getJSONArray(part3).getString(0));
				b.setUrlImageL(a1.getJSONArray(part6).getString(0));
				b.setUrlImageM(a1.getJSONArray(part5).getString(0));
				b.setUrlImageS(a1.getJSONArray(part4).getString(0));
				b.setSections(a1.getJSONArray(part7).getString(0));
				b.setName(a1.getJSONArray(part8).getString(0));
				b.setDate(a1.getJSONArray(part10).getString(0));
				b.setChannel(a1.getJSONArray(part1).getString(0));
				b.setHourEnd(a1.getJSONArray(part2).getString(0));
				b.setParam8(a1.getJSONArray(part11).getString(0));
				ctv.add(b);
				j++;
			}

			ArrayList<ChannelProgram> vod = new ArrayList<ChannelProgram>();
			// VOD results read qualify and channel but no end hour or param8, unlike the live
			// section below.
			JSONArray arreglo3 = ((JSONObject) json).getJSONArray(part14);
			int k = 0;
			while(true){
				if(!(k < arreglo3.length()))
					break;
				
				JSONObject c = arreglo3.getJSONObject(k).getJSONObject(part17);
				ChannelProgram ch = new ChannelProgram();
				ch.setId(c.getJSONArray(part9).getString(0));
				ch.setHourStart(c.getJSONArray(part3).getString(0));
				ch.setUrlImageS(c.getJSONArray(part4).getString(0));
				ch.setSections(c.getJSONArray(part7).getString(0));
				ch.setUrlImageM(c.getJSONArray(part5).getString(0));
				ch.setUrlImageL(c.getJSONArray(part6).getString(0));
				ch.setName(c.getJSONArray(part8).getString(0));
				ch.setQualify(c.getJSONArray(part16).getString(0));
				ch.setDate(c.getJSONArray(part10).getString(0));
				ch.setChannel(c.getJSONArray(part1).getString(0));
				vod.add(ch);
				k++;
			}

			ArrayList<ChannelProgram> live = new ArrayList<ChannelProgram>();
			// Live results carry the widest set of fields, including qualify, param8 and the end
			// hour.
			JSONArray arreglo4 = ((JSONObject) json).getJSONArray(part15);
			int l = 0;
			while(true){
				if(!(l < arreglo4.length()))
					break;
				
				JSONObject acti = arreglo4.getJSONObject(l).getJSONObject(part17);
				ChannelProgram act = new ChannelProgram();
				act.setId(acti.getJSONArray(part9).getString(0));
				act.setHourStart(acti.getJSONArray(part3).getString(0));
				act.setUrlImageS(acti.getJSONArray(part4).getString(0));
				act.setSections(acti.getJSONArray(part7).getString(0));
				act.setUrlImageM(acti.getJSONArray(part5).getString(0));
				act.setUrlImageL(acti.getJSONArray(part6).getString(0));
				act.setName(acti.getJSONArray(part8).getString(0));
				act.setQualify(acti.getJSONArray(part16).getString(0));
				act.setParam8(acti.getJSONArray(part11).getString(0));
				act.setDate(acti.getJSONArray(part10).getString(0));
				act.setHourEnd(acti.getJSONArray(part2).getString(0));
				act.setChannel(acti.getJSONArray(part1).getString(0));
				live.add(act);
				l++;
			}

			// The four lists are attached only after every section parses; a bad key in any
			// section discards the whole result.
			SearchResults resultados = new SearchResults();
			resultados.setResultadosApps(guardadas);
			resultados.setResultadosCtv(ctv);
			resultados.setResultadosLive(live);
			resultados.setResultadosVod(vod);
			return resultados;
		}catch (JSONException | NullPointerException e) {
			
			// As in the other reporting paths, the response and URL go to the crash report before
			// the exception is logged.
			AnalyticsTracker.setCrashString(StringVault.getString("129930"), String.valueOf(json));
			AnalyticsTracker.setCrashString(StringVault.getString("129931"), String.valueOf(urlString));
			AnalyticsTracker.logException(e);
			return null;
		}
	}



	/**
	 * Método que getiene informacion de perfil del usuario
	 * @param sessionId Session del usuario
	 * @return UserAccount perfil del usuario
	 */
	public Object llamadaInfoPerfil(String sessionId ){

		
		// Marker for the use-password and root flags of the profile.
		final String p1V = StringVault.getString("129942");
		
		//Objeto principal
		final String parObj = StringVault.getString("129943");

		final String parObj1 = StringVault.getString("129956");
		final String parObj2 = StringVault.getString("129947");
		final String parObj3 = StringVault.getString("129950");
		final String parObj4 = StringVault.getString("129952");
		final String parObj5 = StringVault.getString("129945");
		final String parObj6 = StringVault.getString("129949");
		final String parObj7 = StringVault.getString("129955");
		final String parObj9 = StringVault.getString("129954");
		final String parObj10 = StringVault.getString("129959");
		final String parObj11 = StringVault.getString("129963");
		final String parObj12 = StringVault.getString("129948");
		final String parObj13 = StringVault.getString("129946");
		final String parObj14 = StringVault.getString("129953");
		final String parObj15 = StringVault.getString("129958");
		final String parObj16 = StringVault.getString("129961");
		final String parObj17 = StringVault.getString("129962");
		final String parObj18 = StringVault.getString("129960");
		final String parObj19 = StringVault.getString("129957");
		final String parObj20 = StringVault.getString("129944");
		final String parObj21 = StringVault.getString("129951");

		// Service 612 needs only the session; the profile fields come from the object under
		// parObj.
		ApiRequest request = new ApiRequest(612);
		request.setSession(sessionId);

		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);
		// Both a null json and a String json are returned unchanged, so null here can mean either
		// a null fetch or, further down, a parse failure.
		if(json != null){
			if(!(json instanceof String)){
				try {
					JSONObject obj1 = ((JSONObject) json).getJSONObject(parObj);
					UserAccount profile = new UserAccount();
					profile.setPasswd(obj1.getJSONArray(parObj20).getString(0));
					profile.setMail(obj1.getJSONArray(parObj5).getString(0));
					profile.setBirthday(obj1.getJSONArray(parObj13).getString(0));
					profile.setSex(obj1.getJSONArray(parObj2).getString(0));
					profile.setBgUrlF(obj1.getJSONArray(parObj12).getString(0));
					profile.setAlias(obj1.getJSONArray(parObj6).getString(0));
					profile.setBgAlias(obj1.getJSONArray(parObj3).getString(0));
					profile.setRootName(obj1.getJSONArray(parObj21).getString(0));
					profile.setId(obj1.getJSONArray(parObj4).getString(0));
					profile.setTotalSessions(obj1.getJSONArray(parObj14).getString(0));
					profile.setAvatarAlias(obj1.getJSONArray(parObj9).getString(0));
					profile.setAvatarUrl(obj1.getJSONArray(parObj7).getString(0));

					if(obj1.getJSONArray(parObj1).getString(0).contentEquals(p1V))
						profile.setUsePasswd(true);
					else
						profile.setUsePasswd(false);

					if(obj1.getJSONArray(parObj19).getString(0).contentEquals(p1V))
						profile.setIsRoot(true);
					else
						profile.setIsRoot(false);

					// Linked apps come from the first element of the parObj15 array, whose
					// parObj10 array lists one wrapped app object per entry.
					JSONArray apps = obj1.getJSONArray(parObj15).getJSONObject(0).getJSONArray(parObj10);
					ArrayList<AppInfo> list = new ArrayList<AppInfo>();
					for(int i = 0; i < apps.length(); i++){
						AppInfo info = new AppInfo();
						JSONObject obj2 = apps.getJSONObject(i).getJSONObject(parObj18);
						info.setStatus(obj2.getJSONArray(parObj16).getString(0));
						info.setName(obj2.getJSONArray(parObj17).getString(0));
						info.setAppID(obj2.getJSONArray(parObj11).getString(0));
						list.add(info);
					}
					profile.setSocialArrays(list);
					return profile;
				} catch (JSONException e) {
					
					return null;
				}
			}else{
				return json;
			}
		}else{
			return json;
		}
	}


	/**
	 * Método para obtener la lista de avatars del perfil
	 */
	public Object llamadaAvatarsPerfil(String sessionId ){
		
		final String part1 = StringVault.getString("129910");
		final String part2 = StringVault.getString("129909");
		final String part3 = StringVault.getString("129908");
		final String part4 = StringVault.getString("129907");
		final String part5 = StringVault.getString("129906");
		
		// Service 613 returns the avatar list under part5, each avatar wrapped under part4.
		ApiRequest request = new ApiRequest(613);
		request.setSession(sessionId);

		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String)
			return json;
		
		try {
			// This method returns the ArrayList itself, not a wrapper model, so callers check for
			// a List rather than a model type.
			JSONArray obj = ((JSONObject) json).getJSONArray(part5);
			ArrayList<Avatar> resultado = new ArrayList<Avatar>();
			
			int i = 0;
			while(i < obj.length()){
				JSONObject obj1 = obj.getJSONObject(i).getJSONObject(part4);
				Avatar imagen = new Avatar();
				imagen.setAlias(obj1.getJSONArray(part3).getString(0));
				imagen.setIdAvatar(obj1.getJSONArray(part2).getString(0));
				imagen.setUrl(obj1.getJSONArray(part1).getString(0));
				resultado.add(imagen);
				i++;
			}
			return resultado;

		}catch(JSONException | NullPointerException e){
			
			AnalyticsTracker.setCrashString(StringVault.getString("129911"), String.valueOf(json));
			AnalyticsTracker.setCrashString(StringVault.getString("129912"), String.valueOf(urlString));
			AnalyticsTracker.logException(e);
			return null;
		}
	}


	/**
	 * Método para mandar a llamar a los servicios de mis cambios de perfil
	 */
	public Object llamadaComitCambiosPerfil(String idPerfil, String updateType, String val, String sessionId ){
		
		final String parObj = "ResultVO";
		
		// Service 615 applies one profile change: updateType selects what changes and val is the
		// new value, both passed through as given.
		ApiRequest request = new ApiRequest(615);
		request.setIdPerfil(idPerfil);
		request.setUpdateType(updateType);
		request.setValue(val);
		request.setSession(sessionId);

		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String)
			return json;
		
		try {
			// The result is read from a literal ResultVO wrapper; a missing wrapper or key gives
			// null.
			JSONObject obj4 = ((JSONObject) json).getJSONObject(parObj);
			ResponseStatus status = new ResponseStatus();
			status.setMessage(obj4.getJSONArray("message").getString(0));
			status.setStatus(obj4.getJSONArray("status").getString(0));
			return status;
		}catch(JSONException | NullPointerException e){
			return null;
		}
	}


	/**
	 * Método para calificar una pelicula VOD, el servicio devolverá un mensaje de exitoso o erroneo
	 * @return ResponseStatus
	 */
	public Object llamadaCalificarVOD(String sesionId, String idVod, String qualify){

		final String ResVOKey = "ResultVO";
		
		final String mensajeKey = "message";
		final String statusKey = "status";
		
		// Service 211 sends the rating in qualify unchanged; the response is a ResultVO status
		// pair.
		ApiRequest request = new ApiRequest(211);
		request.setIdVod(idVod);
		request.setQualify(qualify);
		request.setSession(sesionId);
		
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);
		
		if(json instanceof String)
			return json;
		
		try {
			JSONObject obj = ((JSONObject) json).getJSONObject(ResVOKey);
			ResponseStatus status = new ResponseStatus();
			status.setMessage(obj.getJSONArray(mensajeKey).getString(0));
			status.setStatus(obj.getJSONArray(statusKey).getString(0));
			return status;
		}catch(JSONException | NullPointerException e){
			return null;
		}
	}


	/**
	 * Requests one subscription bundle by alias (service 623). Returns a SubscriptionBundle, the
	 * String response, or null when the wrapper is missing.
	 */
	public Object llamdaInfoSuscripcion(String sessionId, String matchChains){

		SubscriptionBundle bundle = null;

		ApiRequest request = new ApiRequest(623);
		request.setAlias(matchChains);
		request.setSession(sessionId);
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String)
			return json;
		try {
			// The bundle is created only after the wrapper object is found, so a later failure
			// returns a partly filled bundle instead of null.
			JSONObject obj = ((JSONObject) json).getJSONObject(StringVault.getString("130106"));

			bundle = new SubscriptionBundle();
			// Integer.parseInt throws NumberFormatException for non-numeric text, for example
			// "12.5" or an empty string; the Exception catch swallows it and the fields after it
			// stay unset.
			bundle.setBundleId(Integer.parseInt(obj.getJSONArray("bundleId").getString(0)));
			bundle.setDescription(obj.getJSONArray("description").getString(0));
			bundle.setName(obj.getJSONArray("name").getString(0));
			bundle.setPrice(Integer.parseInt(obj.getJSONArray("price").getString(0)));
			// Boolean.parseBoolean gives true only for "true" in any letter case; every other
			// value, including a missing one, gives false.
			bundle.setIsActive(Boolean.parseBoolean(obj.getJSONArray("isActive").getString(0)));
			bundle.setUrlImageM(obj.getJSONArray("urlImageM").getString(0));
			bundle.setUrlImageL(obj.getJSONArray("urlImageL").getString(0));
			bundle.setUrlImageS(obj.getJSONArray("urlImageS").getString(0));
		} catch (Exception e) {

		}
		return bundle;
	}








	/**
	 * Queries the user's subscription status (service 624). The wrapper, message and status keys
	 * all come from the vault, unlike similar methods that use literal names.
	 */
	public Object llamadaObtenerSuscripcion(String sessionId){

		final String p1V = StringVault.getString("130047");
		final String p2V = StringVault.getString("130048");
		final String p3V = StringVault.getString("130049");

		ApiRequest request = new ApiRequest(624);
		request.setSession(sessionId);

		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);
		if(json instanceof String)
			return json;
		else{
			// Stays null if the wrapper is missing; once created, it is returned even if reading
			// message or status fails.
			ResponseStatus status = null;
			try{
				JSONObject obj = ((JSONObject) json).getJSONObject(p1V);
				status = new ResponseStatus();
				status.setMessage(obj.getJSONArray(p2V).getString(0));
				status.setStatus(obj.getJSONArray(p3V).getString(0));
			}catch(Exception e){}
			return status;
		}
	}





	/**
	 * Saves a playback position for a movie (service 210) with the chosen language and subtitle
	 * ids; time is passed as given.
	 */
	public Object llamarGuardarBookMark(String sessionId, String movieId, String langId, String subId, String time){

		final String p1V = "ResultVO";
		final String p2V = "message";
		final String p3V = "status";

		ApiRequest request = new ApiRequest(210);
		request.setIdVod(movieId);
		request.setIdLanguage(langId);
		request.setIdSubtitle(subId);
		request.setBookmarktime(time);
		request.setSession(sessionId);

		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);
		if(json instanceof String)
			return json;
		else{
			// Same status handling as llamadaObtenerSuscripcion: null only when the ResultVO
			// wrapper is absent, and all exceptions are swallowed.
			ResponseStatus status = null;
			try{
				JSONObject obj = ((JSONObject) json).getJSONObject(p1V);
				status = new ResponseStatus();
				status.setMessage(obj.getJSONArray(p2V).getString(0));
				status.setStatus(obj.getJSONArray(p3V).getString(0));
			}catch(Exception e){}
			return status;
		}
	}




	/**
	 * Lists the account's user profiles (service 619) with each profile's locked channels. Returns
	 * an ArrayList of UserProfile2, the String response, or the list built so far when parsing
	 * stops.
	 */
	public Object llamadaListaUsuarios(String sessionId){

		final String p2V = StringVault.getString("129995");
		final String p3V = StringVault.getString("129996");
		final String p4V = StringVault.getString("129997");
		final String p5V = StringVault.getString("129998");
		final String p6V = StringVault.getString("129999");
		final String p7V = StringVault.getString("130000");
		final String p8V = StringVault.getString("130001");
		final String p9V = StringVault.getString("130005");
		final String p10V = StringVault.getString("130006");
		final String p11V = StringVault.getString("130007");
		final String p12V = StringVault.getString("130008");
		final String p13V = StringVault.getString("130009");
		final String p14V = StringVault.getString("130003");
		final String p15V = StringVault.getString("130002");
		final String p16V = StringVault.getString("130004");

		// Stays null unless the top-level array is found. After that, a failure on any profile
		// returns the profiles parsed before it, so a non-null result is not proof of a complete
		// list.
		ArrayList<UserProfile2> resultados = null;

		ApiRequest request = new ApiRequest(619);
		request.setSession(sessionId);
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String)
			return json;

		try {
			JSONArray arreglo1 = ((JSONObject) json).getJSONArray(p2V);
			resultados = new ArrayList<UserProfile2>();

			for(int a = 0; a < arreglo1.length(); a++){
				JSONObject obj = arreglo1.getJSONObject(a).getJSONObject(p3V);
				UserProfile2 profileInfo = new UserProfile2();
				profileInfo.setAlias(obj.getJSONArray(p4V).getString(0));
				profileInfo.setClasification(obj.getJSONArray(p5V).getString(0));
				profileInfo.setIdClasification(obj.getJSONArray(p6V).getString(0));
				profileInfo.setProId(obj.getJSONArray(p7V).getString(0));
				// The root flag is the only flag in this class compared with equalsIgnoreCase, so
				// its marker p15V matches in any letter case.
				if(obj.getJSONArray(p8V).getString(0).equalsIgnoreCase(p15V))
					profileInfo.setIsRoot(true);
				else
					profileInfo.setIsRoot(false);
				profileInfo.setBalance(obj.getJSONArray(p14V).getString(0));
				// Locked channels sit in a sibling object p16V of the profile object p3V within
				// the same array element.
				JSONArray arreglo2 = arreglo1.getJSONObject(a).getJSONObject(p16V).getJSONArray(p9V);
				// The locked-channel list is set only when the array is non-empty, so a profile
				// without locked channels keeps whatever default UserProfile2 has.
				if(arreglo2.length() > 0){
					ArrayList<ChannelEntry2> array2 = new ArrayList<ChannelEntry2>();
					for(int b = 0; b < arreglo2.length(); b++){
						JSONObject cBlok = arreglo2.getJSONObject(b).getJSONObject(p10V);
						ChannelEntry2 c = new ChannelEntry2();
						c.setName(cBlok.getJSONArray(p11V).getString(0));
						c.setNumberChannel(cBlok.getJSONArray(p12V).getString(0));
						array2.add(c);
					}
					profileInfo.setLockedChannels(array2);
				}
				resultados.add(profileInfo);
			}

		} catch (Exception e) {
			// The warning text is the vault prefix p13V followed by the exception message.
			String message = p13V + e.getMessage();
			AppLogger.w(StringVault.getString("130010"), message);
		}
		return resultados;
	}


	//Lista de canales por usuario
	public Object llamadaListaCanalesUsuarios(String sessionId){

	
		// p1V is the key whose presence marks a category header; p8V is the key that wraps a
		// channel entry.
		final String p1V = StringVault.getString("129983");
		final String p2V = StringVault.getString("129984");
		final String p3V = StringVault.getString("129986");
		final String p4V = StringVault.getString("129987");
		final String p5V = StringVault.getString("129985");
		final String p6V = StringVault.getString("129988");
		final String p7V = StringVault.getString("129989");
		final String p8V = StringVault.getString("129990");
		final String p9V = StringVault.getString("129991");
		final String p10V = StringVault.getString("129992");
		final String p11V = StringVault.getString("129993");
		final String p12V = StringVault.getString("129994");


		// Service 618 returns one flat array in which headers and channels are interleaved.
		ApiRequest request = new ApiRequest(618);
		request.setSession(sessionId);
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String)
			return json;

		try {
			ChannelSection categorias = new ChannelSection();
			ArrayList<ChannelCategory> channels = new ArrayList<ChannelCategory>();
			ChannelCategory category = null;
			ArrayList<ChannelSummary> array = null;

			// For example, the sequence [header A, ch1, ch2, header B, ch3] produces category A
			// with ch1 and ch2 and category B with ch3. A header closes the previous category, and
			// the last element closes the current one.
			JSONArray groupChannels = ((JSONObject) json).getJSONArray(p2V);
			for(int i = 0; i < groupChannels.length(); i++){

				try{

					// isNull is true for both a missing and a JSON-null header key, so either case
					// makes the element a channel entry.
					if(!groupChannels.getJSONObject(i).isNull(p1V)){
						// The debug log records which branch each element took, using
						// vault-supplied tag and messages.
						AppLogger.d(p3V, p4V);
						if(category == null){
							category = new ChannelCategory();
						}else{
							category.setListaDeCanales(array);
							channels.add(category);
							category = new ChannelCategory();
						}

						JSONObject obj1 = groupChannels.getJSONObject(i).getJSONObject(p1V);
						category.setName(obj1.getJSONArray(p5V).getString(0));
						category.setId(obj1.getJSONArray(p6V).getString(0));
						array = new ArrayList<ChannelSummary>();
					}else{
						AppLogger.d(p3V, p7V);
						ChannelSummary channelItem = new ChannelSummary();
						JSONObject obj2 = groupChannels.getJSONObject(i).getJSONObject(p8V);
						channelItem.setNumber(obj2.getJSONArray(p9V).getString(0));
						channelItem.setName(obj2.getJSONArray(p5V).getString(0));
						channelItem.setUrlImageM(obj2.getJSONArray(p10V).getString(0));
						// Channels that appear before the first header have no list to join and
						// are dropped.
						if(array != null){
							array.add(channelItem);
						}
					}

					// Categories are attached to the result only on the last element; an empty
					// array therefore returns a ChannelSection with no channel list set.
					if(i == groupChannels.length()-1){
						if(category != null){
							category.setListaDeCanales(array);
						}
						channels.add(category);
						categorias.setArrayChannels(channels);
					}
				}catch(JSONException | NullPointerException e){
					 String message=p11V+ e.getMessage();
				     AppLogger.w(p12V, message);
					 return null;
				}
			}
			return categorias;
		}catch(Exception e){
			 String message=p11V+ e.getMessage();
		     AppLogger.w(p12V, message);
			return null;
		}
	}




	//Crear usuario 
	public Object llamadaCrearUsuario(String alias, 
			String clasifiacion, String credito, String canales_bloquear,String sessionId){

		final String p1V = "ResultVO";
		
		ResponseStatus status = null;
		
		// Service 622 creates a sub-user with alias, classification, credit and channels to lock.
		ApiRequest request = new ApiRequest(622);
		request.setAlias(alias);
		request.setClasificacion(clasifiacion);
		request.setCredit(credito);
		// The channel list is rewritten with replaceAll, a regular-expression replacement between
		// two vault values, before it is sent. A null canales_bloquear throws here, before any
		// request is made.
		request.setCanales_bloquear(canales_bloquear.replaceAll(StringVault.getString("129938"), StringVault.getString("129939")));
		request.setSession(sessionId);
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String)
			return json;

		try {
			JSONObject obj2 = ((JSONObject) json).getJSONObject(p1V);

			status =  new ResponseStatus();
			status.setMessage(obj2.getJSONArray("message").getString(0));
			status.setStatus(obj2.getJSONArray("status").getString(0));
		}catch(Exception e){
			String message=StringVault.getString("129940")+ e.getMessage();
		     AppLogger.w(StringVault.getString("129941"), message);
		}
		return status;
	}




	/**
	 * Checks the root PIN (service 212) and returns the service's status, the String response, or
	 * null when the wrapper is missing.
	 */
	public Object llamadaConfirmarNIPRoot(String sessionId, String eti){

		//Información principal
		final String mainQuery = StringVault.getString("129932");
		final String p1V = "message";
		final String p2V = "status";

		// The PIN is passed to the request as given; the wrapper key comes from the vault rather
		// than a literal.
		ApiRequest request = new ApiRequest(212);
		request.setNip(eti);
		request.setSession(sessionId);
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);


		if(json instanceof String)
			return json;

		ResponseStatus status = null;
		try{
			JSONObject obj2 = ((JSONObject) json).getJSONObject(mainQuery);
			status = new ResponseStatus();
			status.setMessage(obj2.getJSONArray(p1V).getString(0));
			status.setStatus(obj2.getJSONArray(p2V).getString(0));
		}catch(Exception e){
			String message=StringVault.getString("129933")+ e.getMessage();
		     AppLogger.w(StringVault.getString("129934"), message);
		}
		return status;
	}




	/**
	 * Checks a non-root profile's PIN (service 215); handling matches llamadaConfirmarNIPRoot
	 * except for the service code and vault keys.
	 */
	public Object llamadaConfirmarNIPmortal(String session, String nip){

		//Información principal
		final String mainQuery2 =StringVault.getString("129935");
		final String p1V = "message";
		final String p2V = "status";

		ApiRequest request = new ApiRequest(215);
		request.setNip(nip);
		request.setSession(session);
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);

		if(json instanceof String)
			return json;

		ResponseStatus status = null;
		try{
			JSONObject obj2 = ((JSONObject) json).getJSONObject(mainQuery2);
			status = new ResponseStatus();
			status.setMessage(obj2.getJSONArray(p1V).getString(0));
			status.setStatus(obj2.getJSONArray(p2V).getString(0));
		}catch(Exception e){
			String message=StringVault.getString("129936")+ e.getMessage();
		     AppLogger.w(StringVault.getString("129937"), message);
		}
		return status;
	}



	/**
	 * Loads the full channel line-up (service 112) through the decrypted fetch and stores the
	 * result in AppConstants.lstCanales. Returns a ChannelRegistry, the String response, or null
	 * after logging a failure.
	 */
	public Object ListaCanales(String sessionId){

		final String p1V = StringVault.getString("129855");
		ChannelRegistry channelList = null;

		final String p3V = StringVault.getString("129856");
		final String p4V = StringVault.getString("129859");
		final String p5V = StringVault.getString("129858");
		final String p6V = StringVault.getString("129860");
		final String p7V = StringVault.getString("129861");
		final String p8V = StringVault.getString("129866");
		final String p9V = StringVault.getString("129869");
		final String p10V = StringVault.getString("129870");
		final String p14V = StringVault.getString("129867");
		final String p15V = StringVault.getString("129862");
		final String p16V = StringVault.getString("129864");
		final String p17V = StringVault.getString("129865");
		final String p18V = StringVault.getString("129863");
		final String p19V = StringVault.getString("129868");
		final String p20V = StringVault.getString("129871");
		final String p21V = StringVault.getString("129872");
		final String p22V = StringVault.getString("129873");
		final String p23V = StringVault.getString("129874");

		
		
		final String cFlagTV = StringVault.getString("129875");
		final String carDataName = StringVault.getString("129854");
		
		
		ApiRequest request = new ApiRequest(112);
		request.setSession(sessionId);
		// The URL is kept in a local variable here, so urlString still holds the previous call's
		// URL.
		String url = request.getUrl();

		// The request is skipped and an error logged when the URL is null or equals a
		// vault-defined value; channelList then stays null.
		if(url != null){
			if(!url.equals(StringVault.getString("129857"))){
				try{
					json = JsonFetcher.getDecryptedJSONfromURL(url);
					if(json instanceof String){
						return json;
					}
					ArrayList<ChannelItem> canales = new ArrayList<ChannelItem>();
					channelList = new ChannelRegistry(); 
					JSONArray arreglo = ((JSONObject) json).getJSONArray(p5V);
					for(int a = 0; a < arreglo.length(); a++){
						ChannelItem item = new ChannelItem();
						JSONObject objeto = arreglo.getJSONObject(a).getJSONObject(p4V);

						item.setNumLang(objeto.getJSONArray(p6V).getString(0));
						item.setFormat(objeto.getJSONArray(p7V).getString(0));
						item.setPipUrl(objeto.getJSONArray(p15V).getString(0));
						item.setChannelImageUrlS(objeto.getJSONArray(p18V).getString(0));
						item.setChannelImageUrlL(objeto.getJSONArray(p16V).getString(0));
						item.setChannelImageUrlM(objeto.getJSONArray(p17V).getString(0));
						item.setNumSubs(objeto.getJSONArray(p8V).getString(0));
						item.setNumber(objeto.getJSONArray(p14V).getString(0));
						item.setName(objeto.getJSONArray(p19V).getString(0));
						item.setDescription(objeto.getJSONArray(p9V).getString(0));
						// The asset key is optional; items without it keep the ChannelItem
						// default.
						if(objeto.has(carDataName)){
							item.setAssetKey(objeto.getJSONArray(carDataName).getString(0));
						}
						
						item.setUrl(objeto.getJSONArray(p10V).getString(0));
						// These booleans are set directly from an exact comparison with p1V, with
						// no if/else.
						item.setIsRecordable(objeto.getJSONArray(p20V).getString(0).contentEquals(p1V));
						item.setIsFavorite(objeto.getJSONArray(p21V).getString(0).contentEquals(p1V));
						item.setIsCatchUp(objeto.getJSONArray(p22V).getString(0).contentEquals(p1V));
						item.setIsZap(objeto.getJSONArray(p23V).getString(0).contentEquals(p1V));
						item.setIsCtvRec(objeto.getJSONArray(cFlagTV).getString(0).contentEquals(p1V));
						canales.add(item);
					}
					channelList.setArrayChannels(canales);
				}catch(Exception e){
					AppLogger.e(p3V, StringVault.getString("129876") + e.getMessage());
				}
			}else{
				AppLogger.e(p3V, StringVault.getString("129877"));
			}
		}else{
			AppLogger.e(p3V, StringVault.getString("129878"));
		}
		// The shared field is assigned on every path that does not return a String, so a failed
		// load replaces any earlier line-up with null or an incomplete registry.
		AppConstants.lstCanales = channelList;
		return channelList;
	}






	/**
	 * Loads background images (service 614). Returns a list of BackgroundImage2, the String
	 * response, or null when the URL guard or the top-level parse fails.
	 */
	public Object ListaBakcgrouds(String sessionId){
		
		final String p3V = StringVault.getString("129842");
		final String p4V = StringVault.getString("129845");
		final String p5V = StringVault.getString("129844");
		final String p6V = StringVault.getString("129848");
		final String p7V = StringVault.getString("129846");
		final String p8V = StringVault.getString("129847");
		final String p9V = StringVault.getString("129849");
		final String p10V = StringVault.getString("129850");

		ArrayList<BackgroundImage2> imagenes = null;
		ApiRequest request = new ApiRequest(614);
		request.setSession(sessionId);
		// As in ListaCanales, the URL stays local and is checked against null and a vault-defined
		// value before any fetch.
		String url = request.getUrl();


		if(url != null){
			if(!url.equals(StringVault.getString("129843"))){
				try{
					json = JsonFetcher.getJSONfromURL(url);
					if(json instanceof String){
						return json;
					}

					// The list is created before the loop, so a failure on a later element returns
					// the images parsed before it.
					imagenes = new ArrayList<BackgroundImage2>();
					JSONArray arreglo = ((JSONObject) json).getJSONArray(p5V);
					int a = 0;
					while(a < arreglo.length()){
						BackgroundImage2 imagen = new BackgroundImage2();
						JSONObject obj = arreglo.getJSONObject(a).getJSONObject(p4V);
						imagen.setAlias(obj.getJSONArray(p7V).getString(0));
						imagen.setIdBg(obj.getJSONArray(p8V).getString(0));
						imagen.setUrl(obj.getJSONArray(p6V).getString(0));
						imagen.setUrlFull(obj.getJSONArray(p9V).getString(0));
						// The index label is the 1-based position, the separator p10V and the
						// total count; with three images, the second is labelled "2" + p10V + "3".
						imagen.setIndex((a+1)+p10V+arreglo.length());
						imagenes.add(imagen);
						a++;
					}
				}catch(Exception e){
					AppLogger.e(p3V, StringVault.getString("129851") + e.getMessage());
				}
			}else{
				AppLogger.e(p3V, StringVault.getString("129852"));
			}
		}else{
			AppLogger.e(p3V, StringVault.getString("129853"));
		}

		return imagenes;
	}





	/**
	 * Servicio para obtener el listado de todos los canales por categorias
	 */
	public Object CanalesAndCategorias(String sessionId, long timeStamp){

		//Objeto principal
		final String parObj1 = StringVault.getString("129811");
		
		// parObj1 marks a category header, parObj5 wraps a channel; parObj2 to parObj4 give the
		// category's visible flag, id and name.
		final String parObj2 = StringVault.getString("129817");
		final String parObj3 = StringVault.getString("129818");
		final String parObj4 = StringVault.getString("129816");
		//Informacion adicional
		final String parObj5 = StringVault.getString("129819");
		final String parObj6 = StringVault.getString("129834");
		final String parObj7 = StringVault.getString("129836");
		final String parObj8 = StringVault.getString("129838");
		final String parObj9 = StringVault.getString("129824");
		final String parObj10 = StringVault.getString("129827");
		final String parObj12 = StringVault.getString("129829");
		final String parObj13 = StringVault.getString("129826");
		final String parObj14 = StringVault.getString("129832");
		final String cRAT = StringVault.getString("129837");
		final String trackRec = StringVault.getString("129835");
		final String trackRem = StringVault.getString("129839");
		final String trackIsCtv = StringVault.getString("129833");
		final String favKey = StringVault.getString("129840");
		final String lockKey = StringVault.getString("129841");

		final String carDataName = StringVault.getString("129812");
		final String p14V = StringVault.getString("129813");

		// p1V is the marker for the visible flag and the top-level catch-up flag, whereas the
		// channel flags below compare against falseFlag.
		final String p1V = StringVault.getString("129814");
		final String par4 = StringVault.getString("129830");
		final String p2V = StringVault.getString("129815");
		final String p3V = StringVault.getString("129820");
		final String p4V = StringVault.getString("129821");
		final String p5V = StringVault.getString("129822");
		final String p6V = StringVault.getString("129823");
		final String par2 = StringVault.getString("129825");
		final String par3 = StringVault.getString("129828");
		// Channel flags are inverted relative to most of the class: only an exact match with this
		// value gives false, and any other value, including an empty one, gives true.
		final String falseFlag = p14V;
		final String par5 = StringVault.getString("129831");


		ApiRequest request = new ApiRequest(101);
		request.setSession(sessionId);
		// Service 101 also receives the timestamp passed by the caller.
		request.setTimeStamp(timeStamp);
		
		
		urlString = request.getUrl();
		json = JsonFetcher.getJSONfromURL(urlString);

		// A null or String json skips parsing and is returned at the end unchanged.
		if(json != null){
			if(!(json instanceof String)){
				try {
					ChannelGroup2 chAndCat = new ChannelGroup2();
					ArrayList<ChannelGroup> categorias = new ArrayList<ChannelGroup>();
					ChannelProgram2 channelItem = null;
					ChannelGroup category = null;
					ArrayList<ChannelProgram2> array = null;

					// The catch-up flag is a top-level plain string and is optional; a missing key
					// gives false instead of an error.
					if(((JSONObject) json).has(carDataName)
							&& ((JSONObject) json).getString(carDataName).contentEquals(p1V)){
						chAndCat.setHaveCtvService(true);
					}else{
						chAndCat.setHaveCtvService(false);
					}

					// The array is flat, with headers and channels interleaved; grouping works as
					// in llamadaListaCanalesUsuarios, where each header closes the previous
					// category.
					JSONArray arreglo = ((JSONObject) json).getJSONArray(p2V);

					for(int a = 0; a < arreglo.length(); a++){

						try{
							if(!arreglo.getJSONObject(a).isNull(parObj1)){

								if(category == null){
									category = new ChannelGroup();
								}else{
									category.setListaDeCanales(array);
									categorias.add(category);
									category = new ChannelGroup();
								}

								JSONObject obj1 = arreglo.getJSONObject(a).getJSONObject(parObj1);

								if(obj1.getJSONArray(parObj2).getString(0).contentEquals(p1V))
									category.setVisible(true);
								else
									category.setVisible(false);

								category.setName(obj1.getJSONArray(parObj4).getString(0));
								category.setId(obj1.getJSONArray(parObj3).getString(0));
								array = new ArrayList<ChannelProgram2>();
							}else{
								channelItem = new ChannelProgram2();
								JSONObject obj2 = arreglo.getJSONObject(a).getJSONObject(parObj5);

								//URL de la imagen del canal
								channelItem.setChannelImageUrlS(obj2.getJSONArray(p3V).getString(0));
								channelItem.setChannelImageUrlM(obj2.getJSONArray(p4V).getString(0));
								channelItem.setChannelImageUrlL(obj2.getJSONArray(p5V).getString(0));
								channelItem.setChannelImageGuide(obj2.getJSONArray(p6V).getString(0));

								//Información del programa del Canal
								channelItem.setActId(obj2.getJSONArray(parObj9).getString(0));
								channelItem.setActEndTime(obj2.getJSONArray(par2).getString(0));
								channelItem.setActClasif(obj2.getJSONArray(parObj13).getString(0));

								channelItem.setNumber(obj2.getJSONArray(parObj10).getString(0));
								channelItem.setActStartTime(obj2.getJSONArray(par3).getString(0));
								channelItem.setType(obj2.getJSONArray(parObj12).getString(0));
								channelItem.setActProgName(obj2.getJSONArray(par4).getString(0));

								channelItem.setActLeftMin(obj2.getJSONArray(par5).getString(0));
								channelItem.setActLeftPorcent(obj2.getJSONArray(parObj14).getString(0));
								// The channel name uses parObj4, the same key as the category
								// name.
								channelItem.setName(obj2.getJSONArray(parObj4).getString(0));

								if(obj2.getJSONArray(trackIsCtv).getString(0).contentEquals(falseFlag))
									channelItem.setActIsCtv(false);
								else
									channelItem.setActIsCtv(true);

								if(obj2.getJSONArray(parObj6).getString(0).contentEquals(falseFlag))
									channelItem.setIsRecordable(false);
								else
									channelItem.setIsRecordable(true);

								if(obj2.getJSONArray(trackRec).getString(0).contentEquals(falseFlag))
									channelItem.setActIsRec(false);
								else
									channelItem.setActIsRec(true);

								if(obj2.getJSONArray(parObj7).getString(0).contentEquals(falseFlag))
									channelItem.setIsZap(false);
								else
									channelItem.setIsZap(true);

								if(obj2.getJSONArray(cRAT).getString(0).contentEquals(falseFlag))
									channelItem.setIsUsePasswd(false);
								else
									channelItem.setIsUsePasswd(true);

								if(obj2.getJSONArray(parObj8).getString(0).contentEquals(falseFlag))
									channelItem.setIsCatchUp(false);
								else
									channelItem.setIsCatchUp(true);

								if(obj2.getJSONArray(trackRem).getString(0).contentEquals(falseFlag))
									channelItem.setActIsRem(false);
								else
									channelItem.setActIsRem(true);

								if(obj2.getJSONArray(favKey).getString(0).contentEquals(falseFlag))
									channelItem.setIsFavorite(false);
								else
									channelItem.setIsFavorite(true);


								if(obj2.getJSONArray(lockKey).getString(0).contentEquals(falseFlag))
									channelItem.setActIsLocked(false);
								else
									channelItem.setActIsLocked(true);
								
								
								// Channels before the first header have no list and are dropped.
								if(array != null){
									array.add(channelItem);
								}

							}

							// On the last element, the open category is closed and the result
							// returned. If no header was ever seen, the loop ends and chAndCat
							// comes back without channel groups.
							if(a == arreglo.length()-1){
								if((array != null)&&(category != null)){
									category.setListaDeCanales(array);
									categorias.add(category);
									chAndCat.setArrayChannels(categorias);
									return chAndCat;
								}
							}
						}catch(JSONException e){
							return null;
						}
					}
					return chAndCat;
				}catch(JSONException err){
					return null;
				}
			}
		}
		return json;
	}
}
