package CocoaOffsetsOptional;

/**
 * One VIP plan as a VipCard shows it: its title, discount, current and original price and a third
 * line of text.
 */
public class VipCardData {
    public String title;
    public String discount;
    public String currentPrice;
    public String originalPrice;
    public String subTitle3;
}
