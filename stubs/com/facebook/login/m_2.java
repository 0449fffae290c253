// Stand-in for an obfuscated internal class of the Facebook SDK; only the members the code calls, inert (defaults, nothing is sent).
package com.facebook.login;

public class m_2 {
    public m_2(com.facebook.login.n_2 a0) {
    }
}
