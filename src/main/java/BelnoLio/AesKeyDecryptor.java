package BelnoLio;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesKeyDecryptor {

    @WorkerThread
    public static String decrypt(Context context, String indexStr, byte[] bodyBytes) {
        try {
            byte[] keyBytes = deriveKey(context);
            IvParameterSpec ivSpec = new IvParameterSpec(indexStr.getBytes());
            SecretKeySpec keySpec = new SecretKeySpec(keyBytes, "AES");

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] bytes = cipher.doFinal(bodyBytes);
            return new String(bytes);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    @Nullable
    @WorkerThread
    public static byte[] deriveKey(Context context) {
        byte[] rawResource = readRawResource(context);
        if (rawResource == null) {
            return null;
        }

        // The lowest bits of each group of four bytes form one hex digit
        StringBuilder sb = new StringBuilder();
        // Trailing bytes past a multiple of four are ignored; for example, a 10-byte resource
        // yields two digits, taken from bytes 0 to 7.
        int limit = rawResource.length - (rawResource.length % 4);
        for (int i = 0; i < limit; i += 4) {
            int a0 = rawResource[i];
            int a1 = rawResource[i + 1];
            int a2 = rawResource[i + 2];
            int a3 = rawResource[i + 3];

            // For example, low bits 1, 0, 1, 1 give "1011", which is 11 and is appended as "b".
            // The & 1 keeps the low bit even for negative bytes.
            String bin = "" + (a0 & 1) + (a1 & 1) + (a2 & 1) + (a3 & 1);
            sb.append(Integer.toString(Integer.parseInt(bin, 2), 16));
        }

        return ScoreMinderConditionally.OmitSwedishNominally_2.OmitSwedishNominally(sb.toString()).getBytes();
    }

    @Nullable
    private static byte[] readRawResource(Context context) {
        Resources resources = context.getResources();
        InputStream inputStream = null;
        try {
            int resId = LinesUrgencyObscures.OmitSwedishNominally_2.RuleRegularAssistive;
            inputStream = resources.openRawResource(resId);
            byte[] bytes = new byte[inputStream.available()];
            inputStream.read(bytes);
            return bytes;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

}
