// Stand-in for the app's REST backend, which can't be had: its state (seeded from seed.json), grading and the 44 klss calls.
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.*;

class Store {
    /** An error answer: result null (or {@code result} where the app unboxes it) with a description. */
    static class Fail extends RuntimeException {
        final Object result;
        Fail(String d) { this(d, null); }
        Fail(String d, Object result) { super(d); this.result = result; }
    }

    static class Seed {
        Map<String, List<String[]>> districts, schools;
        List<Cls> classes; List<Stu> students; List<Book> books; List<Hw> homework;
        List<String[]> badges, questions, plays;
    }
    static class Cls { String id, authCode, classNameStr, gradeNameStr, schoolId, teacherId, teacherName; int className, gradeNum; }
    static class Stu { String id, phone, password, name, schoolId, classId, cid, avatar = "/avatar/default.png"; int grade, score; }
    static class Book { String id, name, cover; int gradeNum, terNum, orderNum; List<Ch> chapters; }
    static class Ch { String id, name; List<String[]> levels; }
    static class Hw { String id, classId, name; int type, startH, endH, limitTime; List<String> questions; long start, end; }
    static class Q { String id, node, content, answer; int type; }
    static class Row { String id, qid, detail, my; boolean ok; }
    /** One graded submission: kind pass, pk, hw or clear; target = nodeId or hwId; pk = the opponent. */
    static class Rec { String id, kind, user, target, pk; int right, gain, status; long useMs, time; List<Row> rows = new ArrayList<>(); }
    static class Wrong { String id; int count; long time; }

    static final int[] LEVELS = {0, 200, 500, 900, 1400, 2000, 3000, 4500, 6500, 8000, 12000, 15000, 20000, 27000, 35000, 45000,
            50000, 70000, 100000, 200000, 200000};
    static final long HOUR = 3600000L, PASS_LIMIT = 300000L;

    final long now0 = System.currentTimeMillis();
    final Random rnd = new SecureRandom();
    final Seed seed;
    final Map<String, String> schoolNames = new HashMap<>(), sessions = new HashMap<>(), codes = new HashMap<>(), issued = new HashMap<>();
    final Map<String, Stu> stus = new LinkedHashMap<>();
    final Map<String, Cls> classes = new LinkedHashMap<>();
    final Map<String, Q> qs = new LinkedHashMap<>();
    final Map<String, Hw> hws = new LinkedHashMap<>();
    final Map<String, String> levelNames = new LinkedHashMap<>();
    final List<Rec> recs = new ArrayList<>();
    final Map<String, LinkedHashMap<String, Wrong>> wrong = new HashMap<>();
    final Map<String, byte[]> files = new HashMap<>();
    final Map<String, Integer> rotation = new HashMap<>();
    int seq;

    Store() {
        seed = StubServer.GSON.fromJson(new InputStreamReader(Store.class.getResourceAsStream("/seed.json"), StandardCharsets.UTF_8), Seed.class);
        for (List<String[]> l : seed.schools.values()) for (String[] s : l) schoolNames.put(s[0], s[1]);
        for (Stu s : seed.students) stus.put(s.id, s);
        for (Cls c : seed.classes) classes.put(c.id, c);
        for (String[] a : seed.questions) {
            Q q = new Q(); q.id = a[0]; q.node = a[1]; q.content = a[2]; q.answer = a[3]; q.type = Integer.parseInt(a[4]);
            qs.put(q.id, q);
        }
        for (Book b : seed.books) for (Ch c : b.chapters) for (String[] l : c.levels) levelNames.put(l[0], l[1]);
        for (Hw h : seed.homework) { h.start = now0 + h.startH * HOUR; h.end = now0 + h.endH * HOUR; hws.put(h.id, h); }
        // Past plays go through the same grading as live calls: the first n questions answered right, the rest wrong.
        for (String[] p : seed.plays) {
            Stu s = stus.get(p[0]);
            int n = Integer.parseInt(p[3]);
            long use = Long.parseLong(p[4]) * 1000, t = now0 - Long.parseLong(p[5]) * HOUR;
            List<String[]> items = p[1].equals("hw") ? hwItems(hws.get(p[2])) : nodeItems(p[2]);
            Map<String, String> ans = new HashMap<>();
            for (int i = 0; i < items.size(); i++) ans.put(items.get(i)[0], i < n ? qs.get(items.get(i)[0]).answer : "0");
            if (p[1].equals("pass")) pass(s, p[2], ans, use, t);
            else if (p[1].equals("pk")) pk(s, p[2], p[6], 10, ans, use, t);
            else homework(s, hws.get(p[2]), ans, use, t);
        }
    }

    // ---- helpers ----
    static Map<String, Object> m(Object... kv) {
        Map<String, Object> r = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]);
        return r;
    }
    static String str(Map<String, String> p, String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
    static int num(Map<String, String> p, String k) {
        String v = str(p, k);
        try { return v.isEmpty() ? 0 : Integer.parseInt(v); } catch (NumberFormatException e) { throw new Fail("参数错误：" + k); }
    }
    static int level(int score) { int l = 1; while (l < 20 && score >= LEVELS[l]) l++; return l; }
    static String useStr(long ms) { long s = ms / 1000; return s >= 60 ? s / 60 + "分" + s % 60 + "秒" : s + "秒"; }
    static String norm(String a) {
        if (a == null) return "";
        return a.replaceAll("\\s", "").replace('＞', '>').replace('＜', '<').replace('＝', '=').replace('，', ',');
    }
    static boolean same(String answer, String my) { String n = norm(my); return !n.isEmpty() && n.equals(norm(answer)); }
    /** The time used, from the time left (minute, second, hSecond = ms) of a limit. */
    static long used(long limitMs, Map<String, String> p) {
        long left = num(p, "minute") * 60000L + num(p, "second") * 1000L + num(p, "hSecond");
        return Math.max(0, Math.min(limitMs, limitMs - left));
    }
    /** The question with its answer written in: the error explanation the result screens show. */
    static String filled(Q q) {
        if (!q.content.contains("<label")) return q.content.replaceFirst("\\?", java.util.regex.Matcher.quoteReplacement(q.answer));
        StringBuilder b = new StringBuilder();
        String[] vals = q.answer.split(",", -1), parts = q.content.split("<label></label>", -1);
        for (int i = 0; i < parts.length; i++) {
            b.append(parts[i]);
            if (i < parts.length - 1) b.append("<label>").append(i < vals.length ? vals[i] : "").append("</label>");
        }
        return b.toString();
    }
    /** The posted AnswerPack: question id to its first non-empty answer. */
    static Map<String, String> answers(String elements) {
        Map<String, String> r = new LinkedHashMap<>();
        if (elements == null || elements.trim().isEmpty()) return r;
        JsonElement e;
        try { e = JsonParser.parseString(elements); } catch (RuntimeException x) { throw new Fail("答案格式错误"); }
        JsonArray a = e.isJsonArray() ? e.getAsJsonArray() : e.isJsonObject() && e.getAsJsonObject().has("elements")
                ? e.getAsJsonObject().getAsJsonArray("elements") : null;
        if (a == null) throw new Fail("答案格式错误");
        for (JsonElement x : a) {
            JsonObject o = x.getAsJsonObject();
            String id = o.has("questionId") && !o.get("questionId").isJsonNull() ? o.get("questionId").getAsString() : null;
            String ans = o.has("answer") && !o.get("answer").isJsonNull() ? o.get("answer").getAsString() : "";
            if (id != null && (!r.containsKey(id) || r.get(id).trim().isEmpty())) r.put(id, ans);
        }
        return r;
    }
    Stu me(String sid) {
        Stu s = sid == null ? null : stus.get(sessions.get(sid));
        if (s == null) throw new Fail("请先登录");
        return s;
    }
    Stu byPhone(String phone) { for (Stu s : stus.values()) if (s.phone.equals(phone)) return s; return null; }
    String issue(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail("手机号格式不正确");
        String c = String.format("%06d", rnd.nextInt(1000000));
        codes.put(phone, c); issued.put(phone, c);
        System.out.println("[stub sms] verification code for " + phone + ": " + c);
        return "验证码已发送";
    }
    long since(int days) {
        if (days > 0) return System.currentTimeMillis() - days * 24 * HOUR;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
    int gained(Stu s, long from, String kind, Integer hwType) {
        int g = 0;
        for (Rec r : recs)
            if (r.user.equals(s.id) && r.time >= from && (kind == null || kind.equals(r.kind))
                    && (hwType == null || hws.get(r.target).type == hwType)) g += r.gain;
        return g;
    }
    List<Rec> mine(Stu s, String kind) {
        List<Rec> l = new ArrayList<>();
        for (Rec r : recs) if (r.user.equals(s.id) && (kind == null || kind.equals(r.kind))) l.add(r);
        return l;
    }
    Rec rec(String id, String kind) {
        for (Rec r : recs) if (r.id.equals(id) && (kind == null || kind.equals(r.kind))) return r;
        throw new Fail("记录不存在");
    }
    Rec hwRec(Stu s, String hwId) { for (Rec r : mine(s, "hw")) if (r.target.equals(hwId)) return r; return null; }
    /** The best pass record of a student on a level: passed first, then most right, then fastest. */
    Rec best(String user, String node) {
        Rec b = null;
        for (Rec r : recs)
            if (r.kind.equals("pass") && r.user.equals(user) && r.target.equals(node) && (b == null || r.status > b.status
                    || r.status == b.status && (r.right > b.right || r.right == b.right && r.useMs < b.useMs))) b = r;
        return b;
    }
    List<String[]> nodeItems(String node) {
        List<String[]> l = new ArrayList<>();
        for (Q q : qs.values()) if (q.node.equals(node)) l.add(new String[]{q.id, null});
        if (l.isEmpty()) throw new Fail("关卡不存在");
        return l;
    }
    static List<String[]> hwItems(Hw h) {
        List<String[]> l = new ArrayList<>();
        for (int i = 0; i < h.questions.size(); i++) l.add(new String[]{h.questions.get(i), h.id + "-" + (i + 1)});
        return l;
    }
    static int timeState(Hw h) { long n = System.currentTimeMillis(); return n < h.start ? 0 : n > h.end ? 2 : 1; }

    /** Grades items ({questionId, detailId}) against the answers; wrong ones go to the student's wrong-question book. */
    Rec grade(String kind, Stu s, String target, List<String[]> items, Map<String, String> ans, long useMs, long t) {
        Rec r = new Rec();
        r.id = "r" + (++seq); r.kind = kind; r.user = s.id; r.target = target; r.useMs = useMs; r.time = t;
        for (String[] it : items) {
            Row w = new Row();
            w.id = "a" + (++seq); w.qid = it[0]; w.detail = it[1];
            String my = it[1] == null ? null : ans.get(it[1]);
            if (my == null || my.trim().isEmpty()) my = ans.get(it[0]);
            w.my = my == null ? "" : my;
            w.ok = same(qs.get(it[0]).answer, w.my);
            if (w.ok) r.right++;
            else {
                LinkedHashMap<String, Wrong> book = wrong.computeIfAbsent(s.id, k -> new LinkedHashMap<>());
                Wrong x = book.remove(it[0]);
                if (x == null) { x = new Wrong(); x.id = "w" + (++seq); }
                x.count++; x.time = t;
                book.put(it[0], x);
            }
            r.rows.add(w);
        }
        recs.add(r);
        return r;
    }
    Rec pass(Stu s, String node, Map<String, String> ans, long use, long t) {
        Rec old = best(s.id, node);
        Rec r = grade("pass", s, node, nodeItems(node), ans, use, t);
        r.status = r.right >= 8 ? 1 : 0;
        r.gain = r.right + (r.status == 1 && (old == null || old.status == 0) ? 10 : 0);
        s.score += r.gain;
        return r;
    }
    Rec pk(Stu s, String node, String oppId, int stake, Map<String, String> ans, long use, long t) {
        if (!stus.containsKey(oppId) || oppId.equals(s.id)) throw new Fail("对手不存在");
        Rec o = best(oppId, node);
        Rec r = grade("pk", s, node, nodeItems(node), ans, use, t);
        r.pk = oppId;
        boolean win = o == null || r.right > o.right || r.right == o.right && r.useMs < o.useMs;
        r.status = win ? 1 : 0;
        r.gain = win ? Math.max(0, Math.min(100, stake)) : 0;
        s.score += r.gain;
        return r;
    }
    Rec homework(Stu s, Hw h, Map<String, String> ans, long use, long t) {
        Rec r = grade("hw", s, h.id, hwItems(h), ans, use, t);
        r.gain = r.right * 2;
        s.score += r.gain;
        return r;
    }

    // ---- JSON shapes (field names = the app's bean field names) ----
    Map<String, Object> user(Stu s) { return m("id", s.id, "username", s.phone, "avatar", s.avatar); }
    Map<String, Object> question(Q q) {
        return m("id", q.id, "content", q.content, "answer", q.answer, "errorContent", "正确答案：" + filled(q), "nodeId", q.node,
                "type", q.type, "updateTime", now0);
    }
    List<Object> rows(Rec r) {
        List<Object> l = new ArrayList<>();
        for (Row w : r.rows) l.add(m("id", w.id, "isRight", w.ok ? 1 : 0, "myAnswer", w.my, "questionStore", question(qs.get(w.qid))));
        return l;
    }
    Map<String, Object> result(Rec r) {
        return m("id", r.id, "createTime", r.time, "gainIntegral", r.gain, "pkUserId", r.pk, "rightCount", r.right,
                "status", r.status, "useTimeStr", useStr(r.useMs), "userId", r.user);
    }
    Map<String, Object> classInfo(Cls c, Stu me) {
        int n = 0;
        for (Stu s : stus.values()) if (c.id.equals(s.classId)) n++;
        return m("authCode", c.authCode, "className", c.className, "classNameStr", c.classNameStr, "gradeNameStr", c.gradeNameStr,
                "gradeNum", c.gradeNum, "id", c.id, "isAddClass", c.id.equals(me.classId) ? 1 : 0, "schoolName", schoolNames.get(c.schoolId),
                "stuCount", n, "teacherName", c.teacherName);
    }
    Map<String, Object> homeworkJson(Hw h, Stu me) {
        Set<String> users = new HashSet<>();
        for (Rec r : recs) if (r.kind.equals("hw") && r.target.equals(h.id)) users.add(r.user);
        Rec mine = hwRec(me, h.id);
        return m("classId", h.classId, "count", h.questions.size(), "createTime", h.start - HOUR, "endTime", h.end, "id", h.id,
                "limitTime", h.limitTime, "name", h.name, "startTime", h.start, "status", timeState(h), "type", h.type,
                "useCount", users.size(), "usePercent", mine == null ? null : mine.right * 100 / h.questions.size(),
                "userId", classes.get(h.classId).teacherId);
    }
    List<Stu> sorted(Collection<Stu> l, Map<String, Integer> points) {
        List<Stu> r = new ArrayList<>(l);
        r.sort((a, b) -> points.get(a.id).equals(points.get(b.id)) ? a.id.compareTo(b.id) : points.get(b.id) - points.get(a.id));
        return r;
    }
    /** The rows of the school's integral lists, by points. */
    List<Object> rankRows(Collection<Stu> in, Map<String, Integer> pts) {
        List<Object> l = new ArrayList<>();
        for (Stu s : sorted(in, pts))
            l.add(m("avatar", s.avatar, "integrals", pts.get(s.id), "level", level(s.score), "name", s.name, "schoolName", schoolNames.get(s.schoolId)));
        return l;
    }
    Map<String, Integer> scores() { Map<String, Integer> p = new HashMap<>(); for (Stu s : stus.values()) p.put(s.id, s.score); return p; }
    /** The PK ladder of a level: students who passed or played it, by points. */
    List<Stu> ladder(String node) {
        Set<Stu> in = new LinkedHashSet<>();
        for (Rec r : recs) if (node.equals(r.target) && (r.kind.equals("pass") || r.kind.equals("pk"))) in.add(stus.get(r.user));
        return sorted(in, scores());
    }
    List<Object> defeated(Stu me) {
        Map<String, Rec> last = new LinkedHashMap<>();
        for (Rec r : mine(me, "pk")) {
            Stu o = stus.get(r.pk);
            if (r.status == 1 && me.classId != null && me.classId.equals(o.classId)) { last.remove(o.id); last.put(o.id, r); }
        }
        List<Object> l = new ArrayList<>();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        for (Rec r : last.values()) {
            Stu o = stus.get(r.pk);
            l.add(0, m("avatar", o.avatar, "schoolName", schoolNames.get(o.schoolId), "totalIntegral", o.score, "useTime",
                    f.format(new Date(r.time)), "userLevel", level(o.score), "userName", o.name, "userTimeStr", useStr(r.useMs)));
        }
        return l;
    }
    boolean has(Stu s, String rule) {
        for (Rec r : mine(s, null))
            if (rule.equals("any") || rule.equals("hw") && r.kind.equals("hw") || rule.equals("pass") && r.kind.equals("pass") && r.status == 1
                    || rule.equals("full") && r.kind.equals("pass") && r.right == 10 || rule.equals("pkwin") && r.kind.equals("pk") && r.status == 1)
                return true;
        return rule.equals("level5") && level(s.score) >= 5;
    }
    List<Object> badges(Stu s) {
        List<Object> l = new ArrayList<>();
        for (String[] b : seed.badges) if (has(s, b[2])) l.add(m("name", b[0], "url", b[1]));
        return l;
    }

    /** One klss call: path relative to /klss/, merged query and form params, the session id; returns the result. */
    Object call(String path, Map<String, String> p, String sid, StubServer.Reply reply) {
        long now = System.currentTimeMillis();
        switch (path) {
            case "center/inf4User/fakeLogin": {
                Stu s = byPhone(str(p, "username"));
                if (s == null || !s.password.equals(p.get("password"))) throw new Fail("用户名或密码错误");
                String t = Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
                sessions.put(t, s.id);
                reply.cookie = "JSESSIONID=" + t + "; Path=/; HttpOnly";
                return user(s);
            }
            case "center/inf4User/fakeLogout":
                if (sid != null) sessions.remove(sid);
                reply.cookie = "JSESSIONID=; Path=/; Max-Age=0";
                return "ok";
            case "center/inf4User/ValidateByPassword":
                return issue(str(p, "username"));
            case "center/inf4User/ValidatePhone":
                if (byPhone(str(p, "username")) != null) throw new Fail("该手机号已注册");
                return issue(str(p, "username"));
            case "center/inf4User/registeredUser": {
                String phone = str(p, "username"), code = codes.get(phone);
                if (code == null || !code.equals(str(p, "code"))) throw new Fail("验证码错误");
                if (byPhone(phone) != null) throw new Fail("该手机号已注册");
                if (str(p, "name").isEmpty() || str(p, "password").isEmpty()) throw new Fail("姓名和密码不能为空");
                if (!schoolNames.containsKey(str(p, "schoolId"))) throw new Fail("学校不存在");
                int grade = num(p, "grade");
                if (grade < 1 || grade > 9) throw new Fail("年级不正确");
                Stu s = new Stu();
                s.id = "u" + (stus.size() + 1); s.phone = phone; s.password = str(p, "password"); s.name = str(p, "name");
                s.schoolId = str(p, "schoolId"); s.grade = grade;
                stus.put(s.id, s);
                codes.remove(phone);
                return 0;
            }
            case "center/inf4User/setPassword": {
                String phone = str(p, "username"), code = codes.get(phone);
                Stu s = byPhone(phone);
                if (s == null) throw new Fail("用户不存在", 1);
                if (code == null || !code.equals(str(p, "code"))) throw new Fail("验证码错误", 1);
                if (str(p, "password").isEmpty()) throw new Fail("密码不能为空", 1);
                s.password = str(p, "password");
                codes.remove(phone);
                return 0;
            }
            case "center/inf4User/getDistrictByParent": {
                List<Object> l = new ArrayList<>();
                for (String[] d : seed.districts.getOrDefault(str(p, "code"), Collections.emptyList())) l.add(m("code", d[0], "name", d[1]));
                return l;
            }
            case "center/inf4User/getSchool": {
                List<Object> l = new ArrayList<>();
                for (String[] d : seed.schools.getOrDefault(str(p, "code"), Collections.emptyList())) l.add(m("id", d[0], "name", d[1]));
                return l;
            }
        }
        Stu me = me(sid);
        switch (path) {
            // ---- student ----
            case "inf4Student/getStudent":
                return m("name", me.name, "schoolName", schoolNames.get(me.schoolId), "level", level(me.score), "score", me.score,
                        "avatar", me.avatar);
            case "inf4Student/getKlssBadge":
                return badges(me);
            case "inf4Student/updateHeadImage":
                if (!files.containsKey(str(p, "sourceImg"))) throw new Fail("图片不存在，请先上传");
                me.avatar = str(p, "sourceImg");
                return user(me);
            case "inf4Student/addGetuiUser":
                if (str(p, "cid").isEmpty()) throw new Fail("推送标识为空");
                me.cid = str(p, "cid");
                return 0;
            case "inf4Student/deleteGetuiUser":
                me.cid = null;
                return 0;
            case "inf4Student/updatePassword":
                if (!me.password.equals(p.get("oldPassword"))) throw new Fail("原密码错误");
                if (str(p, "newPassword").isEmpty()) throw new Fail("新密码不能为空");
                if (!str(p, "newPassword").equals(str(p, "rePassword"))) throw new Fail("两次输入的新密码不一致");
                me.password = str(p, "newPassword");
                return 0;
            case "inf4Student/getStudentIntegral": {
                int type = num(p, "type");
                if (type < 1 || type > 6) throw new Fail("排行类型不正确");
                int period = (type - 1) % 3;
                Map<String, Integer> pts = new HashMap<>();
                List<Stu> in = new ArrayList<>();
                for (Stu s : stus.values())
                    if (type > 3 || s.schoolId.equals(me.schoolId)) {
                        in.add(s);
                        pts.put(s.id, period == 2 ? s.score : period == 1 ? gained(s, since(7), null, null)
                                : gained(s, since(0) - 24 * HOUR, null, null) - gained(s, since(0), null, null));
                    }
                List<Object> l = new ArrayList<>();
                for (Stu s : sorted(in, pts))
                    l.add(m("userId", s.id, "userName", s.name, "userLevel", level(s.score), "schoolName", schoolNames.get(s.schoolId),
                            "integrals", pts.get(s.id), "userAvatar", s.avatar));
                return l;
            }
            // ---- homework ----
            case "inf4HomeWork/getClassHomeWork": {
                if (me.classId == null) throw new Fail("尚未加入班级");
                int type = num(p, "type"), page = Math.max(1, num(p, "page")), rows = num(p, "rows") <= 0 ? 100 : num(p, "rows");
                List<Hw> l = new ArrayList<>();
                for (Hw h : hws.values()) if (h.classId.equals(me.classId) && h.type == type) l.add(h);
                l.sort((a, b) -> Long.compare(b.start, a.start));
                List<Object> out = new ArrayList<>();
                for (int i = (page - 1) * rows; i < l.size() && i < page * rows; i++) out.add(homeworkJson(l.get(i), me));
                return m("total", l.size(), "rows", out);
            }
            case "inf4HomeWork/toSuccess":
                if (myHw(me, str(p, "hwId")) == null || hwRec(me, str(p, "hwId")) == null) throw new Fail("作业未完成");
                return 0;
            case "inf4HomeWork/startHwPass": {
                Hw h = myHw(me, str(p, "hwId"));
                if (h == null) throw new Fail("作业不存在");
                if (timeState(h) == 0) throw new Fail("作业还未开始");
                List<Object> l = new ArrayList<>();
                int i = 0;
                for (String[] it : hwItems(h))
                    l.add(m("id", it[1], "orderNum", ++i, "homeworkId", h.id, "questId", it[0], "klssQuestionStore", question(qs.get(it[0]))));
                return m("total", l.size(), "rows", l);
            }
            case "inf4HomeWork/insertHwSituation": {
                Hw h = myHw(me, str(p, "hwId"));
                if (h == null) throw new Fail("作业不存在");
                if (timeState(h) != 1) throw new Fail(timeState(h) == 0 ? "作业还未开始" : "作业已过期");
                if (hwRec(me, h.id) != null) throw new Fail("作业已提交");
                return homework(me, h, answers(p.get("elements")), used(h.limitTime * 1000L, p), now).id;
            }
            case "inf4HomeWork/toLookAnswer": {
                Hw h = myHw(me, str(p, "hwId"));
                Rec r = h == null ? null : hwRec(me, h.id);
                if (r == null) throw new Fail("作业尚未提交");
                List<Object> l = new ArrayList<>();
                int i = 0;
                for (Row w : r.rows)
                    l.add(m("id", w.detail, "orderNum", ++i, "homeworkId", h.id, "questId", w.qid, "klssQuestionStore", question(qs.get(w.qid)),
                            "klssSituationDetail", m("id", w.id, "detailId", w.detail, "situationId", r.id, "myAnswer", w.my, "isRight", w.ok ? 1 : 0)));
                return m("klssHomeworkDetails", l, "klssHomeworkSituation",
                        m("createTime", r.time, "gainIntegral", r.gain, "rightCount", r.right, "useTimeStr", useStr(r.useMs)));
            }
            case "inf4HomeWork/getStudentCenterData": {
                int all = 0, right = 0, pk = 0, wins = 0, assigned = 0;
                for (Rec r : mine(me, null)) {
                    all += r.rows.size(); right += r.right;
                    if (r.kind.equals("pk")) { pk++; wins += r.status; }
                }
                for (Hw h : hws.values()) if (h.classId.equals(me.classId) && h.start <= now) assigned++;
                int done = mine(me, "hw").size();
                return m("passCount", mine(me, "pass").size(), "challengeCount", pk, "homeworkCount", done, "myHomeWorkCount", assigned,
                        "homeWorkSuccessRate", assigned == 0 ? 0 : Math.min(100, done * 100 / assigned),
                        "AnswerSuccessRate", all == 0 ? 0 : right * 100 / all, "ArenaSuccessRate", pk == 0 ? 0 : wins * 100 / pk,
                        "ErrorAnswerCount", wrong.getOrDefault(me.id, new LinkedHashMap<>()).size(), "MyDefeatedCount", defeated(me).size());
            }
            case "inf4HomeWork/getIntegralGradeRank": {
                int type = num(p, "type");
                if (type != 1 && type != 2) throw new Fail("排行类型不正确");
                Map<String, Integer> pts = new HashMap<>();
                List<Stu> in = new ArrayList<>();
                for (Stu s : stus.values())
                    if (s.schoolId.equals(me.schoolId) && (type == 2 || s.grade == me.grade)) { in.add(s); pts.put(s.id, gained(s, since(7), null, null)); }
                List<Object> l = rankRows(in, pts);
                return m("total", l.size(), "rows", l);
            }
            // ---- challenge and PK ----
            case "inf4Pass/getBooks": {
                List<Object> l = new ArrayList<>();
                for (Book b : seed.books)
                    l.add(m("id", b.id, "cover", b.cover, "name", b.name, "gradeNum", b.gradeNum, "terNum", b.terNum, "orderNum", b.orderNum));
                return l;
            }
            case "inf4Pass/getBookMenus": {
                for (Book b : seed.books) {
                    if (!b.id.equals(str(p, "bookId"))) continue;
                    List<Object> l = new ArrayList<>();
                    for (Ch c : b.chapters) {
                        List<Object> menus = new ArrayList<>();
                        int passed = 0, i = 0;
                        for (String[] lv : c.levels) {
                            Rec r = best(me.id, lv[0]);
                            if (r != null) passed += r.status;
                            menus.add(m("id", lv[0], "orderNum", ++i, "name", lv[1], "passId", r == null ? null : r.id, "passRightCount",
                                    r == null ? 0 : r.right, "passStatus", r == null ? 0 : r.status, "passUseTimeStr", r == null ? null : useStr(r.useMs)));
                        }
                        l.add(m("sectionId", c.id, "sectionName", c.name, "sectionCount", passed, "opened", false, "bookMenus", menus));
                    }
                    return l;
                }
                throw new Fail("书籍不存在");
            }
            case "inf4Pass/getPassQuestions": {
                List<Object> l = new ArrayList<>();
                for (String[] it : nodeItems(str(p, "nodeId"))) l.add(question(qs.get(it[0])));
                return l;
            }
            case "inf4Pass/insertPassRecord":
                return pass(me, str(p, "nodeId"), answers(p.get("elements")), used(PASS_LIMIT, p), now).id;
            case "inf4Pass/getPassRecord":
                return result(rec(str(p, "recordId"), "pass"));
            case "inf4Pass/getPassDetail":
                return rows(rec(str(p, "recorId"), "pass"));
            case "inf4Pass/getPkRanking": {
                String node = str(p, "nodeId");
                nodeItems(node);
                Stu s = stus.get(str(p, "userId"));
                if (s == null) throw new Fail("用户不存在");
                List<Stu> l = ladder(node);
                Rec b = best(s.id, node);
                return m("integrals", s.score, "rank", l.contains(s) ? l.indexOf(s) + 1 : l.size() + 1, "recordId", b == null ? null : b.id,
                        "rightCount", b == null ? 0 : b.right, "schoolName", schoolNames.get(s.schoolId), "useTimeStr", b == null ? "" : useStr(b.useMs),
                        "userAvatar", s.avatar, "userId", s.id, "userLevel", level(s.score), "userName", s.name);
            }
            case "inf4Pass/getPKStudent": {
                String node = str(p, "nodeId");
                nodeItems(node);
                final int rank = num(p, "rank");
                List<Stu> l = ladder(node);
                List<Integer> cand = new ArrayList<>();
                for (int i = 0; i < l.size(); i++) if (l.get(i) != me) cand.add(i + 1);
                if (cand.isEmpty()) throw new Fail("暂无可挑战的同学"); // the app shows its no-player text only for a null result
                // Nearest ranks first, the one above before the one below; each call takes the next few of them.
                cand.sort((a, b) -> Math.abs(a - rank) != Math.abs(b - rank) ? Math.abs(a - rank) - Math.abs(b - rank) : a - b);
                List<Integer> pick = new ArrayList<>();
                int k = Math.min(3, cand.size()), off = rotation.getOrDefault(me.id + "/" + node, 0);
                rotation.put(me.id + "/" + node, off + k);
                for (int i = 0; i < k; i++) pick.add(cand.get((off + i) % cand.size()));
                Collections.sort(pick);
                List<Object> out = new ArrayList<>();
                for (int r : pick) {
                    Stu s = l.get(r - 1);
                    out.add(m("userId", s.id, "rank", String.valueOf(r), "userName", s.name, "schoolName", schoolNames.get(s.schoolId),
                            "userLevel", level(s.score), "score", 10 + 2 * Math.max(0, rank - r), "userAvatar", s.avatar));
                }
                return out;
            }
            case "inf4Pass/insertPkRecord":
                return pk(me, str(p, "nodeId"), str(p, "pkUserId"), num(p, "score"), answers(p.get("elements")), used(PASS_LIMIT, p), now).id;
            case "inf4Pass/getPKRecord":
                return result(rec(str(p, "recordId"), "pk"));
            // ---- home: wrong-question book, redo records, defeated classmates ----
            case "person/inf4StuIndex/getErrorCount":
                return wrong.getOrDefault(me.id, new LinkedHashMap<>()).size();
            case "person/inf4StuIndex/getErrorQuestion": {
                List<Map.Entry<String, Wrong>> es = new ArrayList<>(wrong.getOrDefault(me.id, new LinkedHashMap<>()).entrySet());
                es.sort((a, b) -> Long.compare(b.getValue().time, a.getValue().time)); // newest first
                List<Object> l = new ArrayList<>();
                for (Map.Entry<String, Wrong> e : es)
                    l.add(m("id", e.getValue().id, "questId", e.getKey(), "errorCount", e.getValue().count, "updateTime", e.getValue().time,
                            "questionStore", question(qs.get(e.getKey()))));
                return l;
            }
            case "person/inf4StuIndex/insertClearRecord": {
                Map<String, String> ans = answers(p.get("elements"));
                List<String[]> items = new ArrayList<>();
                for (String q : ans.keySet()) if (qs.containsKey(q)) items.add(new String[]{q, null});
                if (items.isEmpty()) throw new Fail("没有可批改的答案");
                Rec r = grade("clear", me, null, items, ans, 0, now);
                for (Row w : r.rows) if (w.ok) wrong.computeIfAbsent(me.id, k -> new LinkedHashMap<>()).remove(w.qid);
                r.gain = r.right;
                me.score += r.gain;
                return r.id;
            }
            case "person/inf4StuIndex/getClearRecord": {
                List<Object> l = new ArrayList<>();
                for (Rec r : mine(me, "clear")) l.add(0, clean(r));
                return m("total", l.size(), "rows", l);
            }
            case "person/inf4StuIndex/getErrorRecorDetail": {
                Rec r = rec(str(p, "recorId"), "clear");
                if (!r.user.equals(me.id)) throw new Fail("记录不存在");
                return clean(r);
            }
            case "person/inf4StuIndex/toLookAnswer":
                return rows(rec(str(p, "recorId"), null));
            case "person/inf4StuIndex/successChanllenge":
                return defeated(me);
            // ---- classes ----
            case "person/inf4Class/getStudentClass":
                if (me.classId == null) throw new Fail("尚未加入班级");
                return classInfo(classes.get(me.classId), me);
            case "person/inf4Class/getClass":
                for (Cls c : classes.values()) if (c.authCode.equals(str(p, "authCode"))) return classInfo(c, me);
                throw new Fail("未找到该班级");
            case "person/inf4Class/joinClass": {
                Cls c = classes.get(str(p, "classId"));
                if (c == null) throw new Fail("班级不存在");
                if (me.classId != null) throw new Fail(me.classId.equals(c.id) ? "已在该班级中" : "已加入其他班级");
                me.classId = c.id;
                return 0;
            }
            case "person/inf4Class/getAllClassMate": {
                if (me.classId == null) throw new Fail("尚未加入班级");
                List<Stu> in = new ArrayList<>();
                for (Stu s : stus.values()) if (me.classId.equals(s.classId)) in.add(s);
                List<Object> l = new ArrayList<>();
                for (Stu s : sorted(in, scores()))
                    l.add(m("avatar", s.avatar, "id", s.id, "studentName", s.name, "student",
                            m("badgeNum", badges(s).size(), "level", level(s.score), "totalIntegral", s.score, "userId", s.id)));
                return l;
            }
            case "person/inf4Class/getNewHwRank": {
                int type = num(p, "type");
                Map<String, Integer> pts = new HashMap<>();
                List<Stu> in = new ArrayList<>();
                for (Stu s : stus.values()) {
                    int g = s.schoolId.equals(me.schoolId) ? gained(s, 0, "hw", type) : 0;
                    if (g > 0) { in.add(s); pts.put(s.id, g); }
                }
                return rankRows(in, pts);
            }
        }
        throw new Fail("未知接口：" + path);
    }
    Hw myHw(Stu me, String id) { Hw h = hws.get(id); return h != null && h.classId.equals(me.classId) ? h : null; }
    static Map<String, Object> clean(Rec r) {
        return m("id", r.id, "createTime", r.time, "gainIntegral", r.gain, "rightCount", r.right, "userId", r.user);
    }

    /** FileUpload: stores the file in memory and answers its path under /file-system. */
    List<String> upload(Map<String, String> p, String fileName, byte[] data) {
        if (!stus.containsKey(str(p, "userId"))) throw new Fail("用户不存在");
        if (data == null || data.length == 0) throw new Fail("文件为空");
        String ext = fileName != null && fileName.matches(".*\\.[A-Za-z0-9]{1,5}") ? fileName.substring(fileName.lastIndexOf('.')).toLowerCase() : ".jpg";
        String path = ("1".equals(str(p, "type")) ? "/avatar/" : "/upload/") + str(p, "userId") + "_" + (++seq) + ext;
        files.put(path, data);
        return Collections.singletonList(path);
    }
}
