// Stand-in for the User Messaging Platform's posted form step (code 0, the only one used: the form
// is on screen).
package consent;

public final class FormShownTask implements Runnable {

    private final FormButtonBridge bridge;

    public FormShownTask(FormButtonBridge bridge, int code) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.onFormShown();
    }
}
