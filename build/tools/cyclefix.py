#!/usr/bin/env python3
"""Cycle-aware fixpoint: compile; leave out error files NOT in the keep set (closure of roots); stop when
only keep-set files error (print them) or the build passes. Usage (repo root, lists emptied first to start from all sources):
python3 build/tools/cyclefix.py /tmp/keep.txt [maxrounds]; never commit the lists it writes."""
import re, subprocess, sys, os, time
sys.path.insert(0, "build/tools")
from parts import part_of
root = os.getcwd(); srcdir = os.path.join(root, "app", "target", "src") + "/"
keep = set(open(sys.argv[1]).read().split()); maxr = int(sys.argv[2]) if len(sys.argv) > 2 else 30
for rnd in range(maxr):
    t = time.time()
    out = subprocess.run("mvn -o -B compile -pl app", shell=True, capture_output=True, text=True, cwd=root).stdout
    open("app/target/cyclefix_last.log", "w").write(out)
    if "BUILD SUCCESS" in out: print(f"round {rnd}: BUILD SUCCESS"); break
    bad = set(re.findall(r"^\[ERROR\] " + re.escape(srcdir) + r"([^\s:]+\.(?:kt|java))[:\s]", out, re.M))
    drop = {b for b in bad if b not in keep}; stay = bad - drop
    print(f"round {rnd}: {len(bad)} error files, {len(stay)} in keep set ({time.time()-t:.0f}s)", flush=True)
    if not drop:
        for s in sorted(stay): print("  KEEP-ERR", s)
        break
    for p in {part_of(b) for b in drop}:
        f = f"build/excluded/{p}.txt"
        cur = set(l.strip() for l in open(f) if l.strip()) if os.path.exists(f) else set()
        cur |= {b for b in drop if part_of(b) == p}
        open(f, "w").write("\n".join(sorted(cur)) + "\n")
