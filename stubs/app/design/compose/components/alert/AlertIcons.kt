// Stand-in for the alert icons of the same design-system library (not served): the icon that an
// image's failure slot is handed.
package app.design.compose.components.alert

object AlertIcons {
    /** An icon an alert shows. */
    interface AlertIcon
}
