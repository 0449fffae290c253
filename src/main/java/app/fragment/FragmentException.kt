/*
 * Abstract runtime exception exposing its fragment as a field, with optional message.
 */
package app.fragment

import androidx.fragment.app.Fragment

@Suppress("WeakerAccess")
abstract class FragmentException(@JvmField val fragment: Fragment, message: String? = null) :
    RuntimeException(message)
