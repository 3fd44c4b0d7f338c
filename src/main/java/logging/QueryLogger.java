package logging;

/** The logger of the event store's queries. */
public final class QueryLogger {
}
