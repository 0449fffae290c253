// Stand-in for a data model of the consent library's own mobile UI (UI.DataModels.j_2, not served).
package com.lansano.otpublishers.headless.UI.DataModels;

public final class j_2 {
}
