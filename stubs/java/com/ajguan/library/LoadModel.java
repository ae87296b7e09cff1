// Stand-in for EasyRefreshLayout's LoadModel: how the layout loads more at the end of its list.
package com.ajguan.library;

public enum LoadModel {
    /**
     * Loads more when the list is scrolled to its end (the default).
     */
    COMMON_MODEL,
    /**
     * Never loads more.
     */
    NONE
}
