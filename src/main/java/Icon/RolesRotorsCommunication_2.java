package Icon;

import android.content.Context;

import com.github.shadowsocks.database.Profile;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * Measures a server's latency: the time to open a TCP connection to it.
 */
public class RolesRotorsCommunication_2 {
    private static final int TIMEOUT_MS = 3000;

    /**
     * The latency in ms; throws UncheckedIOException when the server can't be reached in time.
     */
    public static Long RuleRegularAssistive(Context context, Profile profile) {
        long start = System.nanoTime();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(profile.getHost(), profile.getRemotePort()), TIMEOUT_MS);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return Math.max(1L, (System.nanoTime() - start) / 1_000_000L);
    }
}
