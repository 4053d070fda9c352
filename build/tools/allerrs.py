#!/usr/bin/env python3
"""Compile every source at once (build/excluded ignored) and list the errors of some parts.
Usage (repo root): python3 build/tools/allerrs.py [part-prefix ...]   e.g. 09 12 ; log in app/target/allerrs.log"""
import re, subprocess, sys, os, collections
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from parts import part_of
root = os.getcwd(); src = os.path.join(root, "app", "target", "src") + "/"
log = os.path.join(root, "app", "target", "allerrs.log")
if "--no-compile" not in sys.argv:
    out = subprocess.run("mvn -o -B compile -pl app", shell=True, capture_output=True, text=True, cwd=root,
                         env=dict(os.environ, ALL_SOURCES="1")).stdout
    open(log, "w").write(out)
out = open(log).read()
want = [a for a in sys.argv[1:] if not a.startswith("--")]
errs = collections.OrderedDict(); per = collections.Counter(); unres = collections.Counter()
for l in out.splitlines():
    m = re.match(r"\[ERROR\] " + re.escape(src) + r"(\S+?\.(?:kt|java))[:\s]\s*(.*)", l)
    if not m: continue
    f, msg = m.groups(); p = part_of(f); per[p] += 1
    if want and not any(p.startswith(w) for w in want): continue
    errs.setdefault((f, msg), None)
    u = re.search(r"Unresolved reference '([^']+)'|cannot find symbol", msg)
    if u: unres[u.group(1) or "symbol"] += 1
for f, msg in errs: print(f, msg)
print("\nerrors per part (all):", sorted(per.items()))
print("files with errors (shown parts):", len({f for f, _ in errs}), " errors:", len(errs))
print("most unresolved:", unres.most_common(40))
