// Stand-in for datatransport's TransportScheduleCallback under the renamer's name: EventSender only
// passes it on.
package unnamed;

public interface Callback {
}
