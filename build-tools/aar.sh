#!/usr/bin/env bash
# Unpacks the AAR files that maven-dependency-plugin:copy-dependencies put in <aar-dir>.
#   aar.sh classes <aar-dir> <classes-dir>  explode each AAR's classes.jar and libs/*.jar into <classes-dir>
#   aar.sh res     <aar-dir> <out-dir>      extract each AAR's AndroidManifest.xml, R.txt and res/ into <out-dir>/<aar file name>/
# (Maven's unpack goals have no unarchiver for the .aar extension, hence this script.)
set -euo pipefail
mode=$1; src=$2; dest=$3
mkdir -p "$dest"; dest=$(cd "$dest" && pwd)
[ -d "$src" ] || exit 0
shopt -s nullglob

# unz <zip> <dest dir> [unzip entry patterns...]: unzip if present, else the JDK's jar tool (which extracts all)
unz() {
  local zip=$1 to=$2; shift 2
  mkdir -p "$to"
  if command -v unzip >/dev/null; then
    local rc=0
    unzip -qq -o "$zip" "$@" -d "$to" 2>/dev/null || rc=$?
    # 11: some pattern matched no entry (e.g. no libs/ in this AAR)
    if [ $rc -ne 0 ] && [ $rc -ne 11 ]; then echo "unzip failed ($rc): $zip" >&2; return $rc; fi
  else
    (cd "$to" && "${JAVA_HOME:+$JAVA_HOME/bin/}jar" xf "$zip")
  fi
}

for aar in "$src"/*.aar; do
  aar=$(cd "$(dirname "$aar")" && pwd)/$(basename "$aar")
  name=$(basename "$aar" .aar)
  case "$mode" in
    classes)
      tmp=$(mktemp -d)
      unz "$aar" "$tmp" 'classes.jar' 'libs/*'
      for j in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
        if [ -f "$j" ]; then unz "$j" "$dest" -x 'META-INF/MANIFEST.MF'; fi
      done
      rm -rf "$tmp" ;;
    res)
      rm -rf "${dest:?}/$name"
      unz "$aar" "$dest/$name" 'AndroidManifest.xml' 'R.txt' 'res/*' ;;
    *) echo "unknown mode $mode" >&2; exit 2 ;;
  esac
done
