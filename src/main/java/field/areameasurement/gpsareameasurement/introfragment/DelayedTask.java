/*
 * Runnable posted by AreaListFragment: action 0 builds the owner's list through setupList, and any
 * other action dismisses the owner's progress dialog.
 */
package field.areameasurement.gpsareameasurement.introfragment;

public final class DelayedTask implements Runnable {
    public final int action;
    public final AreaListFragment owner;

    public DelayedTask(AreaListFragment owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AreaListFragment self = owner;
        switch (action) {
            case 0:
                self.setupList();
                return;
            default:
                self.progressDialog.dismiss();
        }
    }
}
