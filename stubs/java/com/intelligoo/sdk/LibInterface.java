// Stand-in for the intelligoo door SDK's LibInterface: the callback types of its device operations.
package com.intelligoo.sdk;

import android.os.Bundle;

public interface LibInterface {

    interface ManagerCallback {
        /**
         * @param result 0 when the operation succeeded, otherwise an error code
         */
        void setResult(int result, Bundle bundle);
    }
}
