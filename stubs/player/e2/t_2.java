// Stand-in for the handler wrapper: a is the Handler, a_2 a message to send.
package e2;

import android.os.Handler;
import android.os.Message;

public final class t_2 implements h_2 {
    public final Handler a;

    public t_2(Handler a) {
        this.a = a;
    }

    public a_2 a(int what, Object obj) {
        a_2 message = b();
        message.a = a.obtainMessage(what, obj);
        return message;
    }

    public static a_2 b() {
        return new a_2();
    }

    public static final class a_2 {
        public Message a;

        public void a() {
            a.sendToTarget();
        }
    }
}
