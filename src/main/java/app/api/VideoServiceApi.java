/*
 * Calls a remote video service and turns its JSON replies into model objects for channels,
 * programme guides, VOD titles, searches, profiles, avatars and backgrounds. Each method builds a
 * request URL with RequestUrlBuilder from a numeric code plus session and call-specific values,
 * fetches it through JsonHttpClient.requestJson, and walks the reply, where nearly every scalar
 * arrives as a one-element array read with getString(0). A String reply is handed back to the
 * caller unchanged, so callers must check the type of the returned Object before casting it. The
 * response field, and in most methods lastUrl, are overwritten on each call, and several catch
 * blocks send both to AnalyticsTracker. On a parse failure most methods return null, while some
 * return an empty or partly filled object.
 */
package app.api;

import java.util.ArrayList;

import app.api2.AppConstants;
import app.api2.JsonHttpClient;
import app.api2.RequestUrlBuilder;
import app.session.HexReverseCodec;
import app.util.AnalyticsTracker;
import app.util.AppLog;

import mx.com.lanlevo.video.totalplay.model.AnyTimeTv;
import mx.com.lanlevo.video.totalplay.model.AvatarVO;
import mx.com.lanlevo.video.totalplay.model.BackGroundItem;
import mx.com.lanlevo.video.totalplay.model.Busqueda;
import mx.com.lanlevo.video.totalplay.model.CanalesPorCategoria;
import mx.com.lanlevo.video.totalplay.model.CanalesPorCategoria618;
import mx.com.lanlevo.video.totalplay.model.CanalesPorPerfil;
import mx.com.lanlevo.video.totalplay.model.CatVO;
import mx.com.lanlevo.video.totalplay.model.CatVO618;
import mx.com.lanlevo.video.totalplay.model.ChanVO;
import mx.com.lanlevo.video.totalplay.model.ChanVO618;
import mx.com.lanlevo.video.totalplay.model.CtvPlayVO;
import mx.com.lanlevo.video.totalplay.model.DatosCompra;
import mx.com.lanlevo.video.totalplay.model.GenericoCtv;
import mx.com.lanlevo.video.totalplay.model.InfoPerfil;
import mx.com.lanlevo.video.totalplay.model.InfoProgramVO;
import mx.com.lanlevo.video.totalplay.model.InfoProgramVOProrg;
import mx.com.lanlevo.video.totalplay.model.InfoSuscripcion;
import mx.com.lanlevo.video.totalplay.model.InfoVOD;
import mx.com.lanlevo.video.totalplay.model.LiveChannelVO;
import mx.com.lanlevo.video.totalplay.model.LockedChanVO;
import mx.com.lanlevo.video.totalplay.model.MisPeliculasRentadas;
import mx.com.lanlevo.video.totalplay.model.MostrarTodoVOD;
import mx.com.lanlevo.video.totalplay.model.ObjetoGenericoBusqueda;
import mx.com.lanlevo.video.totalplay.model.ObtenerCompraVOD;
import mx.com.lanlevo.video.totalplay.model.PeliculaRentada;
import mx.com.lanlevo.video.totalplay.model.ProfileUsuario;
import mx.com.lanlevo.video.totalplay.model.ProgramacionPorCanal;
import mx.com.lanlevo.video.totalplay.model.ResultVo;
import mx.com.lanlevo.video.totalplay.model.SearchVodVO;
import mx.com.lanlevo.video.totalplay.model.SocialAppVO;
import mx.com.lanlevo.video.totalplay.model.VodRelacionados;
import mx.com.lanlevo.video.totalplay.model.VodUrlVO;
import mx.com.lanlevo.video.totalplay.model.VodVODTodos;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hace las llamadas a los servicios del TTP
 */
public class VideoServiceApi {

  /**
   * Raw reply of the most recent request: a JSONObject, a String passed back to the caller, or
   * null. Every method overwrites it, and the crash reports in getAvatars, search,
   * getChannelSchedule and updateUserData read it.
   */
  public Object response;
  /**
   * URL of the most recent request that assigned it. It starts as the value HexReverseCodec
   * decodes from the constant. getBackgrounds and getChannelsByProfile build their URL in a local
   * variable, so after those calls it still holds an earlier URL.
   */
  public String lastUrl = HexReverseCodec.decode("acfc5cecb95cd96c5c8c9c5c8cfc5cfcfc2cc9e9299ddcec2ca9f868b80c196929b9eb0dd9a98aabda0bcb9abafa6b0d9c1dfc1dec1dfcec0d0d5cf8b8b879");

  /**
   * Builds a category-to-channel tree from a flat "arrayChannels" list. Each "CatVO" entry opens a
   * new category and the "ChanVO" entries after it belong to that category. A null reply or a
   * String reply is returned as it is. Only JSONException is caught and mapped to null.
   */
  public Object getChannelsByCategory(String chain, long time) {
    RequestUrlBuilder builder = new RequestUrlBuilder(101);
    builder.setSession(chain);
    builder.setTimestamp(time);

    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    // This is the only method here besides getProfile and getProgramInfo that returns a null reply
    // directly, before the JSONObject cast.
    if (this.response == null || this.response instanceof String) {
      return this.response;
    }

    try {
      CanalesPorCategoria mSalida = new CanalesPorCategoria();
      ArrayList<CatVO> mListaCatVO = new ArrayList<>();

      JSONObject jObjectMain = (JSONObject) response;
      // The flag is read with getString directly on the top-level object, not from a one-element
      // array. A missing key or any value other than "Y" gives false.
      if (jObjectMain.has("haveCtvService") && jObjectMain.getString("haveCtvService").contentEquals("Y")) {
        mSalida.setHaveCtvService(true);
      } else {
        mSalida.setHaveCtvService(false);
      }
      JSONArray jArrayChannels = jObjectMain.getJSONArray("arrayChannels");

      // Grouping state: mCatVO is the category being filled and mListaChanVO holds its channels. A
      // category is only added to mListaCatVO when the next category starts or when the loop
      // reaches the last element.
      CatVO mCatVO = null;
      ArrayList<ChanVO> mListaChanVO = null;
      for (int i = 0; i < jArrayChannels.length(); i++) {
        // An entry counts as a category when its "CatVO" key is present and not JSON null. Every
        // other entry is parsed as a channel and must carry "ChanVO", or a JSONException ends the
        // whole call with null.
        if (!jArrayChannels.getJSONObject(i).isNull("CatVO")) {
          if (mCatVO == null) {
            mCatVO = new CatVO();
          } else {
            // Flushes the previous category before starting a new one. Example: for [CatA, Ch1,
            // Ch2, CatB, Ch3], reaching CatB attaches [Ch1, Ch2] to CatA and adds CatA, and CatB
            // is completed by the last-element check below.
            mCatVO.setListaDeCanales(mListaChanVO);
            mListaCatVO.add(mCatVO);
            mCatVO = new CatVO();
          }
          JSONObject jObject = jArrayChannels.getJSONObject(i).getJSONObject("CatVO");
          JSONArray visible = jObject.getJSONArray("visible");
          // Visibility is true only when the first element of "visible" is exactly "Y".
          if (visible.getString(0).contentEquals("Y")) {
            mCatVO.setVisible(true);
          } else {
            mCatVO.setVisible(false);
          }
          mCatVO.setName(jObject.getJSONArray("name").getString(0));
          mCatVO.setId(jObject.getJSONArray("id").getString(0));
          // A fresh list per category, so a category with no following channels still ends up with
          // an empty, non-null list.
          mListaChanVO = new ArrayList<>();
        } else {
          ChanVO mChanVO = new ChanVO();
          JSONObject jObject = jArrayChannels.getJSONObject(i).getJSONObject("ChanVO");
          mChanVO.setChannelImageUrlS(jObject.getJSONArray("channelImageUrlS").getString(0));
          mChanVO.setChannelImageUrlM(jObject.getJSONArray("channelImageUrlM").getString(0));
          mChanVO.setChannelImageUrlL(jObject.getJSONArray("channelImageUrlL").getString(0));
          mChanVO.setChannelImageGuide(jObject.getJSONArray("ctpImageUrlM").getString(0));
          mChanVO.setActId(jObject.getJSONArray("actId").getString(0));
          mChanVO.setActEndTime(jObject.getJSONArray("actEndTime").getString(0));
          mChanVO.setActClasif(jObject.getJSONArray("actClasif").getString(0));
          mChanVO.setNumber(jObject.getJSONArray("number").getString(0));
          mChanVO.setActStartTime(jObject.getJSONArray("actStartTime").getString(0));
          mChanVO.setType(jObject.getJSONArray("type").getString(0));
          mChanVO.setActProgName(jObject.getJSONArray("actProgName").getString(0));
          mChanVO.setActLeftMin(jObject.getJSONArray("actLeftMin").getString(0));
          mChanVO.setActLeftPorcent(jObject.getJSONArray("actLeftPorcent").getString(0));
          mChanVO.setName(jObject.getJSONArray("name").getString(0));
          // These flags are tested against "N", so any value other than exactly "N" (including an
          // empty string) becomes true. This is the reverse of the "Y" tests used in the other
          // methods.
          if (jObject.getJSONArray("actIsCtv").getString(0).contentEquals("N")) {
            mChanVO.setActIsCtv(false);
          } else {
            mChanVO.setActIsCtv(true);
          }
          if (jObject.getJSONArray("isRecordable").getString(0).contentEquals("N")) {
            mChanVO.setIsRecordable(false);
          } else {
            mChanVO.setIsRecordable(true);
          }
          if (jObject.getJSONArray("actIsRec").getString(0).contentEquals("N")) {
            mChanVO.setActIsRec(false);
          } else {
            mChanVO.setActIsRec(true);
          }
          if (jObject.getJSONArray("isZap").getString(0).contentEquals("N")) {
            mChanVO.setIsZap(false);
          } else {
            mChanVO.setIsZap(true);
          }
          if (jObject.getJSONArray("isUsePasswd").getString(0).contentEquals("N")) {
            mChanVO.setIsUsePasswd(false);
          } else {
            mChanVO.setIsUsePasswd(true);
          }
          if (jObject.getJSONArray("isCatchUp").getString(0).contentEquals("N")) {
            mChanVO.setIsCatchUp(false);
          } else {
            mChanVO.setIsCatchUp(true);
          }
          if (jObject.getJSONArray("actIsRem").getString(0).contentEquals("N")) {
            mChanVO.setActIsRem(false);
          } else {
            mChanVO.setActIsRem(true);
          }
          if (jObject.getJSONArray("isFavorite").getString(0).contentEquals("N")) {
            mChanVO.setIsFavorite(false);
          } else {
            mChanVO.setIsFavorite(true);
          }
          if (jObject.getJSONArray("actIsLocked").getString(0).contentEquals("N")) {
            mChanVO.setActIsLocked(false);
          } else {
            mChanVO.setActIsLocked(true);
          }
          // Channels that appear before the first category have no list to join yet and are
          // discarded.
          if (mListaChanVO != null) {
            mListaChanVO.add(mChanVO);
          }
        }

        // On the last element the open category is closed and the list is stored. If the array is
        // empty, or holds only channels, setArrayChannels is never called on the result.
        if (i == jArrayChannels.length() - 1) {
          if (mCatVO != null && mListaChanVO != null) {
            mCatVO.setListaDeCanales(mListaChanVO);
            mListaCatVO.add(mCatVO);
            mSalida.setArrayChannels(mListaCatVO);
          }
        }
      }
      return mSalida;
    } catch (JSONException e) {
      return null;
    }
  }

  /**
   * Lists the selectable backgrounds and numbers each one by position. On a parse error the
   * exception is only logged, and the method returns the list as far as it was built.
   */
  public Object getBackgrounds(String token) {

    ArrayList<BackGroundItem> mBackgrounds = null;
    RequestUrlBuilder builder = new RequestUrlBuilder(614);

    builder.setSession(token);
    // The URL stays local and is not written to lastUrl.
    String url = builder.buildUrl();

    if (url != null) {
      if (!url.equals("")) {
        try {
          this.response = JsonHttpClient.requestJson(url);
          // A null reply is not caught here: it fails at the getJSONArray call below, and the
          // catch turns that into an empty list instead of null.
          if (this.response instanceof String) {
            return this.response;
          }
          // The list exists before any parsing, so a failure on the first item returns an empty
          // list. A failure on a later item returns the items parsed before it.
          mBackgrounds = new ArrayList<>();
          JSONArray mArray = ((JSONObject) response).getJSONArray("arrayBackgrounds");
          for (int j = 0; j < mArray.length(); j++) {
            JSONObject mBG = mArray.getJSONObject(j).getJSONObject("BackgroundVO");
            BackGroundItem mBGItem = new BackGroundItem();
            mBGItem.setAlias(mBG.getJSONArray("alias").getString(0));
            mBGItem.setIdBg(mBG.getJSONArray("idBg").getString(0));
            mBGItem.setUrl(mBG.getJSONArray("url").getString(0));
            mBGItem.setUrlFull(mBG.getJSONArray("urlFull").getString(0));
            // Position label in the form "n de total". For example, j = 0 in a 3-element array
            // gives "1 de 3", and the last element gives "3 de 3".
            mBGItem.setIndex((j + 1) + " de " + mArray.length());
            mBackgrounds.add(mBGItem);
          }
        } catch (Exception e) {
          AppLog.logDebug("TTP", "Error en ListaBakcgrouds. " + e.getMessage());
        }
      } else {
        AppLog.logDebug("TTP", "La url esta vacia ListaBakcgrouds.");
      }
    } else {
      AppLog.logDebug("TTP", "La url esta nula.");
    }
    return mBackgrounds;
  }

  /**
   * Reads the live channels of the current profile from "arrayChannels", where each entry holds a
   * "LiveChannelVO". The result, even null or partial, is also stored in
   * AppConstants.profileChannels before it is returned.
   */
  public Object getChannelsByProfile(String token) {

    CanalesPorPerfil mSalida = null;

    RequestUrlBuilder builder = new RequestUrlBuilder(100);

    builder.setSession(token);
    String mURL = builder.buildUrl();

    if (mURL != null) {
      if (!mURL.equals("")) {
        try {
          this.response = JsonHttpClient.requestJson(mURL);
          if (this.response instanceof String) {
            return this.response;
          }
          ArrayList<LiveChannelVO> mListaCanalesPerfil = new ArrayList<>();
          // Created before parsing, so a failure inside the loop still returns and stores a
          // CanalesPorPerfil whose channel list was never set.
          mSalida = new CanalesPorPerfil();
          JSONArray jObjectMain = ((JSONObject) response).getJSONArray("arrayChannels");
          for (int i = 0; i < jObjectMain.length(); i++) {
            LiveChannelVO mCanal = new LiveChannelVO();
            JSONObject jObject = jObjectMain.getJSONObject(i).getJSONObject("LiveChannelVO");
            mCanal.setNumLang(jObject.getJSONArray("numLang").getString(0));

            mCanal.setFormat(jObject.getJSONArray("format").getString(0));
            mCanal.setPipUrl(jObject.getJSONArray("pipUrl").getString(0));
            mCanal.setChannelImageUrlS(jObject.getJSONArray("channelImageUrlS").getString(0));
            mCanal.setChannelImageUrlL(jObject.getJSONArray("channelImageUrlL").getString(0));
            mCanal.setChannelImageUrlM(jObject.getJSONArray("channelImageUrlM").getString(0));
            mCanal.setNumSubs(jObject.getJSONArray("numSubs").getString(0));
            mCanal.setNumber(jObject.getJSONArray("number").getString(0));
            mCanal.setName(jObject.getJSONArray("name").getString(0));
            mCanal.setDescription(jObject.getJSONArray("description").getString(0));
            mCanal.setUrl(jObject.getJSONArray("url").getString(0));
            // These flags are true only for exactly "Y". Anything else, including "N", is false.
            if (jObject.getJSONArray("isRecordable").getString(0).contentEquals("Y")) {
              mCanal.setIsRecordable(true);
            } else {
              mCanal.setIsRecordable(false);
            }
            if (jObject.getJSONArray("isFavorite").getString(0).contentEquals("Y")) {
              mCanal.setIsFavorite(true);
            } else {
              mCanal.setIsFavorite(false);
            }
            if (jObject.getJSONArray("isCatchUp").getString(0).contentEquals("Y")) {
              mCanal.setIsCatchUp(true);
            } else {
              mCanal.setIsCatchUp(false);
            }
            if (jObject.getJSONArray("isZap").getString(0).contentEquals("Y")) {
              mCanal.setIsZap(true);
            } else {
              mCanal.setIsZap(false);
            }
            if (jObject.getJSONArray("isCtvRec").getString(0).contentEquals("Y")) {
              mCanal.setIsCtvRec(true);
            } else {
              mCanal.setIsCtvRec(false);
            }
            mListaCanalesPerfil.add(mCanal);
          }
          mSalida.setArrayChannels(mListaCanalesPerfil);
        } catch (Exception e) {
          AppLog.logDebug("TTP", "Error en ListaCanales. " + e.getMessage());
        }
      } else {
        AppLog.logDebug("TTP", "La url esta vacia ListaCanales.");
      }
    } else {
      AppLog.logDebug("TTP", "La url esta nula.");
    }
    // Overwrites the shared profile-channel value on every path that reaches this point, including
    // URL and parse failures (as null or an empty result). An early String return skips this line.
    AppConstants.profileChannels = mSalida;
    return mSalida;
  }

  /**
   * Fetches playback data for a programme that can be watched at any time. "playerParams" must
   * hold at least two entries: index 0 with "CtvPlayVO" for the programme itself, and index 1 with
   * the neighbouring-programme objects.
   */
  public Object getCtvPlayInfo(String chain, String session) {

    RequestUrlBuilder builder = new RequestUrlBuilder(109);
    builder.setEpgId(chain);
    builder.setSession(session);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    try {
      JSONArray jArray = ((JSONObject) response).getJSONArray("playerParams");

      // Only the first element of "playerParams" is read for the programme details. A missing key
      // or a short array throws and makes the whole call return null.
      JSONObject jObject = jArray.getJSONObject(0).getJSONObject("CtvPlayVO");

      AnyTimeTv mSalida = new AnyTimeTv();
      CtvPlayVO mCtvPlay = new CtvPlayVO();
      mCtvPlay.setClasification(jObject.getJSONArray("clasification").getString(0));
      mCtvPlay.setTsStart(jObject.getJSONArray("tsStart").getString(0));
      mCtvPlay.setName(jObject.getJSONArray("name").getString(0));
      mCtvPlay.setChannelNumber(jObject.getJSONArray("channelNumber").getString(0));
      mCtvPlay.setUrl(jObject.getJSONArray("url").getString(0));
      mCtvPlay.setDuration(jObject.getJSONArray("duration").getString(0));
      mCtvPlay.setDateStart(jObject.getJSONArray("dateStart").getString(0));
      mCtvPlay.setBookmark(jObject.getJSONArray("bookmark").getString(0));
      mCtvPlay.setHourEnd(jObject.getJSONArray("hourEnd").getString(0));
      mCtvPlay.setId(jObject.getJSONArray("id").getString(0));
      mCtvPlay.setDescription(jObject.getJSONArray("description").getString(0));
      mCtvPlay.setTsEnd(jObject.getJSONArray("tsEnd").getString(0));
      mCtvPlay.setHourStart(jObject.getJSONArray("hourStart").getString(0));
      mCtvPlay.setUrlImageM(jObject.getJSONArray("urlImageM").getString(0));
      mCtvPlay.setUrlImageL(jObject.getJSONArray("urlImageL").getString(0));
      mCtvPlay.setUrlImageS(jObject.getJSONArray("urlImageS").getString(0));


      mSalida.setInformacionPrograma(mCtvPlay);
      // The list is filled in this fixed order (next, previous, current), and each item records
      // its tag in setTipo so callers can tell them apart without relying on position.
      String[] tags = new String[]{"CtvNextVO", "CtvPrevVO", "CtvActVO"};

      ArrayList<GenericoCtv> mListaCtv = new ArrayList<>();
      for (int i = 0; i < tags.length; i++) {

        GenericoCtv mGCtv = new GenericoCtv();
        // All three tags are looked up in the same object at index 1. If any one is missing, the
        // call returns null and none of the parsed data is kept.
        JSONObject jObjectArray = jArray.getJSONObject(1).getJSONObject(tags[i]);
        mGCtv.setTipo(tags[i]);
        mGCtv.setStartDate(jObjectArray.getJSONArray("startDate").getString(0));
        if (jObjectArray.getJSONArray("isRestricted").getString(0).contentEquals("Y")) {
          mGCtv.setRestricted(true);
        } else {
          mGCtv.setRestricted(false);
        }
        mGCtv.setStartHour(jObjectArray.getJSONArray("startHour").getString(0));
        mGCtv.setEndDate(jObjectArray.getJSONArray("endDate").getString(0));
        if (jObjectArray.getJSONArray("isCtv").getString(0).contentEquals("Y")) {
          mGCtv.setCtv(true);
        } else {
          mGCtv.setCtv(false);
        }
        mGCtv.setName(jObjectArray.getJSONArray("name").getString(0));
        mGCtv.setId(jObjectArray.getJSONArray("id").getString(0));
        mGCtv.setEndHour(jObjectArray.getJSONArray("endHour").getString(0));
        mListaCtv.add(mGCtv);
      }
      mSalida.setListaAnyTimeObjects(mListaCtv);

      return mSalida;
    } catch (JSONException | NullPointerException e) {
      return null;
    }
  }

  /**
   * Returns the available avatars as a list of AvatarVO read from "arrayAvatars". On failure it
   * reports the raw reply and URL to AnalyticsTracker and returns null.
   */
  public Object getAvatars(String session) {

    RequestUrlBuilder builder = new RequestUrlBuilder(613);
    builder.setSession(session);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    try {
      JSONObject jObject = (JSONObject) response;
      JSONArray jArray = jObject.getJSONArray("arrayAvatars");

      ArrayList<AvatarVO> mListaAvatares = new ArrayList<>();

      for (int i = 0; i < jArray.length(); i++) {

        JSONObject jObjectA = jArray.getJSONObject(i).getJSONObject("AvatarVO");
        AvatarVO mAvatar = new AvatarVO();
        mAvatar.setAlias(jObjectA.getJSONArray("alias").getString(0));
        mAvatar.setIdAvatar(jObjectA.getJSONArray("idAvatar").getString(0));
        mAvatar.setUrl(jObjectA.getJSONArray("url").getString(0));
        mListaAvatares.add(mAvatar);
      }
      return mListaAvatares;
    } catch (JSONException | NullPointerException e) {
      // String.valueOf keeps the crash keys printable when the reply or the URL is null.
      AnalyticsTracker.setCrashKey("JSON", String.valueOf(this.response));
      AnalyticsTracker.setCrashKey("URL", String.valueOf(lastUrl));
      AnalyticsTracker.recordException(e);
      return null;
    }
  }

  /**
   * Runs a text search and returns four result groups (apps, programmes that can be watched at any
   * time, VOD, live) in a Busqueda object. Each group is read from its own array, and every item
   * is a "SearchVO".
   */
  public Object search(String chain, String session) {
    Busqueda mSalida = new Busqueda();

    RequestUrlBuilder builder = new RequestUrlBuilder(501);
    builder.setChain(chain);
    builder.setSession(session);
    // The device type comes from the shared AppConstants configuration, not from a parameter.
    builder.setDeviceType(AppConstants.configText05);
    lastUrl = builder.buildUrl();

    // The built URL is post-processed by plain string replacement. Spaces become %20 and a fixed
    // set of single characters is each replaced by an unaccented ASCII letter. The replacements
    // run in order, so a later rule only sees what the earlier rules left.
    lastUrl = lastUrl.replace(" ", "%20");
    lastUrl = lastUrl.replace("–", "n");
    lastUrl = lastUrl.replace("ˆ", "a");
    lastUrl = lastUrl.replace("é", "e");
    lastUrl = lastUrl.replace("“", "i");
    lastUrl = lastUrl.replace("˜", "o");
    lastUrl = lastUrl.replace("ú", "u");

    lastUrl = lastUrl.replace("Ë", "A");
    lastUrl = lastUrl.replace("é", "E");
    lastUrl = lastUrl.replace("í", "I");
    lastUrl = lastUrl.replace("ñ", "O");
    lastUrl = lastUrl.replace("ô", "U");

    lastUrl = lastUrl.replace("Ÿ", "u");
    lastUrl = lastUrl.replace("†", "U");
    lastUrl = lastUrl.replace("‡", "a");
    lastUrl = lastUrl.replace("Ž", "e");
    lastUrl = lastUrl.replace("’", "i");
    lastUrl = lastUrl.replace("—", "o");
    lastUrl = lastUrl.replace("œ", "u");

    lastUrl = lastUrl.replace("ç", "A");
    lastUrl = lastUrl.replace("ƒ", "E");
    lastUrl = lastUrl.replace("ê", "I");
    lastUrl = lastUrl.replace("î", "O");
    lastUrl = lastUrl.replace("ò", "U");

    // The cleaned URL, not the raw builder output, is both requested and kept in lastUrl for crash
    // reporting.
    this.response = JsonHttpClient.requestJson(lastUrl);
    if (this.response instanceof String) {
      return this.response;
    }

    try {
      // All four arrays are required. If any of them is missing, the whole search returns null,
      // even when other groups were already parsed.
      ArrayList<ObjetoGenericoBusqueda> mListaApps = new ArrayList<>();
      JSONArray aApps = ((JSONObject) response).getJSONArray("arraySearchApp");
      for (int i = 0; i < aApps.length(); i++) {
        JSONObject mApp = aApps.getJSONObject(i).getJSONObject("SearchVO");
        ObjetoGenericoBusqueda mVOGenerico = new ObjetoGenericoBusqueda();

        mVOGenerico.setSections(mApp.getJSONArray("sections").getString(0));
        mVOGenerico.setName(mApp.getJSONArray("name").getString(0));
        mVOGenerico.setId(mApp.getJSONArray("id").getString(0));
        mVOGenerico.setDate(mApp.getJSONArray("date").getString(0));
        mListaApps.add(mVOGenerico);
      }

      ArrayList<ObjetoGenericoBusqueda> mListaCtv = new ArrayList<>();
      JSONArray aCtv = ((JSONObject) response).getJSONArray("arraySearchCtv");
      for (int i = 0; i < aCtv.length(); i++) {
        JSONObject mCtv = aCtv.getJSONObject(i).getJSONObject("SearchVO");
        ObjetoGenericoBusqueda mVOGenerico = new ObjetoGenericoBusqueda();

        // Only items of this group get isCtv set. The other groups leave it at its default and are
        // told apart by the list they are stored in.
        mVOGenerico.isCtv = true;
        mVOGenerico.setId(mCtv.getJSONArray("id").getString(0));
        mVOGenerico.setHourStart(mCtv.getJSONArray("hourStart").getString(0));
        mVOGenerico.setUrlImageL(mCtv.getJSONArray("urlImageL").getString(0));
        mVOGenerico.setUrlImageM(mCtv.getJSONArray("urlImageM").getString(0));
        mVOGenerico.setUrlImageS(mCtv.getJSONArray("urlImageS").getString(0));
        mVOGenerico.setSections(mCtv.getJSONArray("sections").getString(0));
        mVOGenerico.setName(mCtv.getJSONArray("name").getString(0));
        mVOGenerico.setDate(mCtv.getJSONArray("date").getString(0));
        mVOGenerico.setChannel(mCtv.getJSONArray("channel").getString(0));
        mVOGenerico.setHourEnd(mCtv.getJSONArray("hourEnd").getString(0));
        mVOGenerico.setParam8(mCtv.getJSONArray("param8").getString(0));
        mListaCtv.add(mVOGenerico);
      }

      ArrayList<ObjetoGenericoBusqueda> mListaVod = new ArrayList<>();
      JSONArray aVod = ((JSONObject) response).getJSONArray("arraySearchVod");
      for (int i = 0; i < aVod.length(); i++) {
        JSONObject mVod = aVod.getJSONObject(i).getJSONObject("SearchVO");

        ObjetoGenericoBusqueda mVOGenerico = new ObjetoGenericoBusqueda();
        mVOGenerico.setId(mVod.getJSONArray("id").getString(0));
        mVOGenerico.setHourStart(mVod.getJSONArray("hourStart").getString(0));
        mVOGenerico.setUrlImageS(mVod.getJSONArray("urlImageS").getString(0));
        mVOGenerico.setSections(mVod.getJSONArray("sections").getString(0));
        mVOGenerico.setUrlImageM(mVod.getJSONArray("urlImageM").getString(0));
        mVOGenerico.setUrlImageL(mVod.getJSONArray("urlImageL").getString(0));
        mVOGenerico.setName(mVod.getJSONArray("name").getString(0));
        mVOGenerico.setQualify(mVod.getJSONArray("qualify").getString(0));
        mVOGenerico.setDate(mVod.getJSONArray("date").getString(0));
        mVOGenerico.setChannel(mVod.getJSONArray("channel").getString(0));
        mListaVod.add(mVOGenerico);
      }

      ArrayList<ObjetoGenericoBusqueda> mListaLive = new ArrayList<>();
      JSONArray aLive = ((JSONObject) response).getJSONArray("arraySearchLive");
      for (int i = 0; i < aLive.length(); i++) {
        JSONObject mLive = aLive.getJSONObject(i).getJSONObject("SearchVO");

        ObjetoGenericoBusqueda mVOGenerico = new ObjetoGenericoBusqueda();
        mVOGenerico.setId(mLive.getJSONArray("id").getString(0)); //ID
        mVOGenerico.setHourStart(mLive.getJSONArray("hourStart").getString(0));
        mVOGenerico.setUrlImageS(mLive.getJSONArray("urlImageS").getString(0)); //URL a la imagen
        mVOGenerico.setSections(mLive.getJSONArray("sections").getString(0));
        mVOGenerico.setUrlImageM(mLive.getJSONArray("urlImageM").getString(0));
        mVOGenerico.setUrlImageL(mLive.getJSONArray("urlImageL").getString(0));
        mVOGenerico.setName(mLive.getJSONArray("name").getString(0));
        mVOGenerico.setQualify(mLive.getJSONArray("qualify").getString(0));
        mVOGenerico.setParam8(mLive.getJSONArray("param8").getString(0));
        mVOGenerico.setDate(mLive.getJSONArray("date").getString(0));
        mVOGenerico.setHourEnd(mLive.getJSONArray("hourEnd").getString(0));
        mVOGenerico.setChannel(mLive.getJSONArray("channel").getString(0));
        mListaLive.add(mVOGenerico);
      }
      // The four lists are attached only after all of them have parsed, so a caller never receives
      // a Busqueda with some groups missing.
      mSalida.setResultadosApps(mListaApps);
      mSalida.setResultadosCtv(mListaCtv);
      mSalida.setResultadosLive(mListaLive);
      mSalida.setResultadosVod(mListaVod);
      return mSalida;
    } catch (JSONException | NullPointerException e) {
      AnalyticsTracker.setCrashKey("JSON", String.valueOf(this.response));
      AnalyticsTracker.setCrashKey("URL", String.valueOf(lastUrl));
      AnalyticsTracker.recordException(e);
      return null;
    }
  }

  /**
   * Sends a rating request and returns the ResultVO message and status. A null reply, like a
   * parse failure, returns null.
   */
  public Object requestResult(String chain, String vod, String qualify) {

    // The vod and qualify values go into the URL. The session is passed under the name chain.
    RequestUrlBuilder builder = new RequestUrlBuilder(211);
    builder.setVodId(vod);
    builder.setQualify(qualify);
    builder.setSession(chain);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    try {
      JSONObject jsonObjectMain = (JSONObject) response;
      JSONObject json = jsonObjectMain.getJSONObject("ResultVO");
      ResultVo mResultado = new ResultVo();
      mResultado.setMessage(json.getJSONArray("message").getString(0));
      mResultado.setStatus(json.getJSONArray("status").getString(0));
      return mResultado;
    } catch (JSONException | NullPointerException e) {
      return null;
    }
  }

  /**
   * Sends a profile update built from an alias, a classification id and a password value, and
   * returns the ResultVO message and status. The parameters go to setProfileId, setUpdateType and
   * setValue in that order.
   */
  public Object requestResultWithCredentials(String alias, String idClasification, String passwd, String session) {
    RequestUrlBuilder mBuilder = new RequestUrlBuilder(615);
    mBuilder.setProfileId(alias);
    mBuilder.setUpdateType(idClasification);
    mBuilder.setValue(passwd);
    mBuilder.setSession(session);
    lastUrl = mBuilder.buildUrl();

    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }
    try {
      JSONObject jObjectMain = (JSONObject) response;
      JSONObject jObject = jObjectMain.getJSONObject("ResultVO");

      ResultVo mResultado = new ResultVo();
      mResultado.setMessage(jObject.getJSONArray("message").getString(0));
      mResultado.setStatus(jObject.getJSONArray("status").getString(0));
      return mResultado;
    } catch (JSONException | NullPointerException e) {
      return null;
    }
  }

  /**
   * Checks a NIP against the service and returns the ResultVO. The profileId argument is sent as
   * the session. Any exception is logged, and null is returned.
   */
  public Object confirmNipRoot(String profileId, String value) {

    RequestUrlBuilder builder = new RequestUrlBuilder(212);
    builder.setNip(value);
    builder.setSession(profileId);
    lastUrl = builder.buildUrl();

    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    // Stays null unless the whole ResultVO parses. If the message parses but the status does not,
    // the result is still null, because the object is only returned after the try when no
    // exception escaped.
    ResultVo mSalida = null;
    try {
      JSONObject jsonObjectMain = (JSONObject) response;
      JSONObject json = jsonObjectMain.getJSONObject("ResultVO");

      mSalida = new ResultVo();
      mSalida.setMessage(json.getJSONArray("message").getString(0));
      mSalida.setStatus(json.getJSONArray("status").getString(0));
    } catch (Exception e) {
      AppLog.logError("----->", "Ocurrio un detalle en llamadaConfirmarNIPRoot. " + e.getMessage());
    }
    return mSalida;
  }

  /**
   * Same flow as confirmNipRoot with a different request code. The chain argument is sent as the
   * NIP and profileId as the session.
   */
  public Object confirmNipNonRoot(String profileId, String chain) {
    RequestUrlBuilder builder = new RequestUrlBuilder(215);
    builder.setNip(chain);
    builder.setSession(profileId);
    lastUrl = builder.buildUrl();

    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    // A partly filled ResultVO can come back here: if reading status throws after message was set,
    // mSalida is already assigned and is returned.
    ResultVo mSalida = null;
    try {
      JSONObject jsonObjectMain = (JSONObject) response;
      JSONObject json = jsonObjectMain.getJSONObject("ResultVO");

      mSalida = new ResultVo();
      mSalida.setMessage(json.getJSONArray("message").getString(0));
      mSalida.setStatus(json.getJSONArray("status").getString(0));
    } catch (Exception e) {
      AppLog.logError("----->", "Ocurrio un detalle en llamadaConfirmarNIPmortal. " + e.getMessage());
    }

    return mSalida;
  }

  /**
   * Creates a profile with an alias, a classification alias, a credit value and a channel list. On
   * success it returns the ResultVO; on any parse exception it logs and returns what was built,
   * which may be null or a ResultVO with only the message set.
   */
  public Object createUser(String alias, String claAlias, String credit, String lChannels, String session) {
    RequestUrlBuilder mBuilder = new RequestUrlBuilder(622);
    mBuilder.setAlias(alias);
    mBuilder.setClaAlias(claAlias);
    mBuilder.setCredit(credit);
    // All spaces are removed from the channel list before it goes into the URL, e.g. "12, 34, 56"
    // becomes "12,34,56". A null lChannels throws here, before any request is made.
    mBuilder.setLChannels(lChannels.replaceAll(" ", ""));
    mBuilder.setSession(session);
    lastUrl = mBuilder.buildUrl();

    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    ResultVo mSalida = null;
    try {
      JSONObject jsonObjectMain = (JSONObject) response;
      JSONObject json = jsonObjectMain.getJSONObject("ResultVO");

      mSalida = new ResultVo();
      mSalida.setMessage(json.getJSONArray("message").getString(0));
      mSalida.setStatus(json.getJSONArray("status").getString(0));
    } catch (Exception e) {
      AppLog.logError("----->", "Ocurrio un detalle en llamadaCrearUsuario. " + e.getMessage());
    }
    return mSalida;
  }

  /**
   * Loads a full profile from "ProfileVO", including the social-network logins nested in it. A
   * String or null reply is returned as it is, and a JSONException gives null.
   */
  public Object getProfile(String profileId) {
    RequestUrlBuilder builder = new RequestUrlBuilder(612);
    builder.setSession(profileId);
    lastUrl = builder.buildUrl();

    this.response = JsonHttpClient.requestJson(lastUrl);

    // The null check comes first in effect, so a missing reply never reaches the cast and parse
    // below.
    if (this.response instanceof String || this.response == null) {
      return this.response;
    }

    try {
      JSONObject jObjectMain = (JSONObject) response;
      JSONObject jObject = jObjectMain.getJSONObject("ProfileVO");

      InfoPerfil mSalida = new InfoPerfil();
      mSalida.setPasswd(jObject.getJSONArray("passwd").getString(0));
      mSalida.setMail(jObject.getJSONArray("mail").getString(0));
      mSalida.setBirthday(jObject.getJSONArray("birthday").getString(0));
      mSalida.setSex(jObject.getJSONArray("sex").getString(0));
      mSalida.setBgUrlF(jObject.getJSONArray("bgUrlF").getString(0));
      mSalida.setAlias(jObject.getJSONArray("alias").getString(0));
      mSalida.setBgAlias(jObject.getJSONArray("bgAlias").getString(0));
      mSalida.setRootName(jObject.getJSONArray("rootName").getString(0));
      mSalida.setId(jObject.getJSONArray("id").getString(0));
      mSalida.setTotalSessions(jObject.getJSONArray("totalSessions").getString(0));
      mSalida.setAvatarAlias(jObject.getJSONArray("avatarAlias").getString(0));
      mSalida.setAvatarUrl(jObject.getJSONArray("avatarUrl").getString(0));

      if (jObject.getJSONArray("usePasswd").getString(0).contentEquals("Y")) {
        mSalida.setUsePasswd(true);
      } else {
        mSalida.setUsePasswd(false);
      }
      if (jObject.getJSONArray("isRoot").getString(0).contentEquals("Y")) {
        mSalida.setIsRoot(true);
      } else {
        mSalida.setIsRoot(false);
      }

      // Social logins are read only from the first element of "socialArray", under its "arraySN"
      // key. If that path is missing, the whole profile parse fails and returns null.
      JSONArray aSocialNetwork = jObject.getJSONArray("socialArray").getJSONObject(0).getJSONArray("arraySN");
      ArrayList<SocialAppVO> mListaLoginSN = new ArrayList<>();
      for (int i = 0; i < aSocialNetwork.length(); i++) {
        JSONObject mSN = aSocialNetwork.getJSONObject(i).getJSONObject("SocialAppVO");

        SocialAppVO mLoginSN = new SocialAppVO();
        mLoginSN.setStatus(mSN.getJSONArray("status").getString(0));
        mLoginSN.setName(mSN.getJSONArray("name").getString(0));
        mLoginSN.setAppID(mSN.getJSONArray("appId").getString(0));
        mListaLoginSN.add(mLoginSN);
      }
      mSalida.setSocialArrays(mListaLoginSN);
      return mSalida;
    } catch (JSONException e) {
      return null;
    }
  }

  /**
   * Reads programme details from "InfoProgramVO". The epgId argument is sent through setChannel. A
   * JSONException prints its stack trace and gives null.
   */
  public Object getProgramInfo(String epgId, String session) {

    RequestUrlBuilder builder = new RequestUrlBuilder(102);
    builder.setSession(session);
    builder.setChannel(epgId);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String || this.response == null) {
      return this.response;
    }

    try {
      JSONObject jsonObjectMain = (JSONObject) response;
      JSONObject json = jsonObjectMain.getJSONObject("InfoProgramVO");
      InfoProgramVO mInfoProgramVO = new InfoProgramVO();
      mInfoProgramVO.setId(json.getJSONArray("id").getString(0));

      // isFav, isRec and isLocked are true only for exactly "Y".
      if (json.getJSONArray("isFav").getString(0).contentEquals("Y")) {
        mInfoProgramVO.setFav(true);
      } else {
        mInfoProgramVO.setFav(false);
      }

      mInfoProgramVO.setStartTime(json.getJSONArray("startTime").getString(0));
      mInfoProgramVO.setChannelImageUrlS(json.getJSONArray("channelImageUrlS").getString(0));
      mInfoProgramVO.setChannelImageUrlM(json.getJSONArray("channelImageUrlM").getString(0));
      mInfoProgramVO.setChannelImageUrlL(json.getJSONArray("channelImageUrlL").getString(0));
      mInfoProgramVO.setDuration(json.getJSONArray("duration").getString(0));
      mInfoProgramVO.setTsStart(json.getJSONArray("tsStart").getString(0));
      mInfoProgramVO.setLeftPorcent(json.getJSONArray("leftPorcent").getString(0));
      mInfoProgramVO.setDescription(json.getJSONArray("description").getString(0));
      mInfoProgramVO.setClasif(json.getJSONArray("clasif").getString(0));
      mInfoProgramVO.setDateStart(json.getJSONArray("dateStart").getString(0));
      mInfoProgramVO.setEndTime(json.getJSONArray("endTime").getString(0));
      mInfoProgramVO.setNameProgram(json.getJSONArray("nameProgram").getString(0));
      mInfoProgramVO.setTsEnd(json.getJSONArray("tsEnd").getString(0));

      if (json.getJSONArray("isRec").getString(0).contentEquals("Y")) {
        mInfoProgramVO.setIsRec(true);
      } else {
        mInfoProgramVO.setIsRec(false);
      }
      if (json.getJSONArray("isLocked").getString(0).contentEquals("Y")) {
        mInfoProgramVO.setIsLocked(true);
      } else {
        mInfoProgramVO.setIsLocked(false);
      }
      return mInfoProgramVO;
    } catch (JSONException et) {
      et.printStackTrace();
      return null;
    }
  }

  /**
   * Reads the details of one VOD title from "VodVO", with its eight Y/N flags. Any JSONException
   * or NullPointerException drops the partly filled InfoVOD and returns null.
   */
  public Object getVodInfo(String session, String vodId) {

    // Created before the request but only returned after a full parse. The early String return
    // does not use it.
    InfoVOD mSalida = new InfoVOD();
    RequestUrlBuilder builder = new RequestUrlBuilder(200);
    builder.setVodId(vodId);
    builder.setSession(session);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }
    try {
      JSONObject json = ((JSONObject) response).getJSONObject("VodVO");
      mSalida.setStudio(json.getJSONArray("studio").getString(0));
      mSalida.setProBalance(json.getJSONArray("proBalance").getString(0));
      mSalida.setOriginalName(json.getJSONArray("originalName").getString(0));
      mSalida.setFormats(json.getJSONArray("formats").getString(0));
      mSalida.setId(json.getJSONArray("id").getString(0));
      mSalida.setLanguages(json.getJSONArray("languages").getString(0));
      mSalida.setQualification(json.getJSONArray("qualification").getString(0));
      mSalida.setDescription(json.getJSONArray("description").getString(0));
      mSalida.setName(json.getJSONArray("name").getString(0));
      mSalida.setTotalVotes(json.getJSONArray("totalVotes").getString(0));
      mSalida.setActors(json.getJSONArray("actors").getString(0));
      mSalida.setYear(json.getJSONArray("year").getString(0));
      mSalida.setSubtitles(json.getJSONArray("subtitles").getString(0));
      mSalida.setUrlImageS(json.getJSONArray("urlImageS").getString(0));
      mSalida.setUrlImageM(json.getJSONArray("urlImageM").getString(0));
      mSalida.setUrlImageL(json.getJSONArray("urlImageL").getString(0));
      mSalida.setClasification(json.getJSONArray("clasification").getString(0));
      mSalida.setCountry(json.getJSONArray("country").getString(0));
      mSalida.setClubs(json.getJSONArray("clubs").getString(0));
      mSalida.setDuration(json.getJSONArray("duration").getString(0));
      mSalida.setGiftBalance(json.getJSONArray("giftBalance").getString(0));
      mSalida.setPrices(json.getJSONArray("prices").getString(0));
      if (json.getJSONArray("isUsePasswd").getString(0).contentEquals("Y")) {
        mSalida.setIsUsePasswd(true);
      } else {
        mSalida.setIsUsePasswd(false);
      }
      if (json.getJSONArray("isBuy").getString(0).contentEquals("Y")) {
        mSalida.setIsBuy(true);
      } else {
        mSalida.setIsBuy(false);
      }
      if (json.getJSONArray("isQualify").getString(0).contentEquals("Y")) {
        mSalida.setIsQualify(true);
      } else {
        mSalida.setIsQualify(false);
      }
      if (json.getJSONArray("isWishList").getString(0).contentEquals("Y")) {
        mSalida.setIsWishList(true);
      } else {
        mSalida.setIsWishList(false);
      }
      if (json.getJSONArray("haveSusc").getString(0).contentEquals("Y")) {
        mSalida.setHaveSusc(true);
      } else {
        mSalida.setHaveSusc(false);
      }
      if (json.getJSONArray("claRestricted").getString(0).contentEquals("Y")) {
        mSalida.setClaRestricted(true);
      } else {
        mSalida.setClaRestricted(false);
      }
      if (json.getJSONArray("proRestricted").getString(0).contentEquals("Y")) {
        mSalida.setProRestricted(true);
      } else {
        mSalida.setProRestricted(false);
      }
      if (json.getJSONArray("isTrailer").getString(0).contentEquals("Y")) {
        mSalida.setIsTrailer(true);
      } else {
        mSalida.setIsTrailer(false);
      }
      return mSalida;
    } catch (JSONException | NullPointerException e) {
      return null;
    }
  }

  /**
   * Reads the category-to-channel list in the same flat layout as getChannelsByCategory, but with
   * CatVO618 and ChanVO618 models that carry fewer fields. Any exception is logged, and null is
   * returned.
   */
  public Object getChannelCategories(String chain) {

    RequestUrlBuilder builder = new RequestUrlBuilder(618);
    builder.setSession(chain);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    try {
      CanalesPorCategoria618 mSalida = new CanalesPorCategoria618();
      ArrayList<CatVO618> mListaCatVO = new ArrayList<>();
      JSONArray jArrayChannels = ((JSONObject) response).getJSONArray("arrayChannels");

      CatVO618 mCatVO = null;
      ArrayList<ChanVO618> mListaChanVO = null;
      for (int i = 0; i < jArrayChannels.length(); i++) {
        if (!jArrayChannels.getJSONObject(i).isNull("CatVO")) {
          AppLog.logVerbose("TPApp", "Categoria");
          if (mCatVO == null) {
            mCatVO = new CatVO618();
          } else {
            mCatVO.setListaDeCanales(mListaChanVO);
            mListaCatVO.add(mCatVO);
            mCatVO = new CatVO618();
          }

          JSONObject jObject = jArrayChannels.getJSONObject(i).getJSONObject("CatVO");
          mCatVO.setName(jObject.getJSONArray("name").getString(0));
          mCatVO.setId(jObject.getJSONArray("id").getString(0));
          mListaChanVO = new ArrayList<>();
        } else {
          AppLog.logVerbose("TPApp", "Canal");
          ChanVO618 mChanVO = new ChanVO618();
          JSONObject jObject = jArrayChannels.getJSONObject(i).getJSONObject("ChanVO");
          mChanVO.setNumber(jObject.getJSONArray("number").getString(0));
          mChanVO.setName(jObject.getJSONArray("name").getString(0));
          mChanVO.setUrlImageM(jObject.getJSONArray("urlImageM").getString(0));
          if (mListaChanVO != null) {
            mListaChanVO.add(mChanVO);
          }
        }

        // Closes the last open category on the final element and stores the list. As in
        // getChannelsByCategory, channels that come before the first category are discarded, and
        // an empty array leaves the list unset.
        if (i == jArrayChannels.length() - 1) {
          if (mCatVO != null) {
            mCatVO.setListaDeCanales(mListaChanVO);
          }
          mListaCatVO.add(mCatVO);
          mSalida.setArrayChannels(mListaCatVO);
        }
      }
      return mSalida;
    } catch (Exception e) {
      AppLog.logError("----->", "Ocurrio un inconveniente en llamadaListaUsuarios. " + e.getMessage());
    }
    return null;
  }

  /**
   * Lists all user profiles from "arrayProfiles". Each profile may carry its own list of locked
   * channels. Any exception is logged, and the profiles parsed so far are returned; the result is
   * null only if the top-level array could not be read.
   */
  public Object getUserProfiles(String profileId) {
    RequestUrlBuilder builder = new RequestUrlBuilder(619);
    builder.setSession(profileId);
    lastUrl = builder.buildUrl();

    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    ArrayList<ProfileUsuario> mSalida = null;

    try {
      JSONArray jsonArray = ((JSONObject) response).getJSONArray("arrayProfiles");

      mSalida = new ArrayList<>();
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject json = jsonArray.getJSONObject(i).getJSONObject("ProfileVO");
        ProfileUsuario mSalidaUsuario = new ProfileUsuario();
        mSalidaUsuario.setAlias(json.getJSONArray("alias").getString(0));
        mSalidaUsuario.setClasification(json.getJSONArray("clasification").getString(0));
        mSalidaUsuario.setIdClasification(json.getJSONArray("idClasification").getString(0));
        mSalidaUsuario.setProId(json.getJSONArray("proId").getString(0));
        // isRoot is compared case-insensitively, so "Y" and "y" are both true. This differs from
        // the exact "Y" tests elsewhere.
        mSalidaUsuario.setIsRoot(json.getJSONArray("isRoot").getString(0).equalsIgnoreCase("y"));
        mSalidaUsuario.setBalance(json.getJSONArray("balance").getString(0));
        // "lockedChannels" sits next to "ProfileVO" in the same array element, not inside it. If
        // the key is missing, the exception drops this profile and all profiles after it.
        JSONArray mListaCanales = jsonArray.getJSONObject(i).getJSONObject("lockedChannels").getJSONArray("arrayChannels");
        // An empty locked list means setLockedChannels is never called, so that profile keeps
        // whatever the model holds by default.
        if (mListaCanales.length() > 0) {
          ArrayList<LockedChanVO> mCanalesBloqueados = new ArrayList<>();
          for (int j = 0; j < mListaCanales.length(); j++) {
            JSONObject mCanal = mListaCanales.getJSONObject(j).getJSONObject("LockedChanVO");
            LockedChanVO mCV = new LockedChanVO();
            mCV.setName(mCanal.getJSONArray("name").getString(0));
            mCV.setNumberChannel(mCanal.getJSONArray("numberChannel").getString(0));
            mCanalesBloqueados.add(mCV);
          }
          mSalidaUsuario.setLockedChannels(mCanalesBloqueados);
        }
        mSalida.add(mSalidaUsuario);
      }
    } catch (Exception e) {
      AppLog.logError("----->", "Ocurrio un inconveniente en llamadaListaUsuarios. " + e.getMessage());
    }
    return mSalida;
  }

  /**
   * Lists every VOD in a category. The vodId argument is sent through setCategoryId, and the items
   * are read from "arrayVods" entries holding "VodVO".
   */
  public Object getAllVods(String session, String vodId) {
    RequestUrlBuilder builder = new RequestUrlBuilder(202);
    builder.setCategoryId(vodId);
    builder.setSession(session);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    MostrarTodoVOD mSalida = new MostrarTodoVOD();
    try {
      JSONArray jsonArray = ((JSONObject) response).getJSONArray("arrayVods");
      ArrayList<VodVODTodos> vods = new ArrayList<>();
      for (int i = 0; i < jsonArray.length(); i++) {
        JSONObject json = jsonArray.getJSONObject(i).getJSONObject("VodVO");
        VodVODTodos mElementVod = new VodVODTodos();
        mElementVod.setIndexElement(String.valueOf(json.getJSONArray("indexElement").getString(0)));
        mElementVod.setUrlImageS(String.valueOf(json.getJSONArray("urlImageS").getString(0)));
        mElementVod.setUrlImageM(String.valueOf(json.getJSONArray("urlImageM").getString(0)));
        mElementVod.setUrlImageL(String.valueOf(json.getJSONArray("urlImageL").getString(0)));
        mElementVod.setName(json.getJSONArray("name").getString(0));
        mElementVod.setClubAlias(json.getJSONArray("clubAlias").getString(0));
        mElementVod.setType(json.getJSONArray("type").getString(0));
        mElementVod.setIdVod(String.valueOf(json.getJSONArray("idVod").getString(0)));

        if (json.getJSONArray("isBuy").getString(0).contentEquals("Y")) {
          mElementVod.setIsBuy(true);
        } else {
          mElementVod.setIsBuy(false);
        }
        if (json.getJSONArray("isWishlist").getString(0).contentEquals("Y")) {
          mElementVod.setIsBuy(true);
        } else {
          mElementVod.setIsBuy(false);
        }
        vods.add(mElementVod);
      }
      mSalida.setArrayVods(vods);
      return mSalida;
    } catch (JSONException | NullPointerException e) {
      return null;
    }
  }

  /**
   * Fetches the playback data for a purchased VOD. "playerParams" index 0 holds the title details
   * in "VodVO", and index 1 holds "arrayUrls", a list of stream URLs each tagged with language and
   * subtitle ids.
   */
  public Object getVodPurchase(String session, String vodId, String trl) {

    ObtenerCompraVOD mSalida = new ObtenerCompraVOD();
    RequestUrlBuilder builder = new RequestUrlBuilder(209);
    builder.setVodId(vodId);
    builder.setTrl(trl);
    builder.setSession(session);
    lastUrl = builder.buildUrl();

    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    try {
      JSONObject jObjectMain = (JSONObject) response;
      JSONArray xArray = jObjectMain.getJSONArray("playerParams");

      JSONObject json = xArray.getJSONObject(0).getJSONObject("VodVO");
      DatosCompra publicidad = new DatosCompra();
      publicidad.setClasification(json.getJSONArray("clasification").getString(0));
      publicidad.setVotes(json.getJSONArray("votes").getString(0));
      publicidad.setLangIds(json.getJSONArray("langIds").getString(0));
      publicidad.setName(json.getJSONArray("name").getString(0));
      publicidad.setQualify(json.getJSONArray("qualify").getString(0));
      publicidad.setDuration(json.getJSONArray("duration").getString(0));
      publicidad.setBookmark(json.getJSONArray("bookmark").getString(0));
      publicidad.setSubIds(json.getJSONArray("subIds").getString(0));
      publicidad.setId(json.getJSONArray("id").getString(0));
      publicidad.setLanguages(json.getJSONArray("languages").getString(0));
      publicidad.setSubtitles(json.getJSONArray("subtitles").getString(0));
      publicidad.setOriginalName(json.getJSONArray("originalName").getString(0));
      publicidad.setDescription(json.getJSONArray("description").getString(0));
      publicidad.setYear(json.getJSONArray("year").getString(0));
      publicidad.setUrlImageM(json.getJSONArray("urlImageM").getString(0));
      publicidad.setUrlImageL(json.getJSONArray("urlImageL").getString(0));
      publicidad.setUrlImageS(json.getJSONArray("urlImageS").getString(0));
      mSalida.setPlayerParams(publicidad);

      ArrayList<VodUrlVO> mListaUP = new ArrayList<>();
      // The URL list is read only from the second element. A reply with a single element fails
      // here, and the title details parsed above are discarded along with it.
      JSONArray mArregloUrlP = xArray.getJSONObject(1).getJSONArray("arrayUrls");
      for (int i = 0; i < mArregloUrlP.length(); i++) {
        VodUrlVO mUP = new VodUrlVO();
        JSONObject mUrlPublicidad = mArregloUrlP.getJSONObject(i).getJSONObject("VodUrlVO");
        mUP.setSubTitleId(mUrlPublicidad.getJSONArray("subTitleId").getString(0));
        mUP.setLangId(mUrlPublicidad.getJSONArray("langId").getString(0));
        mUP.setId(mUrlPublicidad.getJSONArray("id").getString(0));
        mUP.setUrl(mUrlPublicidad.getJSONArray("url").getString(0));
        mListaUP.add(mUP);
      }
      mSalida.setArrayUrls(mListaUP);

      return mSalida;
    } catch (JSONException | NullPointerException e) {
      return null;
    }
  }

  /**
   * Deletes the profile identified by the session. Exceptions are swallowed, so the caller gets
   * null, a full ResultVO, or one with only the message set, depending on where parsing stopped.
   */
  public Object removeProfile(String session) {
    RequestUrlBuilder builder = new RequestUrlBuilder(624);
    builder.setSession(session);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    ResultVo mSalida = null;
    try {
      JSONObject jsonObjectMain = (JSONObject) response;
      JSONObject json = jsonObjectMain.getJSONObject("ResultVO");
      mSalida = new ResultVo();
      mSalida.setMessage(json.getJSONArray("message").getString(0));
      mSalida.setStatus(json.getJSONArray("status").getString(0));
    } catch (Exception ignore) {
    }
    return mSalida;
  }

  /**
   * Lists rented films. "vodList" is scanned for the first element that has an "arrayBuyVod" key,
   * and only that array is parsed. Any exception, including a missing array, returns null.
   */
  public Object getRentedMovies(String session) {
    MisPeliculasRentadas mSalida = new MisPeliculasRentadas();
    RequestUrlBuilder builder = new RequestUrlBuilder(203);
    builder.setSession(session);
    lastUrl = builder.buildUrl();

    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    try {
      JSONArray aBuyVod = ((JSONObject) response).getJSONArray("vodList");
      // Stays null if no element of "vodList" has "arrayBuyVod". The loop below then throws a
      // NullPointerException, which the catch turns into null.
      JSONArray mArray = null;
      int length = aBuyVod.length();
      for (int i = 0; i < length; i++) {
        JSONObject json = aBuyVod.getJSONObject(i);
        if (json.has("arrayBuyVod")) {
          mArray = json.getJSONArray("arrayBuyVod");
          // The search stops at the first match, so a later "arrayBuyVod" in the same list is
          // ignored.
          break;
        }
      }
      ArrayList<PeliculaRentada> mListaPelculas = new ArrayList<PeliculaRentada>();
      for (int i = 0; i < mArray.length(); i++) {
        JSONObject mBuyVod = mArray.getJSONObject(i).getJSONObject("VodVO");
        PeliculaRentada mPelicula = new PeliculaRentada();
        mPelicula.setUrlImageS(mBuyVod.getJSONArray("urlImageS").getString(0));
        mPelicula.setDuration(mBuyVod.getJSONArray("duration").getString(0));
        mPelicula.setExpirationDate(mBuyVod.getJSONArray("expirationDate").getString(0));
        mPelicula.setUrlImageM(mBuyVod.getJSONArray("urlImageM").getString(0));
        mPelicula.setUrlImageL(mBuyVod.getJSONArray("urlImageL").getString(0));
        mPelicula.setName(mBuyVod.getJSONArray("name").getString(0));
        mPelicula.setQuality(mBuyVod.getJSONArray("quality").getString(0));
        mPelicula.setGenere(mBuyVod.getJSONArray("genere").getString(0));
        mPelicula.setQualify(mBuyVod.getJSONArray("qualify").getString(0));
        mPelicula.setIdVod(mBuyVod.getJSONArray("idVod").getString(0));
        if (mBuyVod.getJSONArray("isView").getString(0).contentEquals("Y")) {
          mPelicula.setIsView(true);
        } else {
          mPelicula.setIsView(false);
        }
        if (mBuyVod.getJSONArray("isAlowed").getString(0).contentEquals("Y")) {
          mPelicula.setIsAlowed(true);
        } else {
          mPelicula.setIsAlowed(false);
        }
        mListaPelculas.add(mPelicula);
      }
      mSalida.setMisPeliculasRenatadas(mListaPelculas);
      return mSalida;
    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Reads a channel's programme guide. "actualIndex" is optional and read in its own try, so its
   * absence leaves it unset without failing the guide. All other fields are required.
   */
  public Object getChannelSchedule(String IdChannel, String session) {
    ProgramacionPorCanal mSalida = null;
    RequestUrlBuilder builder = new RequestUrlBuilder(103);
    builder.setChannel(IdChannel);
    builder.setSession(session);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    mSalida = new ProgramacionPorCanal();

    // This is a separate try on purpose: a missing or non-string "actualIndex" is ignored, and
    // parsing goes on to the programme list.
    try {
      mSalida.setActualIndex(((JSONObject) response).getString("actualIndex"));
    } catch (Exception ignored) {
    }

    try {
      // Unlike most flags, "haveCtvService" is a plain string on the top-level object. A missing
      // key raises a JSONException and makes the whole call return null after the crash keys are
      // recorded.
      if (((JSONObject) response).getString("haveCtvService").contentEquals("Y")) {
        mSalida.setHaveCtvService(true);
      } else {
        mSalida.setHaveCtvService(false);
      }
      JSONArray jArray = ((JSONObject) response).getJSONArray("arrayPrograms");
      ArrayList<InfoProgramVOProrg> mListaProgramas = new ArrayList<>();
      for (int i = 0; i < jArray.length(); i++) {
        InfoProgramVOProrg mPrograma = new InfoProgramVOProrg();
        JSONObject jObjectMain = jArray.getJSONObject(i).getJSONObject("InfoProgramVO");
        mPrograma.setTsStart(jObjectMain.getJSONArray("tsStart").getString(0));
        mPrograma.setEndTime(jObjectMain.getJSONArray("endTime").getString(0));
        mPrograma.setStartTime(jObjectMain.getJSONArray("startTime").getString(0));
        mPrograma.setDateStart(jObjectMain.getJSONArray("dateStart").getString(0));
        mPrograma.setDuration(jObjectMain.getJSONArray("duration").getString(0));
        mPrograma.setLeftPorcent(jObjectMain.getJSONArray("leftPorcent").getString(0));
        mPrograma.setClasif(jObjectMain.getJSONArray("clasif").getString(0));
        mPrograma.setNameProgram(jObjectMain.getJSONArray("nameProgram").getString(0));
        mPrograma.setId(jObjectMain.getJSONArray("id").getString(0));
        mPrograma.setTsEnd(jObjectMain.getJSONArray("tsEnd").getString(0));
        mPrograma.setDescription(jObjectMain.getJSONArray("description").getString(0));
        mPrograma.setVodImageUrlM(jObjectMain.getJSONArray("vodImageUrlM").getString(0));
        mPrograma.setChannelImageUrlL(jObjectMain.getJSONArray("channelImageUrlL").getString(0));
        mPrograma.setChannelImageUrlM(jObjectMain.getJSONArray("channelImageUrlM").getString(0));
        mPrograma.setChannelImageUrlS(jObjectMain.getJSONArray("channelImageUrlS").getString(0));
        // The guide image comes from the "ctpImageUrlM" key, not from a key named after the
        // setter.
        mPrograma.setChannelImageGuide(jObjectMain.getJSONArray("ctpImageUrlM").getString(0));

        if (jObjectMain.getJSONArray("isRec").getString(0).contentEquals("Y")) {
          mPrograma.setIsRec(true);
        } else {
          mPrograma.setIsRec(false);
        }
        if (jObjectMain.getJSONArray("isRem").getString(0).contentEquals("Y")) {
          mPrograma.setIsRem(true);
        } else {
          mPrograma.setIsRem(false);
        }
        if (jObjectMain.getJSONArray("isLocked").getString(0).contentEquals("Y")) {
          mPrograma.setIsLocked(true);
        } else {
          mPrograma.setIsLocked(false);
        }
        if (jObjectMain.getJSONArray("isCtv").getString(0).contentEquals("Y")) {
          mPrograma.setIsCtv(true);
        } else {
          mPrograma.setIsCtv(false);
        }
        if (jObjectMain.getJSONArray("hasVod").getString(0).contentEquals("Y")) {
          mPrograma.setHasVod(true);
        } else {
          mPrograma.setHasVod(false);
        }
        if (jObjectMain.getJSONArray("isNpvr").getString(0).contentEquals("Y")) {
          mPrograma.setIsNpvr(true);
        } else {
          mPrograma.setIsNpvr(false);
        }

        mListaProgramas.add(mPrograma);
      }
      mSalida.setArrayPrograms(mListaProgramas);
      return mSalida;
    } catch (JSONException | NullPointerException e) {
      AnalyticsTracker.setCrashKey("JSON", String.valueOf(this.response));
      AnalyticsTracker.setCrashKey("URL", String.valueOf(lastUrl));
      AnalyticsTracker.recordException(e);
      return null;
    }
  }

  /**
   * Sends an update and returns the ResultVO. The profileId argument is sent through setIdEpg, and
   * parse exceptions are swallowed, so the result can be null or partly filled.
   */
  public Object updateProfile(String profileId, String session) {
    RequestUrlBuilder builder = new RequestUrlBuilder(104);
    builder.setIdEpg(profileId);
    builder.setSession(session);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    ResultVo mSalida = null;
    try {
      JSONObject jsonObjectMain = (JSONObject) response;
      JSONObject json = jsonObjectMain.getJSONObject("ResultVO");
      mSalida = new ResultVo();
      mSalida.setMessage(json.getJSONArray("message").getString(0));
      mSalida.setStatus(json.getJSONArray("status").getString(0));
    } catch (Exception ignore) {
    }
    return mSalida;
  }

  /**
   * Sends a VOD-related update and returns the ResultVO. The value argument goes to setQuality and
   * the quality argument goes to setPasswd, crossing the parameter names.
   */
  public Object updateUserData(String vodId, String value, String quality, String session) {
    // Created up front but returned only after both fields parse. Any failure returns null
    // instead.
    ResultVo mSalida = new ResultVo();
    RequestUrlBuilder builder = new RequestUrlBuilder(219);
    builder.setVodId(vodId);
    builder.setQuality(value);
    builder.setSession(session);
    builder.setPasswd(quality);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    try {
      JSONObject jObjectMain = (JSONObject) response;
      JSONObject jObject = jObjectMain.getJSONObject("ResultVO");

      mSalida.setMessage(jObject.getJSONArray("message").getString(0));
      mSalida.setStatus(jObject.getJSONArray("status").getString(0));
      return mSalida;
    } catch (JSONException | NullPointerException e) {
      AnalyticsTracker.setCrashKey("JSON", String.valueOf(this.response));
      // The crash-report URL is rebuilt from the same request code, vodId, value and session, but
      // without the setPasswd value, so that value is not included in the recorded URL.
      RequestUrlBuilder reportBuilder = new RequestUrlBuilder(219);
      reportBuilder.setVodId(vodId);
      reportBuilder.setQuality(value);
      reportBuilder.setSession(session);
      AnalyticsTracker.setCrashKey("URL", String.valueOf(reportBuilder.buildUrl()));
      AnalyticsTracker.recordException(e);
      return null;
    }
  }

  /**
   * Lists VOD titles related to the given one from "arraySearchVod", whose entries hold
   * "SearchVodVO". Any exception returns null.
   */
  public Object getRelatedVods(String session, String vod) {
    VodRelacionados mSalida = new VodRelacionados();

    RequestUrlBuilder builder = new RequestUrlBuilder(502);
    builder.setSession(session);
    builder.setVodId(vod);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    try {
      JSONArray aVod = ((JSONObject) response).getJSONArray("arraySearchVod");

      ArrayList<SearchVodVO> mListaVod = new ArrayList<>();
      for (int i = 0; i < aVod.length(); i++) {
        JSONObject mVod = aVod.getJSONObject(i).getJSONObject("SearchVodVO");
        SearchVodVO mSearchVO = new SearchVodVO();
        mSearchVO.setId(mVod.getJSONArray("id").getString(0));
        mSearchVO.setName(mVod.getJSONArray("name").getString(0));
        // The image keys are spelled "urlIamge" in both the reply and the setters, and must match
        // the service's spelling exactly.
        mSearchVO.setUrlIamgeS(mVod.getJSONArray("urlIamgeS").getString(0));
        mSearchVO.setUrlIamgeL(mVod.getJSONArray("urlIamgeL").getString(0));
        mSearchVO.setUrlIamgeM(mVod.getJSONArray("urlIamgeM").getString(0));

        // The wishlist flag is true only for exactly "Y".
        if (mVod.getJSONArray("isWishlist").getString(0).contentEquals("Y")) {
          mSearchVO.setIsWishlist(true);
        } else {
          mSearchVO.setIsWishlist(false);
        }
        mListaVod.add(mSearchVO);
      }
      mSalida.setArrSearchVod(mListaVod);
      return mSalida;

    } catch (Exception e) {
      return null;
    }
  }

  /**
   * Sends playback progress or state for a VOD. The value argument goes to setClaId, quality to
   * setCsbId and time to setBookmark. Exceptions are swallowed, so the result may be null or a
   * ResultVO with only the message set.
   */
  public Object updateUserInfo(String session, String vodId, String value, String quality, String time) {
    RequestUrlBuilder builder = new RequestUrlBuilder(210);
    builder.setVodId(vodId);
    builder.setClaId(value);
    builder.setCsbId(quality);
    builder.setBookmark(time);
    builder.setSession(session);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    ResultVo mSalida = null;
    try {
      JSONObject jsonObjectMain = (JSONObject) response;
      JSONObject json = jsonObjectMain.getJSONObject("ResultVO");
      mSalida = new ResultVo();
      mSalida.setMessage(json.getJSONArray("message").getString(0));
      mSalida.setStatus(json.getJSONArray("status").getString(0));
    } catch (Exception ignore) {
    }
    return mSalida;
  }

  /**
   * Reads one subscription bundle from "BundleVO". Exceptions are swallowed after mSalida is
   * created, so a failure can return an InfoSuscripcion with only some fields set.
   */
  public Object getSubscriptionBundle(String session, String subscriptionId) {
    RequestUrlBuilder builder = new RequestUrlBuilder(623);
    // The subscription id is sent through setAlias.
    builder.setAlias(subscriptionId);
    builder.setSession(session);
    lastUrl = builder.buildUrl();
    this.response = JsonHttpClient.requestJson(lastUrl);

    if (this.response instanceof String) {
      return this.response;
    }

    InfoSuscripcion mSalida = null;
    try {
      JSONObject jsonObjectMain = (JSONObject) response;
      JSONObject json = jsonObjectMain.getJSONObject("BundleVO");
      mSalida = new InfoSuscripcion();
      // Integer.parseInt throws NumberFormatException on a non-numeric or empty value. The catch
      // swallows it, and the object comes back with none of the later fields set.
      mSalida.setBundleId(Integer.parseInt(json.getJSONArray("bundleId").getString(0)));
      mSalida.setDescription(json.getJSONArray("description").getString(0));
      mSalida.setName(json.getJSONArray("name").getString(0));
      mSalida.setPrice(Integer.parseInt(json.getJSONArray("price").getString(0)));
      // Boolean.parseBoolean is true only for "true" in any letter case. A "Y" value, as used by
      // other flags in this service, therefore becomes false.
      mSalida.setIsActive(Boolean.parseBoolean(json.getJSONArray("isActive").getString(0)));
      mSalida.setUrlImageM(json.getJSONArray("urlImageM").getString(0));
      mSalida.setUrlImageL(json.getJSONArray("urlImageL").getString(0));
      mSalida.setUrlImageS(json.getJSONArray("urlImageS").getString(0));
    } catch (Exception ignore) {
    }
    return mSalida;
  }
}
