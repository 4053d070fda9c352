#!/usr/bin/env python3
"""Flatten libs/deps.txt (G:A:V lines) into libs/pom.xml: every transitive artifact at its highest
version in the graph, each with its real type (POM packaging), with exclusions *:* so that Maven's
jar/aar type mix-ups in AndroidX POMs don't matter. Run from the repo root: python3 build/tools/flatten.py"""
import re, subprocess, os, sys
M2 = os.path.expanduser("~/.m2/repository")
top = [l.strip() for l in open("libs/deps.txt") if l.strip() and not l.startswith("#")]
managed = [l.strip() for l in open("build/tools/managed.txt") if l.strip()]
import functools
@functools.lru_cache(None)
def packaging(g, a, v):
    p = f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    if not os.path.exists(p):
        subprocess.run(["mvn", "-q", "-B", "dependency:get", f"-Dartifact={g}:{a}:{v}:pom", "-Dtransitive=false"], capture_output=True)
    try:
        m = re.search(r"<packaging>([^<]+)</packaging>", open(p).read())
    except FileNotFoundError:
        m = None
    pk = m.group(1) if m else "jar"
    if pk == "jar":
        base = f"https://repo.maven.apache.org/maven2/{g.replace('.', '/')}/{a}/{v}/{a}-{v}"
        jar = subprocess.run(["curl", "-sfI", "-m", "20", base + ".jar"], capture_output=True).returncode == 0
        if not jar and subprocess.run(["curl", "-sfI", "-m", "20", base + ".aar"], capture_output=True).returncode == 0:
            pk = "aar"
    return pk
def vkey(v):
    return [int(p) if p.isdigit() else -1 for p in re.split(r"[.\-]", v)]
os.makedirs("/tmp/flat", exist_ok=True)
for it in range(100):
    ds = "\n".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{packaging(g,a,v) if packaging(g,a,v)=='aar' else 'jar'}</type></dependency>" for g, a, v in (l.split(":") for l in top))
    ms = "\n".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version></dependency><dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type></dependency>" for g, a, v in (l.split(":") for l in managed))
    open("/tmp/flat/pom.xml", "w").write(f"""<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>flat</artifactId><version>1</version>
<dependencyManagement><dependencies>{ms}</dependencies></dependencyManagement><dependencies>{ds}</dependencies></project>""")
    out = subprocess.run("cd /tmp/flat && mvn -B org.apache.maven.plugins:maven-dependency-plugin:3.6.1:tree -Dverbose -DoutputFile=/tmp/flat/tree.txt", shell=True, capture_output=True, text=True).stdout
    if "BUILD SUCCESS" in out:
        break
    m = re.search(r"No versions available for ([\w.\-]+):([\w.\-]+):(\w+):\[([^\],]+)", out)
    c = re.search(r"Could not resolve version conflict among \[(.*)\] -> \[Help", out)
    if m:
        g, a, t, v = m.groups()
    elif c:
        last = [ch.split(" -> ")[-1] for ch in c.group(1).split(", ")]
        g, a = last[0].split(":")[:2]
        v = max((x.split(":")[3].strip("[]").split(",")[0] for x in last), key=vkey)
    else:
        print(out[-3000:]); sys.exit(1)
    e = f"{g}:{a}:{v}"
    if e in managed:
        print("stuck on", e); print(out[-3000:]); sys.exit(1)
    print("manage", e)
    managed = [x for x in managed if not x.startswith(f"{g}:{a}:")] + [e]
    open("build/tools/managed.txt", "w").write("\n".join(sorted(managed)) + "\n")
best = {}
for line in open("/tmp/flat/tree.txt"):
    for g, a, t, v in re.findall(r"([\w.\-]+):([\w.\-]+):(jar|aar|bundle|pom):([\w.\-]+):(?:compile|runtime)", line):
        if (g, a) not in best or vkey(v) > vkey(best[(g, a)]):
            best[(g, a)] = v
    for g, a, v in re.findall(r"([\w.\-]+):([\w.\-]+):\w+:[\w.\-]+:\w+ - omitted for conflict with ([\w.\-]+)", line):
        if vkey(v) > vkey(best.get((g, a), "0")):
            best[(g, a)] = v
for l in top:  # the top list wins
    g, a, v = l.split(":"); best[(g, a)] = v
lines = []
for (g, a), v in sorted(best.items()):
    if g == "x": continue
    p = packaging(g, a, v)
    # org.json is Android's own; runtime-desktop is the desktop twin of androidx.compose.runtime (koin-compose-jvm's pull)
    if p == "pom" or (g, a) in (("org.json", "json"), ("org.jetbrains.compose.runtime", "runtime-desktop")): continue
    t = "<type>aar</type>" if p == "aar" else ""
    lines.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
pom = open("libs/pom.xml").read()
pom = re.sub(r"(  <dependencies>\n).*?(  </dependencies>)", lambda m: m.group(1) + "\n".join(lines) + "\n" + m.group(2), pom, flags=re.S)
open("libs/pom.xml", "w").write(pom)
print(len(lines), "artifacts")
