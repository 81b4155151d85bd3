/*
 * Each call reads bytes from the business or common client and decodes them as UTF-8.
 */
package ZendaDex;

import java.nio.charset.StandardCharsets;

public class ServiceValues {

    public static String firstValue() {
        return new String(PelroVik.HttpConfigManager.INSTANCE.businessClient().RuleRegularAssistive(), StandardCharsets.UTF_8);
    }

    public static String secondValue() {
        return new String(PelroVik.HttpConfigManager.INSTANCE.commonClient().RuleRegularAssistive(), StandardCharsets.UTF_8);
    }
}
