/*
 * Defines a five-method query interface for Android Binder IPC, with a server-side stub that turns
 * incoming transaction codes into calls on its own implementation and a client-side proxy that
 * sends each call across a remote binder. `asInterface` picks between a local object and a
 * `Proxy2` wrapper. Both sides must agree on the transaction numbers and on the interface token,
 * which each side builds at runtime through its own decoding routine. The proxy falls back to a
 * static default implementation only when a transaction reports it was not handled.
 */
package ipc.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RemoteService extends IInterface {

    //获取用户地区信息
    String getRegion() throws RemoteException;
    //获取应用渠道
    String getChannel() throws RemoteException;
    //获取应用名称
    String getAppName() throws RemoteException;
    //获取应用版本
    String getAppVersion() throws RemoteException;
    //判断service是否已经准备就绪
    boolean isReady() throws RemoteException;

    /**
     * Server side: a concrete subclass supplies the five query methods, and `onTransact`
     * unmarshals each numbered request, calls the matching method and writes its result into the
     * reply.
     */
    abstract class RemoteServiceStub extends Binder implements RemoteService {
        /**
         * Built once at class initialisation by `decode` with key 6.
         */
        private static final String DESCRIPTOR = decode("5b56581915485c5c0719444815277c5f5a4653525251404f4951675757303d5777577f7257527f7d404b4d4e5d585c", 6);

        /**
         * Cast an IBinder object into an ipc.service.RemoteService
         * interface, generating a proxy if needed.
         */
        public static RemoteService asInterface(IBinder obj) {
            // A null binder gives a null interface instead of a proxy around nothing.
            if ((obj == null)) {
                return null;
            }
            // Asks the binder for an object registered under the decoded descriptor; a match means
            // the caller can use the object directly without marshalling.
            IInterface iin = obj.queryLocalInterface(decode("5b434d0c005d4949120c515d0032694a4f5346474744555a5c4472424225284262426a6742476a68555e585b484d49", 19));
            // With no local match, or one of another type, every call goes through `Proxy2` and
            // `transact`.
            if (((iin == null || !(iin instanceof RemoteService)))) {
                return new Proxy2(obj);
            }
            return ((RemoteService) iin);
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Decoded again on every transaction with key 100; every handled case checks incoming
            // calls against this value.
            String descriptor = decode("5b343a7b772a3e3e657b262a77451e3d382431303033222d2b33053535525f3515351d1035301d1f22292f2c3f3a3e", 100);
            switch (code) {
                // Answers the framework's interface query with the descriptor string alone, with
                // no interface check first.
                case INTERFACE_TRANSACTION: {
                    reply.writeString(descriptor);
                    return true;
                }
                case TRANSACTION_isReady: {
                    // `enforceInterface` reads the caller's token and throws `SecurityException`
                    // when it does not match, so no method runs for a mismatched caller.
                    data.enforceInterface(descriptor);
                    boolean _result = this.isReady();
                    // The no-exception marker must come before the result, because the proxy calls
                    // `readException` before reading the value.
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0, which the proxy turns back with `0 !=
                    // readInt()`.
                    reply.writeInt(((_result) ? (1) : (0)));
                    return true;
                }
                case TRANSACTION_getRegion: {
                    data.enforceInterface(descriptor);
                    String _result = this.getRegion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getChannel: {
                    data.enforceInterface(descriptor);
                    String _result = this.getChannel();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getAppName: {
                    data.enforceInterface(descriptor);
                    String _result = this.getAppName();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                case TRANSACTION_getAppVersion: {
                    data.enforceInterface(descriptor);
                    String _result = this.getAppVersion();
                    reply.writeNoException();
                    reply.writeString(_result);
                    return true;
                }
                default: {
                    // Codes with no case here are left to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
                }
            }
        }

        /**
         * Client side: each call gets two pooled parcels, writes the interface token, sends the
         * request synchronously, reads the status and result, and recycles both parcels.
         */
        public static class Proxy2 implements RemoteService {
            private IBinder mRemote;

            public Proxy2(IBinder remote) {
                mRemote = remote;
            }

            /**
             * Turns lowercase hex pairs into bytes, then undoes a chained XOR. For example, input
             * "5301" with key1 0x65 gives key 0x01 and bytes [0x53, 0x01]; the first becomes
             * 0x53^0x51=0x02, and the second becomes 0x02^0x01^0x01=0x02.
             */
            private static String decodeToken(String input, int key1) {
                String res = "";
                try {
                    String symbols = "0123456789abcdef";
                    // An odd trailing hex character is dropped.
                    int len = input.length() / 2;
                    char[] hex = input.toCharArray();
                    byte[] bs = new byte[len];

                    //高四位 + 低四位
                    for (int i = 0; i < len; i++) {
                        int p = 2 * i;
                        // Uppercase or non-hex characters give -1 from `indexOf`, which sets high
                        // bits instead of failing.
                        int step = (symbols.indexOf(hex[p]) << 4) | symbols.indexOf(hex[p + 1]);
                        bs[i] = (byte) step;
                    }

                    // The per-call XOR key is key1 mixed with a fixed 0x64.
                    byte key = (byte) (0x64 ^ key1);

                    // Only the first byte uses the fixed mask. Each later byte depends on the byte
                    // decoded just before it, so decoding must run left to right.
                    bs[0] ^= 0x51;
                    byte forward = bs[0];
                    for (int i = 1; i < len; i++) {
                        bs[i] = (byte) (forward ^ bs[i] ^ key);
                        forward = bs[i];
                    }

                    // Empty input leaves `bs` with no elements, so `bs[0]` throws; the catch then
                    // returns the empty string.
                    res = new String(bs, "utf-8");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                return res;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public String getRegion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    // The token must be the first item written, because the server's
                    // `enforceInterface` reads it before anything else.
                    _data.writeInterfaceToken(decodeToken("320f01404c1105055e401d114c7e2506031f0a0b0b08191610083e0e0e69640e2e0e262b0e0b262419121417040105", 103));
                    // Flags 0 make this a blocking two-way call that fills `_reply`.
                    boolean _status = mRemote.transact(TRANSACTION_getRegion, _data, _reply, 0);
                    // A false status means the remote did not handle the code; only then, and only
                    // if a default is set, the call is redirected there.
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        return RemoteServiceStub.getDefaultImpl().getRegion();
                    }
                    // Rethrows any exception the server wrote into the reply; otherwise the result
                    // follows.
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getChannel() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeToken("327d73323e6377772c326f633e0c5774716d7879797a6b64627a4c7c7c1b167c5c7c54597c7954566b606665767377", 21));
                    boolean _status = mRemote.transact(TRANSACTION_getChannel, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        return RemoteServiceStub.getDefaultImpl().getChannel();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAppName() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeToken("32000e4f431e0a0a514f121e43712a090c100504040716191f07310101666b01210129240104292b161d1b180b0e0a", 104));
                    boolean _status = mRemote.transact(TRANSACTION_getAppName, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        return RemoteServiceStub.getDefaultImpl().getAppName();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public String getAppVersion() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                String _result;
                try {
                    _data.writeInterfaceToken(decodeToken("32656b2a267b6f6f342a777b26144f6c697560616162737c7a62546464030e6444644c4164614c4e73787e7d6e6b6f", 13));
                    boolean _status = mRemote.transact(TRANSACTION_getAppVersion, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        return RemoteServiceStub.getDefaultImpl().getAppVersion();
                    }
                    _reply.readException();
                    _result = _reply.readString();
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            @Override
            public boolean isReady() throws RemoteException {
                Parcel _data = Parcel.obtain();
                Parcel _reply = Parcel.obtain();
                boolean _result;
                try {
                    _data.writeInterfaceToken(decodeToken("327876373b66727229376a663b09527174687d7c7c7f6e61677f4979791e13795979515c797c51536e656360737672", 16));
                    boolean _status = mRemote.transact(TRANSACTION_isReady, _data, _reply, 0);
                    if (!_status && RemoteServiceStub.getDefaultImpl() != null) {
                        return RemoteServiceStub.getDefaultImpl().isReady();
                    }
                    _reply.readException();
                    // Any nonzero int reads as true.
                    _result = (0 != _reply.readInt());
                } finally {
                    _reply.recycle();
                    _data.recycle();
                }
                return _result;
            }

            /**
             * Fallback used only after an unhandled transaction; null means no fallback.
             */
            public static RemoteService sDefaultImpl;
        }

        /**
         * Client and server must use the same numbers; `isReady` takes the first slot (+0) and the
         * getters follow at +1 to +4.
         */
        static final int TRANSACTION_getRegion = (IBinder.FIRST_CALL_TRANSACTION + 1);
        static final int TRANSACTION_getChannel = (IBinder.FIRST_CALL_TRANSACTION + 2);
        static final int TRANSACTION_getAppName = (IBinder.FIRST_CALL_TRANSACTION + 3);
        static final int TRANSACTION_getAppVersion = (IBinder.FIRST_CALL_TRANSACTION + 4);
        static final int TRANSACTION_isReady = (IBinder.FIRST_CALL_TRANSACTION + 0);

        public static RemoteService getDefaultImpl() {
            return Proxy2.sDefaultImpl;
        }

        /**
         * Same hex-plus-chained-XOR scheme as `decodeToken`, but with masks 0x5c and 0x38, so the
         * two routines cannot decode each other's strings.
         */
        private static String decode(String input, int key1) {
            String res = "";
            try {
                String symbols = "0123456789abcdef";
                int len = input.length() / 2;
                char[] hex = input.toCharArray();
                byte[] bs = new byte[len];

                //高四位 + 低四位
                for (int i = 0; i < len; i++) {
                    int p = 2 * i;
                    int step = (symbols.indexOf(hex[p]) << 4) | symbols.indexOf(hex[p + 1]);
                    bs[i] = (byte) step;
                }

                byte key = (byte) (0x5c ^ key1);

                bs[0] ^= 0x38;
                byte forward = bs[0];
                for (int i = 1; i < len; i++) {
                    bs[i] = (byte) (forward ^ bs[i] ^ key);
                    forward = bs[i];
                }

                res = new String(bs, "utf-8");

            } catch (Exception e) {
                e.printStackTrace();
            }

            return res;
        }
    }
}
