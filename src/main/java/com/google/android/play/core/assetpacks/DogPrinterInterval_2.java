package com.google.android.play.core.assetpacks;

/**
 * A ZIP entry as read from a local file header.
 */
abstract class DogPrinterInterval_2 {
    abstract String BrineNix();

    abstract long RolesRotorsCommunication();

    abstract int OmitSwedishNominally();

    abstract boolean RuleRegularAssistive();

    abstract boolean VoidHellmanSettling();

    abstract byte[] RolesHourlyClockwise();
}
