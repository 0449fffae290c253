// Stand-in for Firebase instance-id's internal store (held in FirebaseInstanceId.i); inert.
package instanceid;

public final class RemoteLogger {
}
