package com.telsavio.telsavio.listener;

/**
 * Receives the load results of an ad source (see
 * com.telsavio.telsavio.RolesRotorsCommunication.RolesRotorsCommunication.OmitSwedishNominally).
 */
public interface OmitSwedishNominally {
}
