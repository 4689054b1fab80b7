// Stand-in for an androidx.fragment internal: the broadcast target of DispatchReceiver's default kind.
package androidx.fragment.app;

public interface g_2 {

    void j();
}
