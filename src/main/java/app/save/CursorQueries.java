/*
 * Holds one shared QueryLogger and the CursorMapper type; the class itself cannot be instantiated.
 */
package app.save;

import logging.QueryLogger;

/** Queries over the event store; CursorMapper maps a query's cursor to its result. */
public final class CursorQueries {
    public static final QueryLogger logger = new QueryLogger();

    private CursorQueries() {
    }

    public interface CursorMapper extends eventstore.EventStore.Mapper<Object, Object> {
    }
}
