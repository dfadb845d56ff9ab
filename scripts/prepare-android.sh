#!/usr/bin/env bash
# Android build steps that Maven has no plugin for, run by the pom in generate-sources:
# unpack the support library AARs (classes onto the class path, res for aapt), generate R with
# Debian's aapt and the AIDL interfaces with Debian's aidl, and write Robolectric's test config.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/test-classes/com/android/tools $T/generated-sources/r $T/generated-sources/aidl

res_args=()
packages=()
for aar in $T/aar-files/*.aar; do
  [ -e "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "../../aar-files/$name.aar")
  fi
  # androidx.test AARs are test-only (Robolectric's monitor); the rest is the app's support library
  case "$name" in
    androidx.test*) dest=$T/test-classes ;;
    *) dest=$T/classes ;;
  esac
  if [ -f "$dir/classes.jar" ] && [ ! -f "$dir/.unpacked" ]; then
    (cd "$dest" && jar xf "$OLDPWD/$dir/classes.jar") && rm -rf "$dest/META-INF/MANIFEST.MF" && touch "$dir/.unpacked"
  fi
  if [ "$dest" = "$T/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done

extra=$(IFS=:; echo "${packages[*]:-}")
aapt package -f -m --auto-add-overlay -M AndroidManifest.xml -S res "${res_args[@]}" \
  -I "$FRAMEWORK" -J $T/generated-sources/r ${extra:+--extra-packages "$extra"} -F $T/resources.ap_
# the project keeps its own Manifest.java (permission names)
find $T/generated-sources/r -name Manifest.java -delete

for root in src/main/aidl stubs; do
  [ -d "$root" ] || continue
  find "$root" -name '*.aidl' | while read -r f; do
    grep -q '^\s*parcelable\s' "$f" && ! grep -q 'interface\s' "$f" && continue
    aidl -I"$root" -Isrc/main/aidl -Istubs -o$T/generated-sources/aidl "$f"
  done
done

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/AndroidManifest.xml
android_custom_package=com.sec.print.smartuxmobile
PROPS
