#!/bin/bash
# Runs Debian's aapt over the app's resources and every unpacked AAR's resources (the app's first,
# so that they win): writes the R classes of com.gr.hj, com.gr.widget and each library package to
# $OUT/generated-sources/r, and the resource apk that Robolectric reads to $OUT/resources.ap_.
# Usage: aapt.sh <project root> <app target dir> <android-libs target dir> <framework-res.apk>
set -e
root="$1"; out="$2"; libs="$3"; framework="$4"
rm -rf "$out/generated-sources/r"
mkdir -p "$out/generated-sources/r" "$root/src/main/assets"
res=(-S "$root/src/main/res")
packages="com.gr.widget"
for dir in "$libs"/aars/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$package" ] && packages="$packages:$package"
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -A "$root/src/main/assets" "${res[@]}" \
  -I "$framework" -J "$out/generated-sources/r" -F "$out/resources.ap_" \
  --extra-packages "$packages"
