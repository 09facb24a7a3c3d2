// Stand-in for OkGo 3 (not served here): FileCallback under its obfuscated name, whose callers
// take the reply as com.lzy.okgo.model.b_2 (the same class as Response): c(b_2) = onSuccess,
// b(b_2) = onError.
package y1;

import com.lzy.okgo.callback.FileCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.model.b_2;

import java.io.File;

public class d_2 extends FileCallback {

    public d_2(String destFileDir, String destFileName) {
        super(destFileDir, destFileName);
    }

    @Override
    public void c(Response<File> response) {
        c((b_2<File>) response);
    }

    public void c(b_2<File> response) {
        super.c((Response<File>) response);
    }

    @Override
    public void b(Response<File> response) {
        b((b_2<File>) response);
    }

    public void b(b_2<File> response) {
        super.b((Response<File>) response);
    }
}
