// Stand-in for ACRA's SchedulerStarter: it schedules nothing, as no report is sent.
package reportsender;

public final class ReportSendHandler {
}
