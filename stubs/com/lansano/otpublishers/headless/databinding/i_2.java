// Stand-in for a view binding of the consent library's own mobile UI (databinding.i_2, not served).
package com.lansano.otpublishers.headless.databinding;

public final class i_2 {
}
