/*
 * Carries a person's identity and address form data between Android components as a Parcelable.
 * The parcel is written field by field and rebuilt by the nested Creator in that same order. The
 * companion exposes that Creator as CREATOR and builds a prefilled instance through get(). Three
 * body properties exist in memory only, so a recreated instance lacks them.
 */
package mx.garravel.remote.service.api.coverage.dto

import android.os.Parcel
import android.os.Parcelable
import app.strings.StringVault

/**
 * Every string field defaults to the same decoded value and useSameAddress defaults to true, so
 * PersonalData() can be built without arguments.
 */
data class PersonalData(
    var names: String? = StringVault.decode("116420"),
    var firstName: String? = StringVault.decode("116420"),
    var lastName: String? = StringVault.decode("116420"),
    var dateOfBirth: String? = StringVault.decode("116420"),
    var curp: String? = StringVault.decode("116420"),
    var rfc: String? = StringVault.decode("116420"),
    var street: String? = StringVault.decode("116420"),
    var suburb: String? = StringVault.decode("116420"),
    var postalCode: String? = StringVault.decode("116420"),
    var town: String? = StringVault.decode("116420"),
    var email: String? = StringVault.decode("116420"),
    var useSameAddress: Boolean = true
) : Parcelable {

    /**
     * What the ID scan adds beyond the form: the second surname (empty until read) and the
     * captured face and front images of the ID. They stay out of the parcel: a restored state
     * keeps the form fields only.
     */
    var secondName: String = ""
    /**
     * These are declared in the body, so the generated equals, hashCode and copy ignore them, and
     * a copy() starts again with an empty secondName and null images.
     */
    var face: String? = null
    var front: String? = null

    /**
     * Lists only the twelve constructor fields, each after a decoded label, so secondName, face
     * and front never appear in the text.
     */
    override fun toString(): String {
        return StringVault.decode("116421") + names + StringVault.decode("116422") + firstName +
            StringVault.decode("116423") + lastName + StringVault.decode("116424") + dateOfBirth +
            StringVault.decode("116425") + curp + StringVault.decode("116426") + rfc +
            StringVault.decode("116427") + street + StringVault.decode("116428") + suburb +
            StringVault.decode("116429") + postalCode + StringVault.decode("116430") + town +
            StringVault.decode("116431") + email + StringVault.decode("116432") + useSameAddress + ")"
    }

    /**
     * Writes in exactly the order createFromParcel reads. Strings may be null, because
     * Parcel.writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(names)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(dateOfBirth)
        parcel.writeString(curp)
        parcel.writeString(rfc)
        parcel.writeString(street)
        parcel.writeString(suburb)
        parcel.writeString(postalCode)
        parcel.writeString(town)
        parcel.writeString(email)
        // The Boolean is stored as an int, with true as 1 and false as 0, and the reader turns any
        // non-zero value back into true.
        parcel.writeInt(if (useSameAddress) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PersonalData> {
        override fun createFromParcel(parcel: Parcel): PersonalData {
            // Arguments are positional, so the eleventh readString fills email and the final
            // readInt rebuilds useSameAddress. Reordering either side here or in writeToParcel
            // shifts every later value into the wrong field.
            return PersonalData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PersonalData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalData> = Creator()

        // email and useSameAddress keep their defaults
        fun get(): PersonalData {
            // Returns a fresh instance on each call, so a caller can change its var fields without
            // affecting another caller's copy.
            return PersonalData(
                names = StringVault.decode("116313"),
                firstName = StringVault.decode("116314"),
                lastName = StringVault.decode("116315"),
                dateOfBirth = StringVault.decode("116316"),
                curp = StringVault.decode("116317"),
                rfc = StringVault.decode("116318"),
                street = StringVault.decode("116319"),
                suburb = StringVault.decode("116320"),
                postalCode = StringVault.decode("116321"),
                town = StringVault.decode("116322")
            )
        }
    }
}
