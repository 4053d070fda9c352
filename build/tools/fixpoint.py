#!/usr/bin/env python3
"""Grow/shrink the build: compile app, move each source file with an error into build/excluded/<part>.txt,
repeat until the compile passes. Usage (repo root): python3 build/tools/fixpoint.py [maxrounds]"""
import re, subprocess, sys, os, time
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
from parts import part_of
root = os.getcwd()
srcdir = os.path.join(root, "app", "target", "src") + "/"
maxr = int(sys.argv[1]) if len(sys.argv) > 1 else 60
for rnd in range(maxr):
    t = time.time()
    out = subprocess.run("mvn -o -B compile -pl app", shell=True, capture_output=True, text=True, cwd=root).stdout
    open(os.path.join(root, "app", "target", "fixpoint_last.log"), "w").write(out)
    if "BUILD SUCCESS" in out:
        print(f"round {rnd}: BUILD SUCCESS ({time.time()-t:.0f}s)", flush=True); break
    bad = set(re.findall(r"^\[ERROR\] " + re.escape(srcdir) + r"([^\s:]+\.(?:kt|java))[:\s]", out, re.M))
    bad |= set(re.findall(re.escape(srcdir) + r"([^\s:]+\.(?:kt|java))", "\n".join(l for l in out.splitlines() if "FileAnalysisException" in l or "While analysing" in l)))
    if not bad:
        print(f"round {rnd}: no file named in errors; see app/target/fixpoint_last.log", flush=True); break
    parts = {}
    for b in bad:
        parts.setdefault(part_of(b), []).append(b)
    for p, fs in parts.items():
        f = os.path.join(root, "build", "excluded", p + ".txt")
        cur = set(l.strip() for l in open(f) if l.strip()) if os.path.exists(f) else set()
        cur |= set(fs)
        open(f, "w").write("\n".join(sorted(cur)) + "\n")
    print(f"round {rnd}: excluded {len(bad)} more ({time.time()-t:.0f}s)", flush=True)
