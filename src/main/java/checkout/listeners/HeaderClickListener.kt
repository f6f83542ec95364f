package checkout.listeners

/**
 * Callbacks for taps on the header logo and the profile avatar variants.
 */
internal interface HeaderClickListener {
    // Method to handle Logo Click
    fun onPayPalLogoClicked()

    // Method to handle Profile Image Logo Click
    fun onProfileImageHeaderClick()

    // Method to handle Profile Initials Logo Click
    fun onProfileInitialsHeaderClick()
}
