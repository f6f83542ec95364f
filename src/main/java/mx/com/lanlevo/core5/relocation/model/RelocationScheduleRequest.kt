package mx.com.lanlevo.core5.relocation.model

import mx.com.lanlevo.core4.ralvoza.model.ScheduleData

/** A schedule request (ScheduleData) that also carries the address the service moves to. */
class RelocationScheduleRequest : ScheduleData() {
    var address: RelocationAddress? = null
}
