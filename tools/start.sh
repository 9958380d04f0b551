#!/bin/bash
# Starts the app in its host (Robolectric, SDK 35) with the backend stand-in on 127.0.0.1.
# Steps come from standard input, one per line (README, "Start the app"): tap KEY | longtap KEY | type KEY TEXT |
# enter KEY | wheel KEY VALUE | allow | deny | back | rotate | restart | show; KEY#N is KEY's N-th match.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q -DskipTests test-compile >&2 </dev/null
exec java --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false -Dmaven.repo.local="$HOME/.m2/repository" \
  -cp "target/test-classes:target/classes:$(cat target/cp-test.txt)" start.StartApp
