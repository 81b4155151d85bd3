package ZendaDex;

public class ServiceValues {

    /**
     * Both values are looked up again on every call; nothing is cached here.
     */
    public static String firstValue() {
        return PelroVik.OmitSwedishNominally_2.OmitSwedishNominally.BrineNix().BrineNix();
    }

    public static String secondValue() {
        return PelroVik.OmitSwedishNominally_2.OmitSwedishNominally.RuleRegularAssistive().BrineNix();
    }
}
