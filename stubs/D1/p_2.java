// Stand-in for the User Messaging Platform's posted form step (code 0, the only one used: the form
// is on screen).
package D1;

public final class p_2 implements Runnable {

    private final c bridge;

    public p_2(c bridge, int code) {
        this.bridge = bridge;
    }

    @Override
    public void run() {
        bridge.a();
    }
}
