#!/bin/bash
# Usage: unpack-aars.sh TARGET_DIR
# Merges classes.jar and libs/*.jar of every TARGET_DIR/aars/*.aar into TARGET_DIR/classes
# (app/resources.py reads the AARs' resources from TARGET_DIR/aars itself).
set -euo pipefail
t=$1
rm -rf "$t/aar-tmp"
mkdir -p "$t/classes" "$t/aar-tmp"
for aar in "$t"/aars/*.aar; do
  d="$t/aar-tmp/$(basename "$aar" .aar)"
  unzip -qo "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    unzip -qo "$j" -d "$t/classes"
  done
done
python3 "$(dirname "$0")/jetify.py" "$t/classes"
rm -rf "$t/aar-tmp" "$t/classes/META-INF/versions" "$t/classes/module-info.class"
rm -f "$t/classes/META-INF/MANIFEST.MF" "$t"/classes/META-INF/*.{SF,RSA,DSA}
