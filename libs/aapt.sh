#!/usr/bin/env bash
# Makes R for the app and for every library package (aapt writes the full R into each), and the resource apk
# that Robolectric loads. Run by the app build in generate-sources, after libs/ has laid out the libraries.
# $1: the build folder (target by default).
set -eo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}
mkdir -p "$out/generated-sources/r"
args=()
for d in libs/target/res/*/; do args+=(-S "$d"); done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -A src/main/assets -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$(cat libs/target/packages.txt)" -F "$out/resources.apk" 2>&1 | { grep -v 'libpng warning' || true; }
