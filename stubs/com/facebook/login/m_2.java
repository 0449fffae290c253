// Stand-in for the SDK class of this name (closed SDK, not served as a jar); only the members the app calls, inert.
package com.facebook.login;

public class m_2 {
    public m_2(com.facebook.login.n_2 a0) {
    }
}
