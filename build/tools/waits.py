#!/usr/bin/env python3
"""Switch on the Koin definitions in src/main/java/di/*.kt that are commented out with "// waits: A, B"
once every class they wait on is compiled (app/target/classes). Run after a successful compile, then
compile again; a line that still fails goes back by hand. Usage (repo root): python3 build/tools/waits.py"""
import re, glob, os
classes = "app/target/classes/"
def built(fq):
    return os.path.exists(classes + fq.replace(".", "/") + ".class")
n = 0
for f in glob.glob("src/main/java/di/*.kt") + ["src/main/java/app/di/NetworkModule.kt"]:
    out = []
    for l in open(f):
        m = re.match(r"^(\s*)// (.+?)\s+// waits: (.*)$", l.rstrip("\n"))
        if m:
            names = [w.split(" (")[0].strip() for w in m.group(3).split(", ")]
            if names and all(re.match(r"^[\w.]+$", x) and built(x) for x in names):
                l = f"{m.group(1)}{m.group(2)}\n"; n += 1
        out.append(l)
    open(f, "w").write("".join(out))
print(f"switched on {n} definitions")
