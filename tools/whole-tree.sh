#!/usr/bin/env bash
# Compiles every file of src/main/java, tools/excluded.txt ignored, and prints for each part of
# tools/parts.txt the compile errors and the files with errors, Kotlin's and Java's.
# Run `mvn compile` (or .ci/run) once first: it makes R and puts the libraries' classes in place.
# Kotlin is compiled first; javac then sees the Kotlin classes that the normal build made.
# Per-part error lists: target/whole-tree/parts/<part>.txt
set -uo pipefail
cd "$(dirname "$0")/.."
O=target/whole-tree
if [ "${1:-}" != --report ]; then  # --report: count the last run's logs again
  rm -rf "$O" target/src-build; mkdir -p "$O/classes" target/src-build  # src-build: the next build remakes it
  mvn -o -q kotlin:compile@whole-tree > "$O/kotlin.log" 2>&1
  mvn -o -q compiler:compile@whole-tree-java > "$O/java.log" 2>&1
fi
rm -rf "$O/parts"; mkdir -p "$O/parts"
sed 's/\x1b\[[0-9;]*m//g' "$O/kotlin.log" "$O/java.log" | awk -v root="$PWD/" -v parts=tools/parts.txt -v out="$O/parts" '
  BEGIN { while ((getline l < parts) > 0) { if (l ~ /^#/ || l ~ /^ *$/) continue; n = split(l, fl, /[ \t]+/)
            for (i = 2; i <= n; i++) if (fl[i] !~ /^\(/) { pre[fl[i] "/"] = fl[1] } ; names[fl[1]] = 1 } }
  function part(p,   best, k) { best = ""; for (k in pre) if (index(p, k) == 1 && length(k) > length(best)) best = k
            return best == "" ? "sdks" : pre[best] }
  /^\[ERROR\] (file:\/\/)?\/.*\.kt:[0-9]+:[0-9]+ / { lang = "kotlin" } /^\[ERROR\] \/.*\.java:\[[0-9]+,[0-9]+\] / { lang = "java" }
  /^\[ERROR\] (file:\/\/)?\/.*\.(kt:[0-9]+:[0-9]+|java:\[[0-9]+,[0-9]+\]) / && seenline[$0]++ { next }  # Maven prints Kotlin errors twice
  /^\[ERROR\] (file:\/\/)?\/.*\.(kt:[0-9]+:[0-9]+|java:\[[0-9]+,[0-9]+\]) / {
    f = $2; sub(/^file:\/\//, "", f); sub(/(:[0-9]+:[0-9]+|:\[[0-9]+,[0-9]+\])$/, "", f)
    rel = f; sub(root, "", rel); if (rel !~ /^src\/main\/java\//) { other[rel]++; next }
    rel = substr(rel, 15); p = part(rel); err[p, lang]++; if (!((p, rel) in seen)) { seen[p, rel] = 1; files[p, lang]++ }
    line = $0; sub(/^\[ERROR\] (file:\/\/)?/, "", line); sub(root "src/main/java/", "", line); print line >> (out "/" p ".txt") }
  END { printf "%-20s %8s %8s %8s %8s\n", "part", "kt-errs", "kt-files", "java-errs", "java-files"
        for (p in names) { printf "%-20s %8d %8d %8d %8d\n", p, err[p, "kotlin"], files[p, "kotlin"], err[p, "java"], files[p, "java"]
          te += err[p, "kotlin"] + err[p, "java"]; tf += files[p, "kotlin"] + files[p, "java"] }
        printf "%-20s %17s %17s\n", "total", te " errors", tf " files"
        for (r in other) printf "outside src/main/java: %s (%d)\n", r, other[r] }' | tee "$O/summary.txt"
