#!/usr/bin/env bash
# Compiles the app's and every unpacked AAR's resources with aapt2 and links them against the
# Android framework-res.apk, producing:
#   target/generated-sources/aapt2/<pkg>/R.java   for the app package and every library package (same ids)
#   target/aapt2/resources.ap_                    the linked resources apk (Robolectric binary resources)
#   target/generated-test-resources/aapt2/com/android/tools/test_config.properties  (read by Robolectric)
# Usage: aapt2.sh <module basedir> <module build directory>
set -euo pipefail
BASEDIR=$(cd "$1" && pwd)
TARGET=$(mkdir -p "$2" && cd "$2" && pwd)
AAPT2=${AAPT2:-aapt2}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
RES=$BASEDIR/src/main/res
AARS=$TARGET/aars
OUT=$TARGET/aapt2
RJAVA=$TARGET/generated-sources/aapt2
TESTCFG=$TARGET/generated-test-resources/aapt2/com/android/tools

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found (Debian: apt-get install aapt)" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found (Debian: apt-get install android-framework-res)" >&2; exit 1; }

rm -rf "$OUT" "$RJAVA" "$TESTCFG"
mkdir -p "$OUT/flat" "$OUT/assets" "$RJAVA" "$TESTCFG"

app_pkg=$(tr '\n' ' ' < "$MANIFEST" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')

# Overlay order: later -R wins. Libraries first (the ones most depended upon first), the app last.
order() {
  for d in "$AARS"/*/; do
    n=$(basename "$d")
    case "$n" in
      core-[0-9]*|annotation*|collection*)     p=1 ;;
      appcompat-resources-*)                   p=7 ;;
      appcompat-[0-9]*)                        p=8 ;;
      material-*)                              p=9 ;;
      *)                                       p=5 ;;
    esac
    echo "$p $n"
  done | sort -k1,1n -k2,2 | cut -d' ' -f2
}

overlays=()
pkgs=()
for n in $(order); do
  d=$AARS/$n
  # an R class is needed only for a library whose R.txt lists resources (an AAR without R.txt: keep it, to be safe)
  if [ -f "$d/AndroidManifest.xml" ] && { [ ! -f "$d/R.txt" ] || [ -s "$d/R.txt" ]; }; then
    pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
    [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && pkgs+=("$pkg")
  fi
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    "$AAPT2" compile --dir "$d/res" -o "$OUT/flat/$n.zip"
    overlays+=(-R "$OUT/flat/$n.zip")
  fi
done

"$AAPT2" compile --dir "$RES" -o "$OUT/flat/app.zip"

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
npkgs=$(printf '%s\n' "${pkgs[@]}" | sort -u | wc -l)
"$AAPT2" link \
  -I "$FRAMEWORK_RES" \
  --manifest "$MANIFEST" \
  --auto-add-overlay \
  "${overlays[@]}" -R "$OUT/flat/app.zip" \
  --extra-packages "$extra" \
  --java "$RJAVA" \
  -o "$OUT/resources.ap_"

cat > "$TESTCFG/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_merged_resources=$RES
android_merged_assets=$OUT/assets
android_resource_apk=$OUT/resources.ap_
android_custom_package=$app_pkg
PROPS

echo "aapt2: linked $(ls "$OUT"/flat | wc -l) resource sets; R.java for $app_pkg and $npkgs library packages"
