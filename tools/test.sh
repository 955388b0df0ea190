#!/bin/bash
# Installs what the machine lacks (Debian's aapt and framework-res, unzip), then builds the app and
# runs its tests under Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ] || ! command -v unzip >/dev/null; then
  apt-get update
  apt-get install -y aapt android-framework-res unzip
fi
mvn -B test "$@"
