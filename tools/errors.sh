#!/bin/bash
# Compiles every source file, the build list of pom.xml ignored (profile "all"), and prints the
# compiler errors grouped per file (paths below src/main/java), most errors first.
# javac runs only once kotlinc has passed, so Java errors show when no Kotlin error is left.
# usage: tools/errors.sh [build dir, default target-all] [regex on the paths]
cd "$(dirname "$0")/.." || exit 1
DIR=${1:-target-all}; FILTER=${2:-.}
LOG=$DIR.log
mvn -B -ntp -Pall -Dbuild.dir="$PWD/$DIR" compile > "$LOG" 2>&1
grep -E '^\[ERROR\] (file://)?/' "$LOG" | sed -E 's#^\[ERROR\] (file://)?'"$PWD/$DIR"'/src-main/##' | sort -u |
  grep -E "$FILTER" > "$DIR.errors"
cut -d: -f1 "$DIR.errors" | sort | uniq -c | sort -k1,1nr | while read -r n f; do
  echo "$n $f"; grep -F "$f:" "$DIR.errors" | sed 's/^/    /'
done
echo "== $(wc -l < "$DIR.errors") errors in $(cut -d: -f1 "$DIR.errors" | sort -u | wc -l) files; full log: $LOG"
