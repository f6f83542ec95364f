#!/usr/bin/env bash
# Run by Maven (generate-sources). 1) Copies src/main/java, less the files that tools/excluded.txt
# lists, to target/src-build. 2) Unpacks each AAR that Maven copied to target/aars: its classes
# (classes.jar, libs/*.jar) into target/classes, its res/ beside it (mended by tools/mend-res.py).
# 3) Runs Debian's aapt over src/main/res and the AARs' res/: the app's R, R.txt and the resource
# table that Robolectric loads; tools/r-classes.py then writes R for the other packages.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=src/main/AndroidManifest.xml

# 1) the sources that compile
rm -rf "$T/src-build"; mkdir -p "$T/src-build"
grep -v '^#' tools/excluded.txt | sed '/^$/d' | sort -u > "$T/excluded.sorted"
(cd src/main/java && find . -type f \( -name '*.java' -o -name '*.kt' \) -printf '%P\n' | sort) \
  | comm -23 - "$T/excluded.sorted" > "$T/src-build.txt"
tar -C src/main/java -cf - -T "$T/src-build.txt" | tar -C "$T/src-build" -xf -

# 2) the AARs
U=$T/aar-unpacked
rm -rf "$T/classes"; mkdir -p "$U" "$T/classes"  # no class of an older library version stays
res_dirs=(); mended=yes
for aar in "$T"/aars/*.aar; do
  [ -e "$aar" ] || continue
  d=$U/$(basename "$aar" .aar)
  if [ ! -f "$d/.done" ] || [ "$aar" -nt "$d/.done" ]; then
    rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"; mended=no
    touch "$d/.done"
  fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # exit 11: an excluded name that this jar lacks; exit 1: an empty jar
    unzip -qq -o "$j" -d "$T/classes" -x 'module-info.class' 'META-INF/versions/*' 'META-INF/*.SF' \
      'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || case $? in 1|11) ;; *) exit 1 ;; esac
  done
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_dirs+=("$d/res")
done
for d in "$U"/*/; do [ -e "$T/aars/$(basename "$d").aar" ] || rm -rf "$d"; done  # versions no longer used

[ "$mended" = yes ] || python3 tools/mend-res.py "${res_dirs[@]}"

# 3) R: aapt writes the app's R and R.txt; tools/r-classes.py writes the R of every other package
# (each AAR's, and each that the sources name) with the same ids.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
R=$T/generated-sources/r
rm -rf "$R"; mkdir -p "$R"
res_args=(); for d in "${res_dirs[@]}"; do res_args+=(-S "$d"); done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I "$FRAMEWORK" -S src/main/res "${res_args[@]}" \
  "${assets[@]}" -J "$R" --output-text-symbols "$T" -F "$T/resources.ap_"
python3 tools/r-classes.py "$T/R.txt" "$app_pkg" "$R" src/main/java "$U"/*
