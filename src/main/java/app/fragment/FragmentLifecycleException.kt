/*
 * Abstract FragmentException subtype adding no members; only forwards fragment and message.
 */
package app.fragment

import androidx.fragment.app.Fragment

@Suppress("WeakerAccess")
abstract class FragmentLifecycleException(
    fragment: Fragment,
    message: String? = null,
) : FragmentException(fragment, message)
