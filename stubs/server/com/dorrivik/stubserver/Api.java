// Stand-in for the app's backend (see StubServer): the ResultBean envelope, paging and the request
// view shared by the areas.
package com.dorrivik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

final class Api {
    private Api() {
    }

    interface Handler {
        JsonObject handle(Req r);
    }

    static final class Fail extends RuntimeException {
        final String code;

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static Fail fail(String msg) {
        return new Fail("500", msg);
    }

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", "200");
        o.addProperty("msg", "操作成功");
        return o;
    }

    static JsonObject ok(JsonElement result) {
        JsonObject o = ok();
        o.add("result", result);
        return o;
    }

    static JsonObject ok(String result) {
        JsonObject o = ok();
        o.addProperty("result", result);
        return o;
    }

    static JsonArray arr(Collection<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static JsonObject page(List<JsonObject> items, int pageNo, int pageSize) {
        int size = Math.max(pageSize, 1), from = Math.max(pageNo - 1, 0) * size;
        JsonObject o = ok();
        o.add("dataList", arr(items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()))));
        o.addProperty("totalCount", items.size());
        o.addProperty("totalPage", (items.size() + size - 1) / size);
        return o;
    }

    static JsonObject all(List<JsonObject> items) {
        return page(items, 1, items.size());
    }

    /** One request: the JSON body (or query / multipart fields) and the user of the token header. */
    static final class Req {
        final Store st;
        final JsonObject in;
        final JsonObject user;
        byte[] file;
        String fileName = "";

        Req(Store st, JsonObject in, JsonObject user) {
            this.st = st;
            this.in = in;
            this.user = user;
        }

        String s(String k) {
            JsonElement e = in.get(k);
            if (e == null || e.isJsonNull()) {
                return "";
            }
            return e.isJsonPrimitive() ? e.getAsString().trim() : e.toString();
        }

        String s(String... keys) {
            for (String k : keys) {
                if (!s(k).isEmpty()) {
                    return s(k);
                }
            }
            return "";
        }

        boolean has(String k) {
            return !s(k).isEmpty();
        }

        String need(String k, String msg) {
            if (!has(k)) {
                throw fail(msg);
            }
            return s(k);
        }

        int i(String k, int dflt) {
            try {
                return has(k) ? new BigDecimal(s(k)).intValue() : dflt;
            } catch (NumberFormatException e) {
                return dflt;
            }
        }

        BigDecimal dec(String k) {
            try {
                return new BigDecimal(s(k));
            } catch (NumberFormatException e) {
                throw fail("金额格式不正确");
            }
        }

        /** A list sent as a JSON array or as one string joined by "|" or ",". */
        List<String> list(String k) {
            JsonElement e = in.get(k);
            List<String> out = new ArrayList<>();
            if (e != null && e.isJsonArray()) {
                e.getAsJsonArray().forEach(x -> out.add(x.isJsonPrimitive() ? x.getAsString() : x.toString()));
            } else if (has(k)) {
                Arrays.stream(s(k).split("[|,]")).map(String::trim).filter(x -> !x.isEmpty()).forEach(out::add);
            }
            return out;
        }

        JsonObject me() {
            if (user == null) {
                throw new Fail("999", "登录已失效，请重新登录");
            }
            return user;
        }

        String uid() {
            return Store.s(me(), "id");
        }

        String myId() {
            return user == null ? "" : Store.s(user, "id");
        }

        JsonObject page(List<JsonObject> items) {
            return Api.page(items, i("pageNo", 1), i("pageSize", 10));
        }
    }
}
