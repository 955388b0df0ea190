#!/bin/bash
# Unpacks every AAR copied to $1/aar-files into $1/aars/<name>/ and gathers the classes of each
# (classes.jar and libs/*.jar) into $1/classes, this module's output.
set -e
target="$1"
rm -rf "$target/aars" "$target/classes"
mkdir -p "$target/aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  name=$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$target/aars/$name"
  # aapt 1 knows no <id> tag (newer AARs use it): write those as <item type="id">.
  [ -d "$target/aars/$name/res/values" ] && sed -i 's#<id name=\("[^"]*"\)\s*/>#<item type="id" name=\1 />#g' "$target/aars/$name/res/values/"*.xml
  for jar in "$target/aars/$name/classes.jar" "$target/aars/$name"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes" -x 'META-INF/*' || true
  done
done
