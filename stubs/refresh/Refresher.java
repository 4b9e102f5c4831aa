// Stand-in for a library callback merged into ConnectivityReceiver kind 5: the member it calls.
package refresh;

public interface Refresher {
    void refresh();
}
