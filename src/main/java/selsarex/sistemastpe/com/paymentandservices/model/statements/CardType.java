package selsarex.sistemastpe.com.paymentandservices.model.statements;

import json.JsonField;

public enum CardType {

    @JsonField("INVALID")
    INVALID,

    @JsonField(value = "Jn7Av3FoIY0=", alternate = "VISA")
    VISA,

    @JsonField(value = "EiqgRO+5nqgkzS0uXv3fWw==", alternate = "MASTERCARD")
    MASTERCARD,

    @JsonField(value = "l7dYaYeH334=", alternate = "AMEX")
    AMEX,

    @JsonField(value = "aMwzFrI1VC9oOA1UxnvrWLAhZqEBvGmF", alternate = "AMEX2")
    AMEX2,

    @JsonField(value = "AMERICAN EXPRESS", alternate = "AMEX3")
    AMEX3,

    @JsonField("ADd60Tjoeu6wIWahAbxphQ==")
    DISCOVER;

}
