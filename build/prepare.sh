#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml): copies the app's sources into target/app-src, less the
# files that stay out of the build (README.md says why); unpacks each AAR's classes onto the main or
# test class path; compiles the AARs' and the app's resources and links them with aapt2 into
# target/resources.ap_ and the R classes; tells Robolectric where that resource package is.
set -euo pipefail
T=target
rm -rf "$T/app-src" "$T/aar-x" "$T/res-c"
mkdir -p "$T/app-src" "$T/aar-x" "$T/res-c" "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
cp -r src/main/java/. "$T/app-src/"
for f in androidx/compose/animation/core/a_2.kt androidx/compose/foundation/Dispatching*.kt \
         androidx/compose/foundation/gestures androidx/compose/runtime/MovableContentState.kt \
         androidx/compose/ui/text/d_2.kt androidx/compose/material3/carousel/a_2.kt; do
  rm -rf "$T/app-src/"$f
done

res=() pkgs=()
unpack() { # unpack AAR DEST
  local name dir
  name=$(basename "$1" .aar)
  dir="$T/aar-x/$name"
  mkdir -p "$dir"
  unzip -q -o "$1" -d "$dir"
  if [ -f "$dir/classes.jar" ]; then unzip -q -o "$dir/classes.jar" -d "$2"; fi
  for j in "$dir"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$2"; fi
  done
  if [ "$2" = "$T/classes" ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
    aapt2 compile --dir "$dir/res" -o "$T/res-c/$name.zip"
    res+=(-R "$T/res-c/$name.zip")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
}
for a in "$T"/aars/main/*.aar; do unpack "$a" "$T/classes"; done
for a in "$T"/aars/all/*.aar; do
  if [ ! -f "$T/aars/main/$(basename "$a")" ]; then unpack "$a" "$T/test-classes"; fi
done
for d in "$T/classes" "$T/test-classes"; do
  rm -rf "$d/META-INF/MANIFEST.MF" "$d/META-INF/versions" "$d/module-info.class"
done

aapt2 compile --dir src/main/res -o "$T/res-c/app.zip"
aapt2 link -o "$T/resources.ap_" -I "$T/tools/android-all.jar" --manifest src/main/AndroidManifest.xml \
  --min-sdk-version 26 --target-sdk-version 34 --auto-add-overlay --java "$T/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" "${res[@]}" -R "$T/res-c/app.zip"
echo "android_resource_apk=$(pwd)/$T/resources.ap_" > "$T/test-classes/com/android/tools/test_config.properties"
