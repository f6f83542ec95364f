/*
 * Defines the closed set of session states that can be written to and restored from an Android
 * Parcel. Three shapes share the sealed base. Numbered singleton objects have hand-written
 * Parcelable code that writes one int of 1 and returns the same instance on read. ProfileSet
 * carries a list of UserProfile, written as a count followed by each entry. Named singleton
 * objects get their Parcelable code from kotlinx.parcelize. The platform's writeParcelable and
 * readParcelable record the concrete class name and then look up that class's static CREATOR, so
 * each subclass needs its own. For every subclass the read side must consume exactly what the
 * write side produced, in the same order, or later values in a shared parcel are misread.
 */
package mx.garravel.remote.service.api.session

import android.os.Parcel
import android.os.Parcelable
import mx.almenex.app.data.app.model.UserProfile
import kotlinx.parcelize.Parcelize

/**
 * The base class implements none of the Parcelable members itself, so every subclass must supply
 * writeToParcel, describeContents and a static CREATOR, either by hand or through Parcelize. All
 * subclasses are nested here, which makes the set closed for exhaustive when checks.
 */
sealed class SessionState: Parcelable{


    /**
     * Stateless singleton state whose whole parcel form is a single int. Reading it back always
     * yields this same instance, so equality checks by identity still hold after a round trip.
     */
    object Option01 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option01.ParcelCreator()

        /**
         * Creator bound to this one object; its read side must consume exactly what writeToParcel
         * below produced.
         */
        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option01> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option01 {
                // Reads the int written by writeToParcel only to move the parcel's read position
                // past it. The value does not choose the result, so whatever int is there, the
                // singleton is returned. Skipping this read would leave the next value in a shared
                // parcel misaligned by four bytes.
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                // Returns the existing object instead of constructing one, so a read never creates
                // a second instance.
                return mx.garravel.remote.service.api.session.SessionState.Option01
            }

            // Required by Parcelable.Creator for typed array creation; every slot starts as null,
            // e.g. size 3 gives [null, null, null].
            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option01?>
                    = arrayOfNulls(size)
        }

        /**
         * Writes a single int of 1 and nothing else; flags play no part because the object has no
         * nested parcelables. This must stay in step with createFromParcel, which reads exactly
         * one int.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        /**
         * Returns 0 because nothing written here is a file descriptor.
         */
        override fun describeContents(): Int = 0

    }



    /**
     * Shares Option01's one-int wire form. Because the read side ignores the value, changing the 1
     * alone is harmless, but adding or removing a write needs the same change in its
     * createFromParcel.
     */
    object Option02 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option02.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option02> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option02 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option02
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option02?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // The written int is 1 here as in every numbered object; the class name that
            // writeParcelable puts ahead of it is what tells Option02 apart on reading.
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Singleton with no fields; two parcelled copies of it read back as the very same object, so
     * == and === agree.
     */
    object Option03 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option03.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option03> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option03 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option03
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option03?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Each sealed subclass is one more case that an exhaustive when over SessionState without an
     * else branch has to cover; adding or removing one changes that set.
     */
    object Option04 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option04.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option04> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option04 {
                // Consumes exactly four bytes, the size of the int written below, keeping any
                // following data in the parcel aligned.
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option04
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option04?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Its CREATOR is declared on this object rather than on SessionState, so reading must go
     * through the concrete class name that writeParcelable recorded; SessionState itself declares
     * no creator.
     */
    object Option05 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option05.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option05> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option05 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option05
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option05?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Holds no state, so writeToParcel has nothing to flatten beyond the fixed int and the flags
     * argument is not consulted.
     */
    object Option06 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option06.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option06> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option06 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option06
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option06?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Reading never allocates a new Option07; createFromParcel hands back the object instance that
     * already exists.
     */
    object Option07 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option07.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option07> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option07 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option07
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option07?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * One int out, one int in, singleton back; if this object ever gains data, all three pieces
     * must change together.
     */
    object Option08 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option08.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option08> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option08 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option08
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option08?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * describeContents returns 0, the value meaning no file descriptors, since nothing here writes
     * one.
     */
    object Option09 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option09.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option09> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option09 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option09
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option09?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * The nested ParcelCreator is a plain class instantiated once into the static CREATOR field;
     * it holds no state of its own.
     */
    object Option10 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option10.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option10> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option10 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option10
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option10?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * newArray returns Array<Option11?>, so arrays built through the creator have nullable slots
     * until they are filled.
     */
    object Option11 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option11.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option11> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option11 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option11
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option11?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * A round trip through writeParcelable and readParcelable writes the class name followed by 1
     * and reads back Option12 itself; no other value is needed to rebuild it.
     */
    object Option12 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option12.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option12> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option12 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option12
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option12?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Like the objects before it, it does not look at the flags passed to writeToParcel; they
     * would matter only if it began writing nested parcelables.
     */
    object Option13 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option13.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option13> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option13 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option13
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option13?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    object Option14 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option14.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option14> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option14 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option14
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option14?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Its wire form matches every other numbered object; only the class name recorded by
     * writeParcelable keeps it distinct, so renaming or moving this class changes the name
     * readParcelable must find.
     */
    object Option15 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option15.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option15> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option15 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option15
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option15?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * The fully qualified self-references here all name Option16; a copy made to add a new state
     * needs every one of them updated, or its creator would return a different object.
     */
    object Option16 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option16.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option16> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option16 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option16
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option16?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Nothing beyond the fixed int is parcelled, so any data a caller associates with this state
     * has to be kept elsewhere.
     */
    object Option17 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option17.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option17> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option17 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option17
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option17?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * This creator assumes the next four bytes are its own int, so it must be called at exactly
     * the position where writeToParcel wrote them.
     */
    object Option18 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option18.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option18> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option18 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option18
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option18?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Returns itself from createFromParcel, so within one process, references held before
     * parcelling and after unparcelling point to one instance.
     */
    object Option19 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option19.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option19> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option19 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option19
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option19?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * The CREATOR field is initialised when the object is first loaded, before any parcel can ask
     * for it.
     */
    object Option20 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option20.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option20> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option20 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option20
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option20?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Same single-int layout. readParcelable calls this creator only after matching the class
     * name, so another state's creator never reads this int.
     */
    object Option21 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option21.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option21> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option21 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option21
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option21?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * describeContents is 0 and writeToParcel writes no binder or file descriptor, so the two
     * agree.
     */
    object Option22 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option22.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option22> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option22 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option22
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option22?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * With no constructor parameters, nothing can be out of range, null or duplicated on reading;
     * the only input consumed is the int.
     */
    object Option23 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option23.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option23> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option23 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option23
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option23?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * A when over SessionState can match it either with is or by direct comparison, since only one
     * instance exists.
     */
    object Option24 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option24.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option24> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option24 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option24
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option24?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Its newArray covers every size the same way: size 0 gives an empty array and size n gives n
     * nulls.
     */
    object Option25 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option25.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option25> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option25 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option25
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option25?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * The int it writes is a constant 1, not tied to its position or name, so it carries no
     * information by itself.
     */
    object Option26 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option26.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option26> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option26 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option26
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option26?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Rebuilding it from a parcel runs no init code beyond what loading the object already did.
     */
    object Option27 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option27.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option27> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option27 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option27
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option27?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * The creator returns the concrete object type, matching Parcelable.Creator<Option28>, so
     * typed reads need no cast.
     */
    object Option28 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option28.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option28> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option28 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option28
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option28?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Holds nothing mutable, so the single instance returned after unparcelling needs no copying
     * when shared.
     */
    object Option29 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option29.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option29> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option29 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option29
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option29?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * This read and write pair mirrors Option01 line for line; a format change to one numbered
     * object does not carry over to the others.
     */
    object Option30 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option30.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option30> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option30 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option30
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option30?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Only the object's identity matters; both ends of a parcel that name Option31 agree on it
     * without exchanging any field values.
     */
    object Option31 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option31.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option31> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option31 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option31
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option31?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * The ignored int keeps its layout identical to the other numbered states, so the bytes after
     * the class name alone cannot tell them apart.
     */
    object Option32 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option32.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option32> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option32 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option32
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option32?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * The platform may pass PARCELABLE_WRITE_RETURN_VALUE in flags, but nothing here behaves
     * differently with it.
     */
    object Option33 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option33.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option33> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option33 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option33
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option33?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * createFromParcel takes the parcel only to advance it, never to choose between outcomes.
     */
    object Option34 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option34.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option34> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option34 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option34
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option34?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Each numbered object declares its own creator class named ParcelCreator; they are distinct
     * types that share a simple name inside different objects.
     */
    object Option35 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option35.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option35> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option35 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option35
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option35?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Nested inside SessionState, so its full name is SessionState.Option36, as spelled out in its
     * self-references.
     */
    object Option36 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option36.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option36> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option36 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option36
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option36?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Writing always appends the same four bytes after the class name, whatever the flags or the
     * parcel's prior contents.
     */
    object Option37 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option37.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option37> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option37 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option37
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option37?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    object Option38 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option38.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option38> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option38 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option38
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option38?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * No equals or hashCode is declared, so comparison uses identity, which matches because
     * reading returns this same object.
     */
    object Option39 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option39.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option39> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option39 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option39
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option39?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Like every numbered object, it carries no Parcelize annotation; its Parcelable members are
     * written by hand below.
     */
    object Option40 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option40.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option40> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option40 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option40
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option40?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Returns the same instance whether the parcel was filled in this process or another, since
     * the reading side resolves the object by its class.
     */
    object Option41 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option41.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option41> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option41 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option41
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option41?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Its place in the declaration order has no effect on parcelling; nothing here depends on the
     * order of the subclasses.
     */
    object Option42 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option42.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option42> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option42 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option42
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option42?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Last numbered object before ProfileSet; it keeps the one-int format, while ProfileSet below
     * lays out its data differently.
     */
    object Option43 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option43.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option43> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option43 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option43
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option43?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }


    /**
     * The only state that carries data. On the wire it is a count followed by that many parcelled
     * UserProfile entries, in list order. An empty list is written as a count of 0 and reads back as
     * an empty ProfileSet.
     */
    class ProfileSet(val profiles: List<UserProfile>): SessionState(){
        companion object {
            @JvmField
            val CREATOR = ParcelCreator()
        }

        /**
         * Rebuilds a ProfileSet from the layout writeToParcel produces: first the int count, then
         * each entry as written by writeParcelable.
         */
        class ParcelCreator : Parcelable.Creator<ProfileSet> {
            override fun createFromParcel(parcel: Parcel): ProfileSet {
                // The count is the first value writeToParcel puts down, so it is read before any
                // entry.
                val count = parcel.readInt()
                // Bounds the count by the unread bytes before the list is allocated, so a corrupt
                // count cannot request a huge capacity. For example, 5 with 120 bytes left passes,
                // while -1, or 500 with 120 left, throws IllegalArgumentException and nothing more
                // is read.
                require(count in 0..parcel.dataAvail()) { "Invalid profile count: $count" }
                // Entries are kept in the order read; null entries are skipped
                val profileSet = ArrayList<UserProfile>(count).apply {
                    // Runs count times, each pass consuming one entry; a count of 0 reads nothing
                    // more and yields an empty list.
                    repeat(count) {
                        // The class loader of ProfileSet is passed so UserProfile can be resolved when
                        // the parcel comes from another process, where the default loader may not
                        // see app classes.
                        val profile: UserProfile? = parcel.readParcelable(ProfileSet::class.java.classLoader)
                        if (profile != null) {
                            add(profile)
                        }
                    }
                }
                // Wraps the list as read; if some entries were null it is shorter than count, e.g.
                // count 3 with one null entry gives two profiles.
                return ProfileSet(profileSet)
            }
            /**
             * For size 2 this returns [null, null] typed as Array<ProfileSet?>.
             */
            override fun newArray(size: Int) = arrayOfNulls<ProfileSet>(size)
        }

        /**
         * A fixed 0, independent of the profiles held.
         */
        override fun describeContents() = 0
        /**
         * Writes the layout that createFromParcel expects. For example, two profiles a and b
         * produce the int 2, then a, then b, each preceded by its class name through
         * writeParcelable.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                // The size is written first so the reader knows how many entries follow; with an
                // empty list only this int is written. Reordering these writes would break
                // reading.
                writeInt(profiles.size)
                profiles.forEach {
                    // flags are passed through so each nested UserProfile sees the same write flags as
                    // its parent.
                    writeParcelable(it, flags)
                }
            }
        }
    }


    /**
     * After ProfileSet the numbered objects resume with the same one-int layout; none of them
     * holds a UserProfile.
     */
    object Option44 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option44.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option44> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option44 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option44
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option44?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Its createFromParcel reads exactly one int, whatever the parcel holds after it.
     */
    object Option45 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option45.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option45> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option45 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option45
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option45?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Neither the flags nor the parcel's current position are inspected; the write always appends
     * one int where the parcel currently stands.
     */
    object Option46 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option46.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option46> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option46 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option46
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option46?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }



    /**
     * Last hand-written object; every state declared after it has its Parcelable code generated by
     * Parcelize.
     */
    object Option47 : SessionState(){
        @JvmField
        val CREATOR = mx.garravel.remote.service.api.session.SessionState.Option47.ParcelCreator()

        class ParcelCreator : Parcelable.Creator<mx.garravel.remote.service.api.session.SessionState.Option47> {
            override fun createFromParcel(parcel: Parcel): mx.garravel.remote.service.api.session.SessionState.Option47 {
                @Suppress("UNUSED_VARIABLE") val all = parcel.readInt()
                return mx.garravel.remote.service.api.session.SessionState.Option47
            }

            override fun newArray(size: Int): Array<mx.garravel.remote.service.api.session.SessionState.Option47?>
                    = arrayOfNulls(size)
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents(): Int = 0

    }


    /*
     * The named steps that the sign-in flow navigates to (its NavHost registers a screen for
     * each). Stateless like the numbered objects; Parcelize writes nothing for them.
     */
    @Parcelize object AccountBlock : SessionState()
    /**
     * Parcelize generates this object's writeToParcel, describeContents and static CREATOR at
     * compile time, so no members are written here; it relies on the kotlin-parcelize plugin being
     * applied.
     */
    @Parcelize object AccountCreated : SessionState()
    @Parcelize object AccountSetup : SessionState()
    @Parcelize object AccountValidationCamera : SessionState()
    @Parcelize object AlternatePhoneCode : SessionState()
    @Parcelize object BiometricLanding : SessionState()
    @Parcelize object BiometricsStart : SessionState()
    @Parcelize object CreatePassword : SessionState()
    @Parcelize object CreatePasswordV2 : SessionState()
    @Parcelize object DataStep : SessionState()
    @Parcelize object DefaultOption : SessionState()
    /**
     * Read and write code are generated together from the same declaration, so they cannot drift
     * apart as hand-written pairs can.
     */
    @Parcelize object DeliveryAddress : SessionState()
    @Parcelize object FaceDetection : SessionState()
    @Parcelize object FaceIdNotPeriodic : SessionState()
    @Parcelize object FaceIdRecoverPassword : SessionState()
    @Parcelize object FlowADefault : SessionState()
    @Parcelize object FlowB : SessionState()
    @Parcelize object FlowDDefault : SessionState()
    @Parcelize object FollowUp : SessionState()
    @Parcelize object ForgotPassword : SessionState()
    @Parcelize object FrontDetection : SessionState()
    @Parcelize object Gate : SessionState()
    @Parcelize object GnuIdPhone : SessionState()
    /**
     * Reading returns this object instance, as with the hand-written states, so comparisons by
     * identity work after a round trip.
     */
    @Parcelize object Initial : SessionState()
    @Parcelize object InstallationDates : SessionState()
    @Parcelize object InternetError : SessionState()
    @Parcelize object Invitation : SessionState()
    @Parcelize object IsClient : SessionState()
    @Parcelize object KaralundyConfirmed : SessionState()
    @Parcelize object Limbo : SessionState()
    /**
     * Parcelize serialises primary-constructor properties; an object has none, so giving this
     * state data would mean turning it into a class with a constructor.
     */
    @Parcelize object Login : SessionState()
    @Parcelize object LoginPasswordSet : SessionState()
    @Parcelize object MailCode : SessionState()
    @Parcelize object MultipleAccounts : SessionState()
    @Parcelize object NextScreen : SessionState()
    @Parcelize object NextStep : SessionState()
    @Parcelize object NoAccount : SessionState()
    @Parcelize object NoConnection : SessionState()
    /**
     * Like its neighbours, it is found on reading by its class name, so renaming or moving it
     * changes what readParcelable looks up.
     */
    @Parcelize object NoOpportunities : SessionState()
    @Parcelize object PasswordKeyboard : SessionState()
    @Parcelize object PaymentStep : SessionState()
    @Parcelize object PhoneCode : SessionState()
    @Parcelize object PopUpTarget : SessionState()
    @Parcelize object PostBiometric : SessionState()
    @Parcelize object PrincipalWelcome : SessionState()
    @Parcelize object RecoverPassword : SessionState()
    /**
     * Each of these objects adds one case that an exhaustive when over SessionState must cover.
     */
    @Parcelize object Register : SessionState()
    @Parcelize object SalesRoot : SessionState()
    @Parcelize object SalesStart : SessionState()
    @Parcelize object ScanCompleted : SessionState()
    @Parcelize object ScanId : SessionState()
    @Parcelize object ScanStart : SessionState()
    @Parcelize object SelectAccount : SessionState()
    @Parcelize object Service : SessionState()
    @Parcelize object SingleAccount : SessionState()
    @Parcelize object SpecificStep : SessionState()
    /**
     * Stateless, so a single shared instance serves every place that holds this state.
     */
    @Parcelize object Start : SessionState()
    @Parcelize object StepOne : SessionState()
    @Parcelize object StepTwo : SessionState()
    @Parcelize object SubFlowScreen : SessionState()
    @Parcelize object Target : SessionState()
    @Parcelize object TermsAndConditions : SessionState()
    @Parcelize object ValidationMail : SessionState()
    @Parcelize object ValidationNip : SessionState()
    @Parcelize object WelcomeCard : SessionState()
    @Parcelize object WithInvitation : SessionState()
    /**
     * Last subclass of the sealed set; any new state added here becomes part of the same closed
     * hierarchy and needs its own Parcelable support.
     */
    @Parcelize object WithoutInvitation : SessionState()
}
