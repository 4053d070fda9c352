/*
 * BaseReportingException subtype that adds no members and cannot be subclassed.
 */
package app.util;

import app.reporting.BaseReportingException;

public final class ReportingException extends BaseReportingException {
}
