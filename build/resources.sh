#!/usr/bin/env bash
# Android resources for the Maven build, run by exec-maven-plugin in generate-sources.
# Unpacks each AAR that maven-dependency-plugin copied to target/aar-files, puts its classes on the class path (target/classes), mends its res/ for Debian's aapt
# (<id name="x"/> becomes <item type="id" name="x"/>), then links the app's and the AARs' resources:
# R.java for com.zhanglaosan.huihua and every library package, and target/resources.ap_ for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/aar-res"
res_args=(-S src/main/res)
pkgs=()
for f in "$T"/aar-files/*.aar; do
  n=$(basename "$f" .aar)
  d="$T/aar/$n/"
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then rm -rf "$d" && mkdir -p "$d" && unzip -qo "$f" -d "$d"; fi
  for j in "$d"classes.jar "$d"libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    rm -rf "$T/aar-res/$n" && cp -r "$d/res" "$T/aar-res/$n"
    find "$T/aar-res/$n" -path '*/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    res_args+=(-S "$T/aar-res/$n")
  fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2 || true)
  [ -n "$p" ] && pkgs+=("$p")
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml \
  "${res_args[@]}" -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -F "$T/resources.ap_"
