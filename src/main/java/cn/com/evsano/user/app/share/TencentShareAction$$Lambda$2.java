/*
 * Callable that defers TencentShareAction.prepareFile for one fixed file, so the file is prepared
 * only when call() runs, on whichever thread invokes it.
 */
package cn.com.evsano.user.app.share;

import java.io.File;
import java.util.concurrent.Callable;

final class TencentShareAction$$Lambda$2 implements Callable {
    private final TencentShareAction arg$1;
    private final File arg$2;

    TencentShareAction$$Lambda$2(TencentShareAction tencentShareAction, File file) {
        this.arg$1 = tencentShareAction;
        this.arg$2 = file;
    }

    @Override
    public Object call() {
        // Returns whatever prepareFile returns, unchanged.
        return this.arg$1.prepareFile(this.arg$2);
    }
}
