package com.telsavio.handler.hotsplash;

/**
 * State of the full-screen ad on screen: whether one is showing, the listener and ids of the last
 * one shown, and whether its result was dispatched.
 */
public class RolesRotorsCommunication_2 {
    public static boolean showing;
    public static boolean dispatched;
    public static WeekIterateTransitioning.BrineNix lastListener;
    public static String lastType, lastScene, lastUnitId, lastPlacement;

    public static void UnionDetachPasswords(boolean isShowing) {
        showing = isShowing;
    }

    public static void PartCompactReduction(boolean isDispatched) {
        dispatched = isDispatched;
    }

    public static void MixEnteredSequential(WeekIterateTransitioning.BrineNix listener, String type, String scene, String unitId, String placement) {
        lastListener = listener;
        lastType = type;
        lastScene = scene;
        lastUnitId = unitId;
        lastPlacement = placement;
    }

    /** Forgets the last shown ad. */
    public static void RuleRegularAssistive() {
        lastListener = null;
        lastType = lastScene = lastUnitId = lastPlacement = null;
    }
}
