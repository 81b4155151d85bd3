package NorvaLia;

/** Placeholder type passed as an unused constructor argument of {@link ConsentRequest}. */
public final class ReservedMarker {}
