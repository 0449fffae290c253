// Stand-in for the RODO agreement library's DeclineListener (not served).
package rodo.agreement.core.listener;

public interface DeclineListener {

    void onDecline();
}
