// Shop server stand-in: uploads. Every multipart "file" part is kept; the answer is their URLs, comma-joined.
package shopserver;

import java.util.ArrayList;
import java.util.List;

final class FileRoutes {
    private FileRoutes() {
    }

    static void register(ShopServer s) {
        s.on("POST", "fileUpload", true, r -> {
            if (r.files.isEmpty()) throw new ShopServer.Refused("请选择文件");
            List<String> urls = new ArrayList<>();
            for (ShopServer.Upload f : r.files) urls.add(s.baseUrl() + "files/" + s.store.keepFile(f.filename, f.bytes));
            return String.join(",", urls);
        });
    }
}
