#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): AAR classes onto the class path, resources through aapt1.

1. Unpacks each AAR's classes.jar and libs/*.jar into target/classes (test-only AARs into
   target/test-classes), keeping META-INF/*.kotlin_module.
2. Copies each AAR's res with the fixes aapt1 needs, and declares every layout id up front.
3. Links src/main/res, stubs/res and the AARs' res with aapt1 into target/resources.ap_, with the
   ids of the committed R.java pinned through a generated public.xml. aapt1 wants attr as type 1,
   while R.java has anim at 1 and attr at 3: the pins swap the two, and after linking the two type
   ids are swapped back in resources.arsc, in every compiled XML and in the generated R sources.
4. Checks every pinned value of R.java against the linked table, and writes Robolectric's
   com/android/tools/test_config.properties.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.selmero.chaxun"
MANIFEST = os.path.join(ROOT, "src/main/AndroidManifest.xml")
APP_R = os.path.join(ROOT, "src/main/java/com/selmero/chaxun/R.java")
OWN_RES = [os.path.join(ROOT, "src/main/res"), os.path.join(ROOT, "stubs/res")]
TEST_GROUPS = ("androidx.test.", "androidx.tracing.")
# A library anim pinned to type 3, so that after the swap anim is type 1 as in R.java.
ANIM_ANCHOR = "abc_fade_in"


def unpack_classes(aar, dest):
    with zipfile.ZipFile(aar) as z:
        jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
        for name in jars:
            tmp = os.path.join(TARGET, "aar-tmp.jar")
            with open(tmp, "wb") as f:
                f.write(z.read(name))
            with zipfile.ZipFile(tmp) as j:
                for entry in j.namelist():
                    if entry.endswith("/") or entry.endswith("module-info.class"):
                        continue
                    if entry.startswith("META-INF/") and not entry.endswith(".kotlin_module"):
                        continue
                    out = os.path.join(dest, entry)
                    os.makedirs(os.path.dirname(out), exist_ok=True)
                    with open(out, "wb") as f:
                        f.write(j.read(entry))
            os.remove(tmp)


def fix_values(text):
    text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
    # aapt1 rejects a format on an android: attr inside a declare-styleable.
    def strip_format(m):
        return re.sub(r'<attr\b[^>]*name="android:[^"]+"[^>]*>', lambda a: re.sub(r'\s+format="[^"]*"', "", a.group(0)), m.group(0))
    return re.sub(r"<declare-styleable.*?</declare-styleable>", strip_format, text, flags=re.S)


def unpack_aars():
    libs = []
    aar_dir = os.path.join(TARGET, "aars")
    for aar in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        if not aar.endswith(".aar"):
            continue
        path = os.path.join(aar_dir, aar)
        base = os.path.join(TARGET, "aar", aar[:-4])
        stamp = os.path.join(base, ".stamp")
        test_only = aar.startswith(TEST_GROUPS)
        classes = os.path.join(TARGET, "test-classes" if test_only else "classes")
        if not (os.path.exists(stamp) and os.path.getmtime(stamp) >= os.path.getmtime(path)
                and os.path.isdir(classes)):
            shutil.rmtree(base, ignore_errors=True)
            os.makedirs(base)
            with zipfile.ZipFile(path) as z:
                for entry in z.namelist():
                    if entry.startswith("res/") or entry in ("AndroidManifest.xml", "R.txt"):
                        z.extract(entry, base)
            for dirpath, _, files in os.walk(os.path.join(base, "res")):
                if os.path.basename(dirpath).startswith("values"):
                    for name in files:
                        p = os.path.join(dirpath, name)
                        with open(p, encoding="utf-8") as f:
                            text = f.read()
                        with open(p, "w", encoding="utf-8") as f:
                            f.write(fix_values(text))
            unpack_classes(path, classes)
            open(stamp, "w").close()
        if test_only:
            continue
        res = os.path.join(base, "res")
        rtxt = os.path.join(base, "R.txt")
        package = None
        with open(os.path.join(base, "AndroidManifest.xml"), encoding="utf-8") as f:
            m = re.search(r'package="([^"]+)"', f.read())
            package = m.group(1) if m else None
        has_r = os.path.exists(rtxt) and os.path.getsize(rtxt) > 0
        libs.append((res if os.path.isdir(res) and os.listdir(res) else None, package if has_r else None))
    return libs


def read_r(path):
    """(type, name) -> id of an R.java, styleables left out."""
    out = {}
    kind = None
    with open(path, encoding="utf-8") as f:
        for line in f:
            m = re.match(r"\s*public static final class (\w+)", line)
            if m:
                kind = m.group(1)
                continue
            m = re.match(r"\s*public static (?:final )?int (\w+)\s*=\s*(0x[0-9a-fA-F]+);", line)
            if m and kind != "styleable":
                out[(kind, m.group(1))] = int(m.group(2), 16)
    return out


def resource_names(res_dirs):
    """R field name -> resource name, for names with dots (styles)."""
    names = {}
    for res in res_dirs:
        for dirpath, _, files in os.walk(res):
            if not os.path.basename(dirpath).startswith("values"):
                continue
            for name in files:
                if name.endswith(".xml"):
                    with open(os.path.join(dirpath, name), encoding="utf-8", errors="replace") as f:
                        for n in re.findall(r'<style\s+name="([^"]+)"', f.read()):
                            names.setdefault(n.replace(".", "_"), n)
    return names


def swap_id(v):
    if v >> 16 == 0x7f01:
        return (v & 0xffff) | 0x7f030000
    if v >> 16 == 0x7f03:
        return (v & 0xffff) | 0x7f010000
    return v


def swap_value(buf, off):
    """Res_value at off: size(2) res0(1) dataType(1) data(4)."""
    data_type = buf[off + 3]
    if data_type in (0x01, 0x02, 0x07, 0x08):
        v = struct.unpack_from("<I", buf, off + 4)[0]
        struct.pack_into("<I", buf, off + 4, swap_id(v))


def swap_pool_strings(buf, pool, i, j):
    count, _, flags, strings_start = struct.unpack_from("<IIII", buf, pool + 8)
    utf8 = flags & 0x100
    header = struct.unpack_from("<H", buf, pool + 2)[0]
    offs = [struct.unpack_from("<I", buf, pool + header + 4 * k)[0] for k in (i, j)]
    spans = []
    for o in offs:
        start = pool + strings_start + o
        if utf8:
            n = buf[start]
            start += 2 if n & 0x80 else 1
            blen = buf[start]
            start += 2 if blen & 0x80 else 1
            spans.append((start, blen & 0x7f if not blen & 0x80 else None))
        else:
            n = struct.unpack_from("<H", buf, start)[0]
            spans.append((start + 2, 2 * n))
    (a, la), (b, lb) = spans
    if la is None or la != lb:
        raise SystemExit("type names to swap differ in length")
    buf[a:a + la], buf[b:b + lb] = bytes(buf[b:b + lb]), bytes(buf[a:a + la])


def swap_arsc(data):
    buf = bytearray(data)
    header = struct.unpack_from("<H", buf, 2)[0]
    off = header
    while off < len(buf):
        ctype, chead, csize = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0200:
            swap_package(buf, off, chead, csize)
        off += csize
    return bytes(buf)


def swap_package(buf, pkg, head, size):
    pkg_id = struct.unpack_from("<I", buf, pkg + 8)[0]
    type_strings = struct.unpack_from("<I", buf, pkg + 268)[0]
    if pkg_id == 0x7f:
        swap_pool_strings(buf, pkg + type_strings, 0, 2)
    off = pkg + head
    while off < pkg + size:
        ctype, chead, csize = struct.unpack_from("<HHI", buf, off)
        if ctype in (0x0201, 0x0202) and pkg_id == 0x7f:
            tid = buf[off + 8]
            buf[off + 8] = {1: 3, 3: 1}.get(tid, tid)
        if ctype == 0x0201:
            count, entries_start = struct.unpack_from("<II", buf, off + 12)
            for k in range(count):
                eo = struct.unpack_from("<I", buf, off + chead + 4 * k)[0]
                if eo == 0xffffffff:
                    continue
                e = off + entries_start + eo
                esize, eflags = struct.unpack_from("<HH", buf, e)
                if eflags & 0x0001:
                    parent, n = struct.unpack_from("<II", buf, e + 8)
                    struct.pack_into("<I", buf, e + 8, swap_id(parent))
                    m = e + esize
                    for _ in range(n):
                        name = struct.unpack_from("<I", buf, m)[0]
                        struct.pack_into("<I", buf, m, swap_id(name))
                        swap_value(buf, m + 4)
                        m += 12
                else:
                    swap_value(buf, e + esize)
        off += csize


def swap_xml(data):
    buf = bytearray(data)
    if len(buf) < 8 or struct.unpack_from("<H", buf, 0)[0] != 0x0003:
        return data
    off = struct.unpack_from("<H", buf, 2)[0]
    while off < len(buf):
        ctype, chead, csize = struct.unpack_from("<HHI", buf, off)
        if ctype == 0x0180:
            for k in range((csize - chead) // 4):
                p = off + chead + 4 * k
                struct.pack_into("<I", buf, p, swap_id(struct.unpack_from("<I", buf, p)[0]))
        elif ctype == 0x0102:
            ext = off + chead
            astart, asize, acount = struct.unpack_from("<HHH", buf, ext + 8)
            for k in range(acount):
                swap_value(buf, ext + astart + k * asize + 12)
        off += csize
    return bytes(buf)


def swap_apk(path):
    tmp = path + ".tmp"
    with zipfile.ZipFile(path) as src, zipfile.ZipFile(tmp, "w") as dst:
        for info in src.infolist():
            data = src.read(info)
            if info.filename == "resources.arsc":
                data = swap_arsc(data)
            elif info.filename.endswith(".xml"):
                data = swap_xml(data)
            dst.writestr(info, data)
    os.replace(tmp, path)


def swap_java(path):
    with open(path, encoding="utf-8") as f:
        text = f.read()
    text = re.sub(r"0x7f0([13])([0-9a-fA-F]{4})", lambda m: "0x7f0%s%s" % ("3" if m.group(1) == "1" else "1", m.group(2)), text)
    with open(path, "w", encoding="utf-8") as f:
        f.write(text)


def layout_ids(res_dirs):
    ids = set()
    for res in res_dirs:
        for dirpath, _, files in os.walk(res):
            if os.path.basename(dirpath).startswith("values"):
                continue
            for name in files:
                if name.endswith(".xml"):
                    with open(os.path.join(dirpath, name), encoding="utf-8", errors="replace") as f:
                        ids.update(re.findall(r'"@\+?id/([A-Za-z0-9_.]+)"', f.read()))
    return ids


def aapt(res_dirs, packages, java_dir, apk=None):
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", FRAMEWORK]
    for res in res_dirs:
        cmd += ["-S", res]
    if packages:
        cmd += ["--extra-packages", ":".join(packages)]
    cmd += ["-J", java_dir]
    if apk:
        cmd += ["-F", apk]
    subprocess.run(cmd, check=True, stdout=subprocess.DEVNULL)


def main():
    os.makedirs(os.path.join(TARGET, "classes"), exist_ok=True)
    os.makedirs(os.path.join(TARGET, "test-classes"), exist_ok=True)
    libs = unpack_aars()
    lib_res = [r for r, _ in libs if r]
    packages = sorted({p for _, p in libs if p and p != APP_PACKAGE} | {"com.xiaozhou.gremorelib"})
    own_res = [r for r in OWN_RES if os.path.isdir(r)]
    gen = os.path.join(TARGET, "generated-res")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(os.path.join(gen, "values"))
    with open(os.path.join(gen, "values", "ids.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for name in sorted(layout_ids(own_res + lib_res)):
            f.write('    <item type="id" name="%s"/>\n' % name)
        f.write("</resources>\n")
    res_dirs = own_res + [gen] + lib_res

    # Pass 1: which of R.java's resources the linked table holds.
    probe = os.path.join(TARGET, "r-probe")
    shutil.rmtree(probe, ignore_errors=True)
    os.makedirs(probe)
    aapt(res_dirs, [], probe)
    linked = read_r(os.path.join(probe, *APP_PACKAGE.split("."), "R.java"))
    pinned = {k: v for k, v in read_r(APP_R).items() if k in linked}
    names = resource_names(res_dirs)
    with open(os.path.join(gen, "values", "public.xml"), "w", encoding="utf-8") as f:
        f.write("<resources>\n")
        for (kind, name), value in sorted(pinned.items(), key=lambda kv: kv[1]):
            f.write('    <public type="%s" name="%s" id="0x%08x"/>\n' % (kind, names.get(name, name) if kind == "style" else name, swap_id(value)))
        if ("anim", ANIM_ANCHOR) in linked:
            f.write('    <public type="anim" name="%s" id="0x7f030000"/>\n' % ANIM_ANCHOR)
        f.write("</resources>\n")

    # Pass 2: the real link, then the type swap.
    java_out = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(java_out, ignore_errors=True)
    os.makedirs(java_out)
    apk = os.path.join(TARGET, "resources.ap_")
    aapt(res_dirs, packages, java_out, apk)
    swap_apk(apk)
    for dirpath, _, files in os.walk(java_out):
        for name in files:
            swap_java(os.path.join(dirpath, name))
    app_r = os.path.join(java_out, *APP_PACKAGE.split("."), "R.java")
    final = read_r(app_r)
    wrong = ["%s.%s" % k for k, v in pinned.items() if final.get(k) != v]
    if wrong:
        raise SystemExit("R.java ids not kept: " + ", ".join(sorted(wrong)[:20]))
    os.remove(app_r)  # the committed R.java is the app's R

    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w", encoding="utf-8") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % apk)
        f.write("android_custom_package=%s\n" % APP_PACKAGE)


if __name__ == "__main__":
    main()
