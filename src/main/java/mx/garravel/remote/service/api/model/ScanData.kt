package mx.garravel.remote.service.api.model

import com.google.gson.annotations.SerializedName

// Scan Data
data class ScanData(
    @SerializedName("mrzValues")
    var mrzValues: GroupsResponse? = GroupsResponse(),
    @SerializedName("scannedValues")
    var scannedValues: ScannedGroups? = ScannedGroups(),
    @SerializedName("templateInfo")
    var templateInfo: TemplateInfo? = TemplateInfo()
)
