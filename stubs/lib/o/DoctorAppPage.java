// Stand-in for a page of the bot-defence SDK's doctor app (outside code, not in the tree), written
// from o/SensorShakeListener, which only hands it back to the doctor-app controller.
package o;

public final class DoctorAppPage {
}
