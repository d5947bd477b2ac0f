// Stand-in for a library broadcast listener (e.g. appcompat's AutoNightModeManager.onChange),
// called by app.fragment.home.ActionReceiver's default case.
package support;

public interface BroadcastTarget {
    void handleBroadcast();
}
