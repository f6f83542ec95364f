/*
 * Pairs a client profile with a coverage location, each defaulting to a new empty instance.
 */
package mx.vellarel.le27fa135.o6925a122.feasibility

import com.google.gson.annotations.SerializedName

class ProspectSite(
    @SerializedName("prospecto")
    val prospecto: ClientProfile = ClientProfile(),
    @SerializedName("sitio")
    val sitio: CoverageLocation = CoverageLocation()
)
