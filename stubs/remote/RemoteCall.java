// Stand-in for Play services' app set call (com.google.android.gms.internal.appset.zzm with the IAppSetService
// proxy and the IAppSetIdCallback stub, none of them public): sends the service transaction 1 with empty request
// parameters and a callback binder, on which the service answers with a Status and the id.
package remote;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.ServiceProxy;
import app.clients.AppSetServiceClient;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoteCall implements com.google.android.gms.common.api.internal.RemoteCall<AppSetServiceClient, TaskCompletionSource<AppSetIdInfo>> {

    public final int kind;

    public RemoteCall(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(AppSetServiceClient client, TaskCompletionSource<AppSetIdInfo> result) throws RemoteException {
        // Kind 0, the only one: ask for the app set id.
        ServiceProxy service = client.getService();
        Parcel data = service.newRequestParcel();
        data.writeInt(1);
        SafeParcelWriter.finishObjectHeader(data, SafeParcelWriter.beginObjectHeader(data));
        data.writeStrongBinder(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel answer, Parcel reply, int flags) {
                answer.enforceInterface("com.google.android.gms.appset.internal.IAppSetIdCallback");
                Status status = answer.readInt() == 0 ? null : Status.CREATOR.createFromParcel(answer);
                AppSetIdInfo info = answer.readInt() == 0 ? null : readInfo(answer);
                TaskUtil.setResultOrApiException(status, info, result);
                return true;
            }
        });
        service.transactAndDiscard(data, 1);
    }

    // The answer's id (field 1) and scope (field 2).
    private static AppSetIdInfo readInfo(Parcel answer) {
        int end = SafeParcelReader.validateObjectHeader(answer);
        String id = null;
        int scope = 0;
        while (answer.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(answer);
            if (SafeParcelReader.getFieldId(header) == 1) {
                id = SafeParcelReader.createString(answer, header);
            } else if (SafeParcelReader.getFieldId(header) == 2) {
                scope = SafeParcelReader.readInt(answer, header);
            } else {
                SafeParcelReader.skipUnknownField(answer, header);
            }
        }
        return new AppSetIdInfo(id, scope);
    }
}
