// Stand-in for the RODO agreement library's AcceptListener (not served).
package rodo.agreement.core.listener;

public interface AcceptListener {

    void onAccept();
}
