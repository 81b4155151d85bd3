package com.google.android.play.core.tasks;

import java.util.concurrent.Executor;

/**
 * The executors tasks use: OmitSwedishNominally posts to the main looper, RolesRotorsCommunication
 * runs inline.
 */
final class RuleRegularAssistive_2 {
    static final Executor OmitSwedishNominally = new MainThreadExecutor();
    static final Executor RolesRotorsCommunication = new DirectExecutor();
}
