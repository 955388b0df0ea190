#!/bin/bash
# Starts the backend stand-in and the app under Robolectric (MallApplication, then SplashActivity),
# lets app time pass and prints what each screen shows. Usage: tools/start.sh [seconds]
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -Dstyle.color=never test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false -Dstart.seconds="${1:-5}" \
  -Dsurefire.printSummary=false -DtrimStackTrace=false | grep -v '^\[Robolectric\] WARN' || true
