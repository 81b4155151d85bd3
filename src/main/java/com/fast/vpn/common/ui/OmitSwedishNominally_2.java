/*
 * A generic callback with one method that takes a value of type T.
 */
package com.fast.vpn.common.ui;

public interface OmitSwedishNominally_2<T> {
    void OmitSwedishNominally(T t);
}
