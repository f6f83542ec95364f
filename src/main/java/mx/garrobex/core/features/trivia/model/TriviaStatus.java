package mx.garrobex.core.features.trivia.model;

import com.google.gson.annotations.SerializedName;

/**
 * Where the subscriber stands in a trivia: open to register (N), registered (P) or already
 * answered (R), as the trivia service sends it.
 */
public enum TriviaStatus {
    @SerializedName("N") OPEN,
    @SerializedName("P") REGISTERED,
    @SerializedName("R") ANSWERED
}
