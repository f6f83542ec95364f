package mx.vellarel.le27fa135.o6925a122.familyshare.ui

/**
 * Which sheet the family-share screens show: none yet, an error, a success, a confirmation or the
 * contact-permission request.
 */
enum class BottomSheetType {
    INITIAL,
    ERROR,
    ERROR_NO_CONNECTION,
    INVITATION_SUCCESS,
    DELETE_GUEST_CONFIRMATION,
    DELETE_GUEST_SUCCESS,
    LEAVE_GROUP_CONFIRMATION,
    LEAVE_GROUP_SUCCESS,
    ASK_CONTACT_PERMISSION
}

/**
 * The sheets of the invitation screen: an error, a connection error, or the cancel alert.
 */
enum class BottomSheetType2 {
    ERROR,
    ERROR_NO_CONNECTION,
    ALERT
}

/**
 * The sheets of the invite form: the terms, or an error.
 */
enum class BottomSheetType3 {
    TERMS,
    ERROR
}
