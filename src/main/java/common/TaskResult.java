package common;

/** The result a completed task carries. */
public final class TaskResult {
}
