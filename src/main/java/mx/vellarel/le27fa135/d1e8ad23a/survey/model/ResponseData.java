/*
 * A Gson model for a response body. It holds package detail, work-order lists, a single work
 * order, a message and status, a validity flag, a question list and a location. Only list and
 * location carry @Expose. fakeInfo returns a separate instance with hard-coded values and never
 * reads or changes the object it is called on.
 */
package mx.vellarel.le27fa135.d1e8ad23a.survey.model;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseData {
    @SerializedName("detail")
    public PackageDetail detail;

    @Expose
    @SerializedName("list")
    public OtListResponse list;

    @SerializedName("ot")
    public Ot ot;

    @SerializedName("message")
    public String message;

    @SerializedName("status")
    public int status;

    @SerializedName("valid")
    public boolean valid;

    /**
     * Stays null when the quiz key is missing, so callers must check for null before iterating.
     */
    @SerializedName("quiz")
    public ArrayList<SurveyQuestion> quiz = null;

    @Expose
    @SerializedName("localization")
    public GeoLocation location;

    @Override
    public String toString() {
        // Only ot, message, status and valid appear in the text; the other fields are left out.
        return StringVault.decryptSafe("98084") + ot + '\'' +
                StringVault.decryptSafe("98085") + message + '\'' +
                StringVault.decryptSafe("98086") + status + '\'' +
                StringVault.decryptSafe("98087") + valid + '\'' +
                StringVault.decryptSafe("98088");
    }

    /**
     * Only ot, status, message and valid are filled. detail, list, quiz and location stay null in
     * the returned object.
     */
    public ResponseData fakeInfo() {
        ResponseData data = new ResponseData();

        OrderStatus orderStatus = new OrderStatus();
        orderStatus.idStatus = 1L;
        orderStatus.descripcionEstado = StringVault.decryptSafe("98072");
        orderStatus.idOT = 25552465L;
        orderStatus.turnoOrden = StringVault.decryptSafe("98073");
        orderStatus.idEstado = 18;
        orderStatus.banderaEncuesta = 0;
        orderStatus.descripcionStatus = StringVault.decryptSafe("98074");
        orderStatus.oTAsignada = StringVault.decryptSafe("98075");
        orderStatus.direccionCliente = StringVault.decryptSafe("98076");
        // These three fields are reference types and are set to null explicitly. Code that reads
        // them must handle the missing value.
        orderStatus.tiempoTraslado = null;
        orderStatus.idTecnico = null;
        orderStatus.nombreTecnico = StringVault.decryptSafe("98077");
        orderStatus.callcenterPhone = null;
        orderStatus.fechaInstalacion = StringVault.decryptSafe("98078");

        OtLocation location = new OtLocation();
        // These are fixed order coordinates; the vehicle coordinates below are set to 0.0.
        location.latitudOT = 19.3896822;
        location.longitudOT = -99.1655844;

        VehicleInfo vehicleInfo = new VehicleInfo();
        vehicleInfo.latitud = 0.0;
        vehicleInfo.longitud = 0.0;
        vehicleInfo.modeloVehiculo = StringVault.decryptSafe("98079");
        // The chained assignment puts the same string into both the technician photo and the
        // vehicle photo.
        vehicleInfo.fotografiaTecnico = vehicleInfo.fotografiaVehiculo = StringVault.decryptSafe("98080");
        vehicleInfo.placasVehiculo = StringVault.decryptSafe("98081");
        vehicleInfo.marcaVehiculo = StringVault.decryptSafe("98082");

        Ot workOrder = new Ot();
        workOrder.responseOT = orderStatus;
        workOrder.ubicacionOT = location;
        workOrder.ubicacionTecnico = vehicleInfo;

        data.ot = workOrder;

        // Status 3 with valid false is the fixed outcome this sample reports.
        data.status = 3;

        data.message = StringVault.decryptSafe("98083");
        data.valid = false;

        return data;
    }
}
