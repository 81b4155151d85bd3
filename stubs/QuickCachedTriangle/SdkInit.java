// Stand-in for the vendor SDK's start-up initializer, whose code is not in the tree: it keeps the
// channel code the app gives it and the application it was initialized with.
package QuickCachedTriangle;

import android.app.Application;

public class SdkInit {
    private static int channel;
    private static Application application;

    /** Nothing has to be set up before the stand-in's init. */
    public static void prepare() {
    }

    public static void setChannel(int channelCode) {
        channel = channelCode;
    }

    public static void init(Application app) {
        application = app;
    }
}
