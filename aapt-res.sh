#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, phase generate-sources) after
# dependency:copy-dependencies has copied the AARs to target/aar-files/{main,test}/.
#  1. unpacks each AAR to target/aars/{main,test}/<group path>/<artifact>/<version>/
#  2. unzips its classes.jar (and libs/*.jar) into target/classes
#     (test-only AARs into target/test-classes): Maven puts no AAR on a class path
#  3. runs aapt once over src/main/res + stubs/*/res + the res/ of every app AAR
#     -> target/resources.ap_ (read by Robolectric, see test_config.properties),
#     and writes R.java for the app package and, via --extra-packages, for each
#     AAR package whose classes use an R class (AARs ship without their R).
# Needs Debian's aapt and android-framework-res (and unzip):
#   apt-get update && apt-get install -y aapt android-framework-res unzip
set -euo pipefail
cd "$(dirname "$0")"

TARGET=target
AAR_FILES=$TARGET/aar-files
AARS=$TARGET/aars
GEN=$TARGET/generated-sources/r
APK=$TARGET/resources.ap_
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}

if ! command -v aapt >/dev/null 2>&1 || [ ! -f "$FRAMEWORK" ]; then
  echo "aapt-res.sh: needs aapt and $FRAMEWORK: apt-get install -y aapt android-framework-res" >&2
  exit 1
fi

rm -rf "$AARS" "$GEN"
mkdir -p "$AARS" "$GEN" "$TARGET/classes" "$TARGET/test-classes"

res_args=(-S src/main/res)   # first -S wins: the app's resources override the libraries'
pkgs=()
# the stand-ins in stubs/ (folder:package): their res/ follows the app's, and each gets its R
for stub in yang-base:com.yang.base pickerview:com.bigkoo.pickerview picture-selector:com.luck.picture.lib; do
  if [ -d "stubs/${stub%%:*}/res" ]; then res_args+=(-S "stubs/${stub%%:*}/res"); pkgs+=("${stub#*:}"); fi
done
for kind in main test; do
  [ -d "$AAR_FILES/$kind" ] || continue
  if [ $kind = main ]; then classes=$TARGET/classes; else classes=$TARGET/test-classes; fi
  while IFS= read -r aar; do
    dir=$AARS/$kind/$(dirname "${aar#"$AAR_FILES/$kind/"}")
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
    done
    if [ $kind = test ] || [ ! -f "$dir/AndroidManifest.xml" ]; then continue; fi
    pkg=$(tr '\n' ' ' < "$dir/AndroidManifest.xml" |
          sed -n 's/.*<manifest[^>]*[[:space:]]package="\([^"]*\)".*/\1/p')
    # an R class for this package only if the AAR's classes use one (<pkg>/R$...)
    if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] &&
       unzip -p "$dir/classes.jar" '*.class' | grep -aF "${pkg//.//}/R\$" >/dev/null; then
      pkgs+=("$pkg")
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then res_args+=(-S "$dir/res"); fi
  done < <(find "$AAR_FILES/$kind" -name '*.aar' | sort)
done

extra=()
if [ ${#pkgs[@]} -gt 0 ]; then extra=(--extra-packages "$(IFS=:; echo "${pkgs[*]}")"); fi
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi

aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I "$FRAMEWORK" \
  "${res_args[@]}" "${assets[@]}" "${extra[@]}" \
  -J "$GEN" \
  -F "$APK"

# aapt writes a Manifest.java beside each R.java because the manifest declares a permission;
# the app keeps its own src/main/java/com/pelronix/teabusiness/Manifest.java
find "$GEN" -name Manifest.java -delete

# BuildConfig, as an Android build writes it: DEBUG is true only in a debug build (APP_DEBUG=true)
mkdir -p "$GEN/com/pelronix/teabusiness"
printf 'package com.pelronix.teabusiness;\n\npublic final class BuildConfig {\n    public static final boolean DEBUG = %s;\n}\n' \
  "${APP_DEBUG:-false}" > "$GEN/com/pelronix/teabusiness/BuildConfig.java"
