#!/usr/bin/env python3
"""Rough reference closure of sources (paths under src/main/java): from the given root files, follow
imports, wildcard imports, qualified names and same-package simple names (comments and strings left
out). Usage (repo root): python3 build/tools/closure.py gochat/thai/app/presentation/splash/SplashActivity.kt > /tmp/keep.txt"""
import os, re, sys, collections
src = "src/main/java/"
files = {}
for d, _, fs in os.walk(src):
    for n in fs:
        if n.endswith((".kt", ".java")):
            p = os.path.join(d, n); files[os.path.relpath(p, src)] = open(p, errors="ignore").read()
pkg_of = {}; decl = collections.defaultdict(set)  # fqn -> files
bypkg = collections.defaultdict(dict)  # pkg -> simple -> files
for f, t in files.items():
    m = re.search(r"^\s*package\s+([\w.]+)", t, re.M); pk = m.group(1) if m else ""
    pkg_of[f] = pk
    names = set(re.findall(r"^(?:(?:public|private|internal|protected|abstract|open|final|data|sealed|enum|annotation|inline|value|fun|static|inner)\s+)*(?:class|interface|object|typealias)\s+(\w+)", t, re.M))
    names |= set(re.findall(r"^(?:public |private |internal |inline |suspend |const |@JvmName\S* )*(?:fun|val|var)\s+(?:<[^>]*>\s*)?(?:[\w.<>?, ]+\.)?(\w+)", t, re.M))
    names.add(os.path.splitext(os.path.basename(f))[0])
    for n in names:
        decl[pk + "." + n].add(f); bypkg[pk].setdefault(n, set()).add(f)
def refs(f):
    t = files[f]; out = set(); pk = pkg_of[f]
    t = re.sub(r"/\*.*?\*/", " ", t, flags=re.S); t = re.sub(r"//[^\n]*", " ", t); t = re.sub(r'"(?:[^"\\\n]|\\.)*"', '""', t)
    for imp in re.findall(r"^\s*import\s+(?:static\s+)?([\w.]+)", t, re.M):
        parts = imp.split(".")
        for i in range(len(parts), 0, -1):
            q = ".".join(parts[:i])
            if q in decl: out |= decl[q]; break
    words = set(re.findall(r"\b([A-Za-z_]\w*)\b", t))
    for w in words & set(bypkg[pk]): out |= bypkg[pk][w]
    for wp in re.findall(r"^\s*import\s+([\w.]+)\.\*", t, re.M):
        for w in words & set(bypkg.get(wp, {})): out |= bypkg[wp][w]
    for q in re.findall(r"\b((?:[a-z]\w*\.)+[A-Z]\w*)", t):
        if q in decl: out |= decl[q]
    out.discard(f); return out
roots = sys.argv[1:]
seen = set(roots); st = list(roots)
while st:
    f = st.pop()
    for r in refs(f):
        if r not in seen: seen.add(r); st.append(r)
for f in sorted(seen): print(f)
