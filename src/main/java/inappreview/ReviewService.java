/*
 * Binder interface for starting the review flow; results come back through the supplied
 * ReviewCallback.
 */
package inappreview;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface ReviewService extends IInterface {
    void launchReviewFlow(String packageName, Bundle bundle, ReviewCallback reviewCallback) throws RemoteException;
}
