#!/bin/bash
# Developer check: compiles every source (app, stubs/sdk, generated R) with nothing excluded and prints
# javac's errors. Needs one `mvn generate-sources` run first (class path files under target/).
cd "$(dirname "$0")/.."
out=$(mktemp -d)
find src/main/java stubs/sdk target/generated-sources/r -name '*.java' 2>/dev/null > "$out/files"
javac -nowarn -encoding UTF-8 -Xmaxerrs 100000 -proc:none -d "$out/classes" \
  -cp "$(cat target/cp-compile.txt):target/classes" @"$out/files" 2>&1 | grep -v '^Note:'
rm -rf "$out"
