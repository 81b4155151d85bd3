package Arbiter;

import android.view.View;

/**
 * Callbacks of the countdown scheduler.
 */
public class RolesRotorsCommunication_2 {

    public interface BrineNix {
        /** The deadline is reached. */
        void OmitSwedishNominally(View view);

        /** A tick, with the milliseconds left. */
        void RolesRotorsCommunication(View view, long remainingMs);
    }
}
