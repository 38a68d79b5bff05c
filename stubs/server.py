"""Stand-in for the app's backend, for local runs (see the HTTP contract).

State is seeded from stubs/data.json and kept in memory only; a restart resets it.
Usage: python3 stubs/server.py [port]   (listens on 127.0.0.1, default port 8765)
"""
import json
import math
import os
import sys
import threading
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlsplit

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "data.json"), encoding="utf-8") as f:
    DB = json.load(f)
LOCK = threading.Lock()
PAGE = 10
PERSON = ("id", "nickname", "pic", "age", "sex", "city", "citycode", "edu", "isReal")
USER = PERSON + ("usercode", "token", "realnameStatus", "nobleLevel", "nobleName", "headframe",
                 "roomCollectNum", "addfollow", "addfans", "adddynamic", "diamond")


def ok(data=None, msg="ok"):
    return {"code": 0, "msg": msg, "data": data}


def fail(msg):
    return {"code": 1, "msg": msg, "data": None}


def num(s, kind=int):
    try:
        return kind(s)
    except (TypeError, ValueError):
        return None


def page(items, p):
    n = max(num(p.get("pageno")) or 1, 1)
    return items[(n - 1) * PAGE:n * PAGE]


def user_by_id(uid):
    return next(u for u in DB["users"] if u["id"] == uid)


def others(me):
    return [u for u in DB["users"] if u["id"] != me["id"]]


def person(u):
    return {k: u[k] for k in PERSON}


def family(f, me):
    applied = any(a["fid"] == f["id"] and a["uid"] == me["id"] for a in DB["applies"])
    d = {k: v for k, v in f.items() if k != "members"}
    d["familycount"] = len(f["members"])
    d["isAddFamily"] = 1 if me["id"] in f["members"] else 0 if applied else 2
    return d


def dynamic(d):
    u = user_by_id(d["uid"])
    return dict(d, nickname=u["nickname"], pic=u["pic"])


def km(a, b):
    la1, la2 = math.radians(a["lat"]), math.radians(b["lat"])
    h = (math.sin((la2 - la1) / 2) ** 2
         + math.cos(la1) * math.cos(la2) * math.sin(math.radians(b["lon"] - a["lon"]) / 2) ** 2)
    return 12742 * math.asin(math.sqrt(h))


def notices(me, p):
    return ok({"list": DB["notices"]})


def is_enough(me, p):
    price = DB["prices"].get(p.get("type", ""))
    if price is None:
        return fail("类型错误")
    return ok() if me["diamond"] >= price else fail("钻石余额不足")


def match_setting(me, p):
    return ok(DB["match"])


def same_city_match(me, p):
    opt = next((o for o in DB["match"]["list"] if str(o["id"]) == p.get("matchNumId")), None)
    if opt is None:
        return fail("匹配人数不存在")
    text = p.get("textContent", "").strip()
    if not text:
        return fail("请输入邀约内容")
    found = [u["id"] for u in others(me) if u["city"] == me["city"]][:opt["num"]]
    DB["matches"].append({"uid": me["id"], "num": opt["num"], "text": text, "uids": found})
    return ok(None, "已为您匹配到%d位同城用户" % len(found))


def recommend(me, p):
    lo, hi = num(p.get("ageMin")), num(p.get("ageMax"))

    def wanted(u):
        for param, key in (("gender", "sex"), ("realAuthStatus", "isReal"),
                           ("cityCode", "citycode"), ("eduStatus", "edu")):
            if p.get(param) and str(u[key]) != p[param]:
                return False
        return (lo is None or u["age"] >= lo) and (hi is None or u["age"] <= hi)

    return ok(page([person(u) for u in others(me) if wanted(u)], p))


def nearby(me, p):
    if me.get("lat") is None:
        return ok([])
    found = [dict(person(u), distance=round(km(me, u), 1))
             for u in others(me) if u.get("lat") is not None]
    return ok(page(sorted(found, key=lambda u: u["distance"]), p))


def update_location(me, p):
    lon, lat = num(p.get("lon"), float), num(p.get("lat"), float)
    if lon is None or lat is None:
        return fail("位置参数错误")
    me["lon"], me["lat"] = lon, lat
    shi = p.get("shi", "").strip()
    if shi:
        me["city"] = shi
        for c in (c for prov in DB["cities"] for c in prov["citiesList"]):
            if c["city"] == shi:
                me["citycode"] = c["cityid"]
    return ok(None, "位置已更新")


def info(me, p):
    d = {k: me[k] for k in USER}
    d["follownum"] = sum(1 for a, b in DB["follows"] if a == me["id"])
    d["fansnum"] = sum(1 for a, b in DB["follows"] if b == me["id"])
    d["dynamicnum"] = sum(1 for x in DB["dynamics"] if x["uid"] == me["id"])
    return ok(d)


def cities(me, p):
    return ok({"list": DB["cities"]})


def family_list(me, p):
    shi = p.get("addrshi") or "0"
    fams = [f for f in DB["families"] if shi == "0" or str(f["cityid"]) == shi]
    if p.get("type") == "5":
        fams.sort(key=lambda f: -f["prestigenum"])
    else:
        fams.sort(key=lambda f: f["id"])
    return ok(page([family(f, me) for f in fams], p))


def my_join(me, p):
    f = next((f for f in DB["families"] if me["id"] in f["members"]), None)
    return ok(f and family(f, me))


def join(me, p):
    f = next((f for f in DB["families"] if str(f["id"]) == p.get("fid")), None)
    if f is None:
        return fail("家族不存在")
    if me["id"] in f["members"]:
        return fail("您已加入该家族")
    if any(a["fid"] == f["id"] and a["uid"] == me["id"] for a in DB["applies"]):
        return fail("您已提交过申请")
    DB["applies"].append({"fid": f["id"], "uid": me["id"], "reason": p.get("add_reason", "")})
    return ok(None, "申请已提交,请等待审核")


def hot(me, p):
    return ok(page([dynamic(d) for d in sorted(DB["dynamics"], key=lambda d: -d["likenum"])], p))


def follow(me, p):
    ids = {b for a, b in DB["follows"] if a == me["id"]}
    mine = sorted((d for d in DB["dynamics"] if d["uid"] in ids), key=lambda d: d["createtime"], reverse=True)
    return ok(page([dynamic(d) for d in mine], p))


ROUTES = {
    "api/message/list": notices,
    "api/diamond/isEnough": is_enough,
    "api/match/sameCitySetting": match_setting,
    "api/match/sameCityMatch": same_city_match,
    "api/user/recommendList": recommend,
    "api/user/nearbyList": nearby,
    "api/user/updateLocation": update_location,
    "api/user/info": info,
    "api/city/list": cities,
    "api/family/list": family_list,
    "api/family/myJoin": my_join,
    "api/family/join": join,
    "api/dynamic/hot": hot,
    "api/dynamic/follow": follow,
}


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        url = urlsplit(self.path)
        body = self.rfile.read(num(self.headers.get("Content-Length")) or 0).decode("utf-8", "replace")
        q = parse_qs(url.query, keep_blank_values=True)
        q.update(parse_qs(body, keep_blank_values=True))
        p = {k: v[0] for k, v in q.items()}
        route = ROUTES.get(url.path.lstrip("/"))
        if route is None:
            status, res = 404, {"code": 404, "msg": "not found"}
        else:
            with LOCK:
                token = p.get("token", "")
                me = next((u for u in DB["users"] if token and u["token"] == token), DB["users"][0])
                status, res = 200, route(me, p)
        out = json.dumps(res, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=utf-8")
        self.send_header("Content-Length", str(len(out)))
        self.end_headers()
        self.wfile.write(out)


if __name__ == "__main__":
    port = int(sys.argv[1]) if len(sys.argv) > 1 else 8765
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
