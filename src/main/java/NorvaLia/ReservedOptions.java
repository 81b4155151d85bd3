package NorvaLia;

/** Placeholder type passed as an unused constructor argument of {@link ConsentSettings}. */
public final class ReservedOptions {}
