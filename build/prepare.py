#!/usr/bin/env python3
"""Build step before compiling the app (run by app/pom.xml at generate-sources):
1. mirrors src/main/java into app/target/src, less the sources not compiled yet (build/excluded/*.txt,
   one path a line, relative to src/main/java);
2. links the resources with Debian's aapt: src/main/res and the AARs' res/ (unpacked by the libs module)
   against the API 29 framework-res.apk, which makes com.snocko.goochat.R, the R classes of the AAR
   packages, and the binary resource package that Robolectric loads (test_config.properties)."""
import os, re, shutil, subprocess, sys, glob

root = os.path.abspath(os.path.join(os.path.dirname(__file__), ".."))
target = os.path.join(root, "app", "target")
src = os.path.join(root, "src", "main", "java")

# 1. sources
excluded = set()
for f in sorted(glob.glob(os.path.join(root, "build", "excluded", "*.txt"))):
    excluded.update(l.strip() for l in open(f) if l.strip() and not l.startswith("#"))
if os.environ.get("ALL_SOURCES"):  # a look at every source's errors at once (build/tools/allerrs.py)
    excluded = set()
out = os.path.join(target, "src")
wanted = set()
for d, _, files in os.walk(src):
    for n in files:
        rel = os.path.relpath(os.path.join(d, n), src)
        if rel not in excluded and n.endswith((".kt", ".java")):
            wanted.add(rel)
for d, _, files in os.walk(out):
    for n in files:
        p = os.path.join(d, n)
        if os.path.relpath(p, out) not in wanted:
            os.remove(p)
for rel in wanted:
    s, t = os.path.join(src, rel), os.path.join(out, rel)
    if not os.path.exists(t) or os.path.getmtime(s) > os.path.getmtime(t) or os.path.getsize(s) != os.path.getsize(t):
        os.makedirs(os.path.dirname(t), exist_ok=True)
        shutil.copy2(s, t)
# the compilers see target/classes on their class path: no class of a file now left out may stay there
shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)
print(f"prepare: {len(wanted)} sources, {len(excluded)} left out")

# 2. resources
framework = "/usr/share/android-framework-res/framework-res.apk"
aars = os.path.join(root, "libs", "target", "aar")
res_dirs, packages, macros, lstar_styleables = [], [], {}, set()
clean = os.path.join(target, "aar-res")
shutil.rmtree(clean, ignore_errors=True)
for d in sorted(os.listdir(aars)):
    mf = os.path.join(aars, d, "AndroidManifest.xml")
    m = os.path.exists(mf) and re.search(r'package="([^"]+)"', open(mf).read())
    r = os.path.join(aars, d, "res")
    if not m or not os.path.isdir(r) or not os.listdir(r) or d == "androidx.media.media":
        continue  # androidx.media's notification layouts want core's older notification resources
    # aapt links against API 29: leave out the folders for newer platforms and the attributes
    # that API 29 doesn't know.
    c = os.path.join(clean, d)
    for sub in os.listdir(r):
        v = re.search(r"-v(\d+)", sub)
        if v and int(v.group(1)) > 29:
            continue
        shutil.copytree(os.path.join(r, sub), os.path.join(c, sub))
    for f in glob.glob(os.path.join(c, "*", "*.xml")):
        text = open(f, encoding="utf-8").read()
        new = text
        if "/layout" in f:
            new = new.replace('"@id/', '"@+id/')  # aapt wants an id declared before it is named
        if "/values" in f:
            # aapt2 forms that aapt doesn't read: <id>, <macro>, an attribute twice in one styleable
            for st in re.findall(r'<declare-styleable name="([^"]+)">(?:(?!</declare-styleable>).)*?<attr name="android:lStar"', new, flags=re.S):
                lstar_styleables.add(st)
            new = re.sub(r'\s*<(item|attr) name="android:lStar"[^>]*?(/>|>[^<]*</\1>)', "", new)
            new = re.sub(r"<id name=", '<item type="id" name=', new)
            new = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', new)
            new = re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', new)
            new = re.sub(r'(<style name="TextAppearance.Compat.Notification[^"]*")(\s*/?>)', r'\1 parent=""\2', new)
            new = re.sub(r'(<item type="id" name="[^"]+")\s*>\s*</id>', r"\1/>", new)
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', new):
                macros[name] = value
            new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", new)
            def dedupe(m):
                seen = set()
                def one(a):
                    if a.group(1) in seen:
                        return ""
                    seen.add(a.group(1))
                    return a.group(0)
                return re.sub(r'\s*<attr name="([^"]+)"(?:[^>]*/>|[^>]*>.*?</attr>)', one, m.group(0), flags=re.S)
            new = re.sub(r"<declare-styleable.*?</declare-styleable>", dedupe, new, flags=re.S)
        if new != text:
            open(f, "w", encoding="utf-8").write(new)
    res_dirs.append(c)
    if m.group(1) not in packages and m.group(1) != "com.snocko.goochat":
        packages.append(m.group(1))
for f in glob.glob(os.path.join(clean, "*", "*", "*.xml")):
    text = open(f, encoding="utf-8").read()
    new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
    if new != text:
        open(f, "w", encoding="utf-8").write(new)
gen = os.path.join(target, "generated-sources", "r")
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
       "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"), "-I", framework,
       "-J", gen, "-F", apk, "-S", os.path.join(root, "src", "main", "res")]
for r in res_dirs:
    cmd += ["-S", r]
cmd += ["--extra-packages", ":".join(packages)]
# the AARs' assets, then the app's, merged into one folder as the Android build merges them (e.g.
# libphonenumber's metadata, which its PhoneNumberUtil reads through the context's assets)
assets = os.path.join(target, "merged-assets")
shutil.rmtree(assets, ignore_errors=True)
for a in sorted(glob.glob(os.path.join(aars, "*", "assets"))) + [os.path.join(root, "src", "main", "assets")]:
    if os.path.isdir(a):
        shutil.copytree(a, assets, dirs_exist_ok=True)
if os.path.isdir(assets):
    cmd += ["-A", assets]
p = subprocess.run(cmd, capture_output=True, text=True)
if p.returncode:
    sys.stderr.write(p.stderr[-20000:])
    sys.exit(p.returncode)
# android:lStar (API 31) was left out of the styleables for aapt; put it back into the generated R
# arrays at its sorted place, so that the libraries' R.styleable.*_android_lStar fields exist.
LSTAR = 0x01010647
for f in glob.glob(os.path.join(gen, "**", "R.java"), recursive=True):
    text = open(f).read()
    for name in lstar_styleables:
        m = re.search(r"(public static final int\[\] %s = \{)([^}]*)(\};)" % name, text)
        if not m:
            continue
        ids = [int(x, 16) for x in re.findall(r"0x[0-9a-fA-F]+", m.group(2))]
        pos = sum(1 for i in ids if i < LSTAR)
        ids.insert(pos, LSTAR)
        text = text[:m.start(2)] + ", ".join("0x%08x" % i for i in ids) + text[m.end(2):]
        text = re.sub(r"(public static final int %s_\w+ = )(\d+);" % name,
                      lambda n: n.group(1) + str(int(n.group(2)) + (int(n.group(2)) >= pos)) + ";", text)
        text = text.replace(m.group(1), "public static final int %s_android_lStar = %d;\n        %s" % (name, pos, m.group(1)), 1)
    open(f, "w").write(text)
conf = os.path.join(target, "test-config", "com", "android", "tools")
os.makedirs(conf, exist_ok=True)
with open(os.path.join(conf, "test_config.properties"), "w") as f:
    f.write(f"android_resource_apk={apk}\nandroid_merged_manifest={os.path.join(root, 'src', 'main', 'AndroidManifest.xml')}\n"
            f"android_merged_assets={assets}\nandroid_custom_package=com.snocko.goochat\n")
print(f"prepare: resources linked with {len(res_dirs)} AAR res folders")
