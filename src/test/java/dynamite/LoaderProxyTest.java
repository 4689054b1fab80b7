/*
 * Checks the transaction codes and argument order sent by two loader proxies. A local Binder,
 * RecordingLoader, receives each call, enforces the interface token "loader", turns the request
 * into one line of text and replies with a wrapped "module". Each test compares those lines, in
 * call order, with the expected list.
 */
package dynamite;

import static org.junit.Assert.assertEquals;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoaderProxyTest {

    private final IObjectWrapper context = ObjectWrapper.wrap("context");

    private final IObjectWrapper extra = ObjectWrapper.wrap("extra");

    @Test
    public void typeASendsCodes7_4_2_8AndReadsTheModule() throws Exception {
        RecordingLoader loader = new RecordingLoader();
        // The token "loader" must match what RecordingLoader enforces, or enforceInterface throws
        // and the call fails.
        LoaderProxyTypeA proxy = new LoaderProxyTypeA(loader, "loader", 0);
        // true is sent as the int 1 and 9L as a long, which gives the line "7 context m 1 9".
        assertEquals("module", ObjectWrapper.unwrap(proxy.createRemote(context, "m", true, 9L)));
        proxy.createLocal(context, "m", 3);
        proxy.createModule(context, "m", 4);
        proxy.createModuleWithExtra(context, "m", 5, extra);
        // Each line reads: code, unwrapped context, name, int, then the long or the extra where
        // the call has one.
        assertEquals(Arrays.asList("7 context m 1 9", "4 context m 3", "2 context m 4", "8 context m 5 extra"), loader.calls);
    }

    @Test
    public void typeBSendsCodes2_3AndReadsTheModule() throws Exception {
        RecordingLoader loader = new RecordingLoader();
        LoaderProxyTypeB proxy = new LoaderProxyTypeB(loader, "loader", 0);
        assertEquals("module", ObjectWrapper.unwrap(proxy.createModule(context, "m", 4, extra)));
        proxy.createModuleWithExtra(context, "m", 5, extra);
        assertEquals(Arrays.asList("2 context m 4 extra", "3 context m 5 extra"), loader.calls);
    }

    // Checks the interface token, records each request and answers with a wrapped "module".
    private static final class RecordingLoader extends Binder {

        /**
         * One entry per request, in the order the requests arrive.
         */
        final List<String> calls = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            data.enforceInterface("loader");
            // Every request is read in the same order: wrapped context, module name, then an int.
            String call = code + " " + unwrap(data) + " " + data.readString() + " " + data.readInt();
            // Only code 7 carries a long. For the other codes, data left over is read as a second
            // wrapped object. So type A's code 2, with nothing left, records no extra, while type
            // B's code 2 does.
            if (code == 7) {
                call += " " + data.readLong();
            } else if (data.dataAvail() > 0) {
                call += " " + unwrap(data);
            }
            calls.add(call);
            // The reply uses the usual AIDL layout, an exception header and then the result. Here
            // the result is the binder of a wrapped "module", which the tests unwrap.
            reply.writeNoException();
            reply.writeStrongBinder(ObjectWrapper.wrap("module").asBinder());
            return true;
        }

        private static Object unwrap(Parcel data) {
            // Turns the received binder back into the wrapped object, which works here because
            // both sides run in one process.
            return ObjectWrapper.unwrap(IObjectWrapper.Stub.asInterface(data.readStrongBinder()));
        }
    }
}
