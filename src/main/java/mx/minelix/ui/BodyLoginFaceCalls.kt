package mx.minelix.ui

import androidx.compose.runtime.Composable

/** The face-verification intro (delivery's BodyLoginFace) under the parameter names FaceAuthFragment passes. */
@Composable
@JvmName("BodyLoginFaceWithTitle")
internal fun BodyLoginFace(title: String, subtitle: String, cta_description: String, action: () -> Unit) =
    mx.com.lanlevo.core41.delivery.view.fragments.BodyLoginFace(title, subtitle, cta_description, action)
