// Stand-in for a UI property of the consent library's own mobile UI (UI.UIProperty.r_2, not served).
package com.lansano.otpublishers.headless.UI.UIProperty;

public final class r_2 {
}
