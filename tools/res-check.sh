#!/bin/bash
# Developer check: compiles src/main/res and stubs/res with aapt2 and links them with the libraries'
# resources compiled by the last build; prints aapt2's errors (nothing on success).
cd "$(dirname "$0")/.."
out=$(mktemp -d)
args=()
for z in $(ls target/aapt/flat/ | sort -n); do
  pkg=${z#*-}; pkg=${pkg%.zip}
  [ "$z" = app.zip ] || [ -d "stubs/res/$pkg" ] || args+=(-R "target/aapt/flat/$z")
done
for d in stubs/res/*/; do
  [ -d "$d" ] || continue
  aapt2 compile --dir "$d" -o "$out/$(basename "$d").zip" && args+=(-R "$out/$(basename "$d").zip")
done
aapt2 compile --dir src/main/res -o "$out/app.zip" && args+=(-R "$out/app.zip")
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --auto-add-overlay --no-version-vectors --min-sdk-version 21 --target-sdk-version 34 \
  --stable-ids target/aapt/stable-ids.txt -o "$out/out.ap_" "${args[@]}"
rm -rf "$out"
