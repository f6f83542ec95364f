package mx.vellarel.le27fa135.d1e8ad23a.p1360be80.j65355608.service

import mx.vellarel.le27fa135.o6925a122.feasibility.LinkAccountModels

/**
 * The services' plain {"Result", "ResultDescription"} answer; the same shape as the account-link
 * answer, so both names stand for one class.
 */
typealias ResultResponse = LinkAccountModels.ResultResponse
