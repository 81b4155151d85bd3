package MeldeTo;

/**
 * Exposes a single int through getNumber, supplied by each implementer.
 */
public interface NumberHolder {

    int getNumber();
}
