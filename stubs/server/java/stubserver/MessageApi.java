// Stand-in for the app's server: the user's messages (我的消息).
package stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

import static stubserver.Store.num;
import static stubserver.Store.str;

public class MessageApi implements Api {
    static final int PAGE_SIZE = 20;

    @Override
    public void routes(Router router, Store store) {
        // messages: phone, msgType, msgTypeName, msgContent, msgDt, isRead, readTime, isNeedJump
        // (1: the message links to the screen of its kind). Newest first; a page that is fetched
        // counts as read from then on (the reply shows the state before).
        router.get("api/User/GetMsges/{token}/{page}", req -> {
            JsonObject user = store.signedIn(req);
            List<JsonObject> mine = new ArrayList<>(store.where("messages", "phone", str(user, "phone")));
            mine.sort((a, b) -> str(b, "msgDt").compareTo(str(a, "msgDt")));
            List<JsonObject> page = Store.page(mine, req.param("page"), String.valueOf(PAGE_SIZE));
            JsonObject o = Reply.ok();
            o.add("msges", Store.pickAll(page, "msgType", "msgTypeName", "msgContent", "msgDt", "isRead", "readTime", "isNeedJump"));
            String now = LocalDateTime.now().format(AccountApi.TIME);
            for (JsonObject msg : page) {
                if (num(msg, "isRead") != 1) {
                    msg.addProperty("isRead", 1);
                }
                msg.addProperty("readTime", now);
            }
            return o;
        });
    }
}
