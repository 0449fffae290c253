package app.core2;

import zh.d_2;

public final class BusHolder {

    /**
     * The bus argument is not stored, so instances hold no state.
     */
    public BusHolder(d_2 bus) {
    }

}
