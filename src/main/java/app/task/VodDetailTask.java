/*
 * Handles the requests of a VOD detail screen on a worker thread: info, purchase, rating,
 * subscription, profile update and NIP checks, chosen by mode. Every request uses the session
 * cookie from CookieStore and the VOD id. Mode 0 chains several calls and packs their results into
 * a four-slot array, while other modes pass a single result or a smaller array. In every mode
 * except an early return in mode 0, the callback is posted to the constructing thread at the end.
 */
package app.task;

import android.os.Handler;

import app.api.TotalPlayApi;
import app.session.CookieStore;
import mx.com.lanlevo.video.totalplay.VODDetalleActivity;
import mx.com.lanlevo.video.totalplay.model.InfoVOD;
import mx.com.lanlevo.video.totalplay.model.ResultVo;

public class VodDetailTask extends Thread {
    public Handler handler = null;
    public Runnable callback;
    public String id;
    public int mode;
    /**
     * The three Param fields are used only by mode 6, and the two Arg fields by modes 1, 2, 3 and
     * 5; all default to null.
     */
    public String firstParam,secondParam,thirdParam = null;
    public String secondArg = null,firstArg = null;



    /**
     * The vararg count decides where strings go: one or two fill firstArg and secondArg; three
     * fill firstParam, secondParam and thirdParam. Any other count, or a null array, leaves all
     * five null. A null element leaves its field null.
     */
    public VodDetailTask(Runnable callback, String id, int parametroUno, String... strings) {
        this.id = id;
        this.callback = callback;
        this.mode = parametroUno;
        if (strings != null) {
            if (strings.length == 2) {
                if (strings[0] != null)
                    firstArg = strings[0];
                if (strings[1] != null)
                    secondArg = strings[1];
            }
            if (strings.length == 1) {
                if (strings[0] != null)
                    firstArg = strings[0];
            }
            if (strings.length == 3) {
                if (strings[0] != null)
                    firstParam = strings[0];
                if (strings[1] != null)
                    secondParam = strings[1];
                if (strings[2] != null)
                    thirdParam = strings[2];
            }
        }
        handler = new Handler();
    }

    @Override
    public void run() {
        TotalPlayApi service = new TotalPlayApi();
        Object resultado0;
        // In mode 0 the slots are [0] VOD info, [1] subscription buy result, [2] purchase info and
        // [3] related VODs. Slots not reached stay null.
        Object[] array = new Object[4];
        switch (mode){
            case 0:
                // The early return happens only when both cookie and id are null, and then the
                // callback is never posted.
                if (CookieStore.getSessionCookie() == null && id == null)
                    return;
                resultado0 = service.getVodInfo(CookieStore.getSessionCookie(),id);
                array[0] = resultado0;
                // A null info result skips the purchase logic, but related VODs are still fetched
                // and delivered.
                if (resultado0 != null ) {
                    // A String result goes to the callback alone, and the break skips the related
                    // VOD fetch.
                    if (resultado0 instanceof String) {
                        ((VODDetalleActivity.VodInfoCallback) callback).setValue(resultado0);
                        break;
                    } else {
                        // Any non-String result is cast to InfoVOD. Clubs are matched
                        // case-insensitively, so "TRANS" and "trans" both take this branch, and it
                        // is checked before "susc".
                        if(((InfoVOD) resultado0).getClubs().toLowerCase().contains("trans")){
                            if (((InfoVOD) resultado0).getIsBuy()){
                                // The last argument is "N" when the VOD is already bought and "Y"
                                // when it is not.
                                array[2] = service.getVodPurchase(CookieStore.getSessionCookie() , id , "N");
                            }else {
                                array[2] = service.getVodPurchase(CookieStore.getSessionCookie() , id , "Y");
                            }
                        }else if (((InfoVOD) resultado0).getClubs().toLowerCase().contains("susc")){
                            // With a subscription, the VOD is bought in the first listed format
                            // before purchase info is read. For example, formats "HD, SD" split to
                            // "HD".
                            if (((InfoVOD) resultado0).getHaveSusc()){
                                Object resultado = service.buyVod(id, ((InfoVOD) resultado0).getFormats().split(",")[0].trim() , "" , CookieStore.getSessionCookie());
                                array[1] = resultado;
                                // Purchase info is fetched only on status "0"; otherwise slot 2
                                // stays null and slot 1 holds the buy result.
                                if (resultado instanceof ResultVo && ((ResultVo) resultado).getStatus().equals("0")){
                                    array[2] = service.getVodPurchase(CookieStore.getSessionCookie() , id , "N");
                                }
                            }else {
                                array[2] = service.getVodPurchase(CookieStore.getSessionCookie() , id , "Y");
                            }
                        }else {
                            // A VOD in neither club is treated as not bought.
                            array[2] = service.getVodPurchase(CookieStore.getSessionCookie() , id , "Y");
                        }
                    }
                }
                // The session cookie is read again on each call instead of being held in a local.
                array[3] = service.getRelatedVods(CookieStore.getSessionCookie() , id);
                ((VODDetalleActivity.VodInfoCallback) callback).setValue(array);
                break;
            case 1:
                // Buys with firstArg and secondArg, then on status "0" loads purchase info with
                // "N".
                Object resultado11 = service.buyVod(id, firstArg , secondArg , CookieStore.getSessionCookie());
                array[0] = resultado11;
                if (resultado11 instanceof ResultVo && ((ResultVo) resultado11).getStatus().equals("0")){
                    Object resultado12 = service.getVodPurchase(CookieStore.getSessionCookie() , id , "N");
                    array[1] = resultado12;
                }
                // An error string goes to the callback alone, as PurchaseCallback expects.
                ((VODDetalleActivity.PurchaseCallback)callback).setValue(resultado11 instanceof String ? resultado11 : array);
                break;
            case 2:
                // Mode 2 runs the same buy-then-fetch steps as mode 1 and delivers to the same
                // callback type.
                Object resultado21 = service.buyVod(id, firstArg , secondArg , CookieStore.getSessionCookie());
                array[0] = resultado21;
                if (resultado21 instanceof ResultVo && ((ResultVo) resultado21).getStatus().equals("0")){
                    Object resultado22 = service.getVodPurchase(CookieStore.getSessionCookie() , id , "N");
                    array[1] = resultado22;
                }
                // An error string goes to the callback alone, as PurchaseCallback expects.
                ((VODDetalleActivity.PurchaseCallback)callback).setValue(resultado21 instanceof String ? resultado21 : array);
                break;
            case 3:
                // Only the single result is passed on, although it is also stored in the array.
                Object resultado31 = service.requestResult(CookieStore.getSessionCookie() , id , firstArg);
                array[0] = resultado31;
                ((VODDetalleActivity.RatingCallback) callback).setValue(array[0]);
                break;
            case 4:
                // Fetches the bundle for the fixed type "SUSC".
                Object resultado = service.getSubscriptionBundle(CookieStore.getSessionCookie() , "SUSC");
                ((VODDetalleActivity.SubscriptionInfoCallback) callback).setValue(resultado);
                break;
            case 5:
                // The buy runs only when this first call returns a ResultVo with status "0"; a
                // null result leaves both slots empty except slot 0.
                Object resultado51 = service.removeProfile(CookieStore.getSessionCookie());
                array[0] = resultado51;
                if (resultado51 != null && ((ResultVo) resultado51).getStatus().equals("0")){
                    Object resultado52 = service.buyVod(id , firstArg , "" , CookieStore.getSessionCookie());
                    // A String from buyVod leaves slot 1 null; a ResultVo with status "0" fills it
                    // with purchase info.
                    if (resultado52 instanceof String){
                        array[1] = null;
                    }else if (resultado52 instanceof ResultVo && ((ResultVo) resultado52).getStatus().equals("0")){
                        array[1] = service.getVodPurchase(CookieStore.getSessionCookie() , id , "N");
                    }

                }
                ((VODDetalleActivity.SubscribeCallback) callback).setValue(array);
                break;
            case 6:
                // The result of updateUserInfo is discarded, and the callback is posted without a
                // value.
                service.updateUserInfo(CookieStore.getSessionCookie() , id,
                        firstParam, secondParam, thirdParam);
                break;
            case 8:
                // Modes 8 and 10 make the same non-root NIP check; mode 9 makes the root check.
                // All three deliver to NipCallback, with id as the NIP argument.
                Object resultado8 = service.confirmNipNonRoot(CookieStore.getSessionCookie(), id);
                ((VODDetalleActivity.NipCallback) callback).setValue(resultado8);
                break;
            case 9:
                Object resultado9 = service.confirmNipRoot(CookieStore.getSessionCookie(), id);
                ((VODDetalleActivity.NipCallback) callback).setValue(resultado9);
                break;
            case 10:
                Object resultado10 = service.confirmNipNonRoot(CookieStore.getSessionCookie(), id);
                ((VODDetalleActivity.NipCallback) callback).setValue(resultado10);
                break;

        }
        // Modes not listed, such as 7, reach here without setting any value.
        handler.post(callback);
    }
}
