#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/aar and target/aar-test, puts their classes on the
# class paths (target/classes, target/test-classes), and links the app's and the AARs' resources with
# Debian's aapt into target/resources.ap_ and the R classes under target/generated-sources/r.
# Usage: aapt.sh FRAMEWORK_RES_APK (run from the project's root).
set -euo pipefail
t=target
rm -rf "$t/aar-x"
mkdir -p "$t/aar-x" "$t/classes" "$t/test-classes" "$t/generated-sources/r"
res=()
packages=()
for kind in aar aar-test; do
  out=$t/classes
  [ "$kind" = aar-test ] && out=$t/test-classes
  for aar in "$t/$kind"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$t/aar-x/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$kind" = aar ] || continue
    if [ -d "$dir/res" ]; then
      # aapt 1 rejects two forms that aapt2 takes.
      find "$dir/res" -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
      res+=(-S "$dir/res")
    fi
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  done
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" \
  -S src/main/res "${res[@]}" -A src/main/assets -J "$t/generated-sources/r" \
  -F "$t/resources.ap_" --extra-packages "$extra"
