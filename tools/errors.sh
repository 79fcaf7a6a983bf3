#!/bin/bash
# Compiles every source file, the build list of pom.xml ignored (profile "all"), and prints the
# compiler errors grouped per file (paths below src/main/java), most errors first.
# Maven runs javac only once kotlinc has passed; with JAVA=1, when kotlinc fails, javac also runs
# alone over all Java files, so that their errors show too (with errors for every Kotlin class they use).
# usage: [JAVA=1] tools/errors.sh [build folder, default target-all] [regex on the paths]
cd "$(dirname "$0")/.." || exit 1
DIR=${1:-target-all}; FILTER=${2:-.}
LOG=$DIR.log
mvn -B -ntp -Pall -Dbuild.dir="$PWD/$DIR" compile > "$LOG" 2>&1
if [ "${JAVA:-}" = 1 ] && grep -q 'kotlin-maven-plugin.*compile.*failed\|Compilation failure' "$LOG" && ! grep -q 'java-compile' "$LOG"; then
  mvn -B -ntp -q -Dbuild.dir="$PWD/$DIR" dependency:build-classpath -Dmdep.outputFile="$DIR/cp.txt" -Dmdep.includeScope=compile > /dev/null
  rm -rf "$DIR/javac"; mkdir -p "$DIR/javac"
  find "$PWD/$DIR/src-main" "$PWD/$DIR/generated-sources/r" "$PWD/stubs" -name '*.java' 2>/dev/null > "$DIR/java-files"
  javac -nowarn -Xmaxerrs 100000 -proc:none -d "$DIR/javac" -cp "$DIR/classes:$(cat "$DIR/cp.txt")" @"$DIR/java-files" 2>&1 |
    grep -E '^/.*\.java:[0-9]+: error:' | sed -E 's#^(/[^:]*):([0-9]+): error: #[ERROR] \1:[\2] #' >> "$LOG"
fi
grep -E '^\[ERROR\] (file://)?/' "$LOG" | sed -E 's#^\[ERROR\] (file://)?'"$PWD/$DIR"'/src-main/##; s#^\[ERROR\] (file://)?'"$PWD"'/##' | sort -u |
  grep -E "$FILTER" > "$DIR.errors"
cut -d: -f1 "$DIR.errors" | sort | uniq -c | sort -k1,1nr | while read -r n f; do
  echo "$n $f"; grep -F "$f:" "$DIR.errors" | sed 's/^/    /'
done
echo "== $(wc -l < "$DIR.errors") errors in $(cut -d: -f1 "$DIR.errors" | sort -u | wc -l) files; full log: $LOG"
