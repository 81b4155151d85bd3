/*
 * Empty interface; requesters register anonymous implementations of it as targets.
 */
package com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.VoidHellmanSettling;

public interface SettlingTarget {
}
