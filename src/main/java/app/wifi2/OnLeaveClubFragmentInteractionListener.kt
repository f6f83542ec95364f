package app.wifi2

/**
 * What the host activity of the club sheets hears: JoinClubDialogFragment and
 * LeaveClubDialogFragment cast their activity to it when attached.
 */
interface OnLeaveClubFragmentInteractionListener {
    /** The user confirmed leaving the club; the sheet is already dismissed. */
    fun onLeaveSuccess()

    /** The join sheet's accept button was tapped; the sheet is already dismissed. */
    fun onPurchaseFailed()
}
