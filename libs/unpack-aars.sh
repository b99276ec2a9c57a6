#!/bin/bash
# Usage: unpack-aars.sh TARGET_DIR
# Merges classes.jar and libs/*.jar of every TARGET_DIR/aars/*.aar into
# TARGET_DIR/classes; copies each non-empty res/ to
# TARGET_DIR/aar-res/<artifactId>/res and lists "<artifactId> <package>" in
# aar-res/packages.txt; lists every AAR's manifest package in aar-res/all-packages.txt.
set -euo pipefail
t=$1
rm -rf "$t/aar-res" "$t/aar-tmp"
mkdir -p "$t/classes" "$t/aar-res" "$t/aar-tmp"
: > "$t/aar-res/packages.txt"
: > "$t/aar-res/all-packages.txt"
for aar in "$t"/aars/*.aar; do
  a=$(basename "$aar" .aar)
  d="$t/aar-tmp/$a"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$t/classes"
  done
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  echo "$pkg" >> "$t/aar-res/all-packages.txt"
  if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    mkdir -p "$t/aar-res/$a"
    cp -r "$d/res" "$t/aar-res/$a/"
    echo "$a $pkg" >> "$t/aar-res/packages.txt"
  fi
done
rm -rf "$t/aar-tmp" "$t/classes/META-INF/versions" "$t/classes/module-info.class"
rm -f "$t/classes/META-INF/MANIFEST.MF" "$t"/classes/META-INF/*.{SF,RSA,DSA}
