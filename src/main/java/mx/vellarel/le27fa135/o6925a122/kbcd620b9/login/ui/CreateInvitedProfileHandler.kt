/*
 * Copies an invited person's first, middle and last name and mail into the account view model's
 * invited fields, then asks the view model to create the profile.
 */
package mx.vellarel.le27fa135.o6925a122.kbcd620b9.login.ui

import mx.vellarel.le27fa135.o6925a122.viewmodel.AccountViewModel

class CreateInvitedProfileHandler(
    private val viewModelLogin: AccountViewModel
) : (String, String, String, String) -> Unit {
    override fun invoke(
        firstName: String,
        middleName: String,
        lastName: String,
        mail: String
    ) {
        viewModelLogin.invitedFirstName.value = firstName
        viewModelLogin.invitedMiddleName.value = middleName
        viewModelLogin.invitedLastName.value = lastName
        viewModelLogin.invitedMail.value = mail
        // Called only after all four fields are assigned, so createProfile runs with the values
        // just passed in.
        viewModelLogin.createProfile()
    }
}
