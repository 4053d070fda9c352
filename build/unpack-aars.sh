#!/usr/bin/env bash
# Unpacks each AAR that Maven copied to libs/target/aar-files into libs/target/aar/NAME/ (its res/
# and manifest serve build/aapt.sh), and puts its classes.jar and libs/*.jar into libs/target/classes.
set -euo pipefail
t=$1
mkdir -p "$t/aar" "$t/classes"
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d="$t/aar/$n"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d"; mkdir -p "$d"; unzip -qo "$f" -d "$d"; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$t/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
done
exit 0
