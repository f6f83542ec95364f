/*
 * Gson model for one referral record; ReferralAdapter reads its name, install date and status to
 * fill a row.
 */
package mx.elreto.model2;

import app.strings.StringVault;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Referral {

  @SerializedName("fechaEnvio")
  public String fechaEnvio;
  @SerializedName("codigoReferido")
  public String codigoReferido;
  /**
   * Declared as Object, so Gson keeps whatever JSON type arrives; a number, for example, becomes a
   * Double.
   */
  @SerializedName("comision")
  public Object comision;
  @SerializedName("nombreC")
  public String nombreC;
  @SerializedName("fechaInstalacion")
  public String fechaInstalacion;
  @Expose
  @SerializedName("status")
  public ReferralStatus status;

  @Override
  public String toString() {
    // Status is not part of this text; every other field is, and a quote follows each value.
    return StringVault.decode("128267") + fechaEnvio + "'" +
      StringVault.decode("128268") + codigoReferido + "'" +
      StringVault.decode("128269") + comision + "'" +
      StringVault.decode("128270") + nombreC + "'" +
      StringVault.decode("128271") + fechaInstalacion + "'" +
      StringVault.decode("128272");
  }
}
