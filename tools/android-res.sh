#!/bin/bash
# Android resources and AAR classes for a Maven build without Gradle or SDK.
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin:copy-dependencies has
# copied every AAR (includeTypes=aar, useRepositoryLayout) into target/aar. It
#  1. unzips each AAR's classes.jar (+ libs/*.jar) into target/classes -> on kotlinc/javac/surefire class paths;
#  2. copies each AAR's res/ and rewrites the aapt2-only forms so Debian's aapt (aapt1, API 29) accepts them;
#  3. runs aapt: target/generated-sources/r/<app pkg>/R.java + target/aapt/resources.ap_ (Robolectric's APK);
#  4. writes one tiny R per library package whose nested classes extend the app's R classes.
# usage: android-res.sh <basedir> <build dir>
set -euo pipefail
BASE=$1; T=$2
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "android-res.sh: needs 'apt-get install -y aapt android-framework-res'" >&2; exit 1; }
OUT=$T/aapt; LIB=$OUT/lib; GEN=$T/generated-sources/r
mkdir -p "$T/classes" "$LIB" "$OUT/aar"
pkg() { grep -o ' package="[^"]*"' "$1" | head -1 | cut -d'"' -f2 || true; }
S=(); PK=()
for a in $(find "$T/aar" -name '*.aar' | sort); do
  n=$(basename "$a" .aar); d=$OUT/aar/$n; m=$d/AndroidManifest.xml
  [ -f "$m" ] || { mkdir -p "$d"; unzip -qo "$a" -d "$d"; }
  if [ ! -e "$LIB/$n.classes" ]; then                      # 1. classes, once per AAR version
    for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
    rm -f "$T/classes/module-info.class" "$T/classes/META-INF/MANIFEST.MF"; touch "$LIB/$n.classes"
  fi
  PK+=("$(pkg "$m")")
  [ -d "$d/res" ] || continue
  r=$LIB/$n/res
  if [ ! -d "$r" ]; then                                   # 2. resources, once per AAR version
    mkdir -p "$LIB/$n"; cp -r "$d/res" "$r"
    # aapt1 knows API 29: drop -v30+ folders (their API-31+ framework refs can't compile; older variants remain)
    find "$r" -maxdepth 1 -type d -regex '.*-v[3-9][0-9].*' -exec rm -rf {} +
    # aapt2 <macro> resources (Material >= 1.9): inline every @macro/x, drop the <macro> elements
    perl -e '
      my ($res)=@ARGV; my %m; my @f=split /\n/, `find $res -name "*.xml"`;
      for my $f (grep {m{/values[^/]*/}} @f){ local $/; open my $h,"<",$f or next; my $t=<$h>;
        $m{$1}=$2 while $t=~m{<macro name="([^"]+)">(.*?)</macro>}gs }
      exit 0 unless %m;
      for (1..5){ for my $k (keys %m){ $m{$k}=~s{\@macro/([\w.]+)}{$m{$1}//"\@macro/$1"}ge } }
      for my $f (@f){ local $/; open my $h,"<",$f or next; my $t=<$h>; close $h; my $o=$t;
        $t=~s{\s*<macro name="[^"]+">.*?</macro>}{}gs; $t=~s{\@macro/([\w.]+)}{$m{$1}//"\@macro/$1"}ge;
        if($t ne $o){ open $h,">",$f; print $h $t; close $h } }' "$r"
    # values: <id name=x/> -> <item type="id">; no format= on android: attrs (aapt1: "already defined");
    # android:lStar (API 31) -> local attr android_lStar (keeps R.styleable.ColorStateListItem_android_lStar);
    # fraction <dimen>30%</dimen> -> <item type="dimen">
    find "$r" -path '*/values*' -name '*.xml' -exec perl -pi -e '
      s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
      s{<attr ([^>]*?)\s*format="[^"]*"([^>]*name="android:[^"]*"[^>]*)>}{<attr $1$2>}g;
      s{<attr ([^>]*name="android:[^"]*"[^>]*?)\s*format="[^"]*"([^>]*)>}{<attr $1$2>}g;
      s{<attr name="android:lStar"\s*/>}{<attr name="android_lStar" format="float"/>}g;
      s{<dimen name="([^"]+)">([^<]*%)</dimen>}{<item name="$1" type="dimen">$2</item>}g;' {} +
    # layouts etc.: aapt1 rejects @id/x used before its @+id/x -> always @+id
    find "$r" -name '*.xml' -not -path '*/values*' -exec perl -pi -e 's{"\@id/}{"\@+id/}g' {} +
  fi
  S+=(-S "$r")
done
APP=$(pkg "$BASE/src/main/AndroidManifest.xml")
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")
# 3. aapt only when the AAR set, src/main (but java/) or this script changed: unchanged R.java = no javac rebuild
printf '%s\n' "${S[@]}" > "$OUT/inputs.new"
if [ -f "$OUT/resources.ap_" ] && cmp -s "$OUT/inputs.new" "$OUT/inputs" && [ -z "$(
     find "$BASE/src/main" -path "$BASE/src/main/java" -prune -o -newer "$OUT/resources.ap_" -print; find "$0" -newer "$OUT/resources.ap_")" ]; then
  exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" -I "$FW" -S "$BASE/src/main/res" "${S[@]}" "${ASSETS[@]}" \
  -J "$GEN" -F "$OUT/resources.ap_.tmp"
# 4. library R = empty subclasses of the app's R classes (getstatic resolves fields through the superclass).
#    aapt's --extra-packages would write a full copy of R per library instead (~130 MB of Java for ~50 AARs).
APPR=$GEN/${APP//.//}/R.java
sed -i 's/public static final class /public static class /' "$APPR"
KINDS=$(grep -o 'public static class [a-z_]*' "$APPR" | awk '{print $4}')
for p in $(printf '%s\n' "${PK[@]}" | grep -v -x -e '' -e "$APP" | sort -u); do
  f=$GEN/${p//.//}/R.java; mkdir -p "$(dirname "$f")"
  { echo "package $p;"; echo "public final class R {"
    for k in $KINDS; do echo "  public static final class $k extends $APP.R.$k {}"; done; echo "}"; } > "$f"
done
mv "$OUT/resources.ap_.tmp" "$OUT/resources.ap_"; mv "$OUT/inputs.new" "$OUT/inputs"
