#!/usr/bin/env bash
# Build step (generate-sources): jetifies ARouter, unpacks the AAR libraries onto the class path,
# and runs aapt over the app's and the libraries' resources to write R (and ButterKnife's R2).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/aar-x $T/generated-sources/r $T/r-new
exec 9>$T/prepare.lock
flock 9

# ARouter 1.5.2 is built on the support library: rewrite its api and compiler to androidx once.
if [ ! -f $T/jetifier/.done ]; then
  java -cp "$T/jetifier/*" build/Jetify.java $T/aar/arouter-api.aar $T/aar/arouter-api.jetified.aar
  mv $T/aar/arouter-api.jetified.aar $T/aar/arouter-api.aar
  java -cp "$T/jetifier/*" build/Jetify.java $T/apt/arouter-compiler.jar $T/apt/arouter-compiler.jetified.jar
  mv $T/apt/arouter-compiler.jetified.jar $T/apt/arouter-compiler.jar
  touch $T/jetifier/.done
fi

RES_ARGS=()
PKGS=()
for aar in $T/aar/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar-x/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    [ -f "$dir/classes.jar" ] && (cd $T/classes && jar xf "../aar-x/$name/classes.jar")
    for lib in "$dir"/libs/*.jar; do [ -f "$lib" ] && (cd $T/classes && jar xf "../aar-x/$name/libs/$(basename "$lib")"); done
    rm -rf $T/classes/META-INF
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    RES_ARGS+=(-S "$dir/res")
    PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
while read -r p; do [ -n "$p" ] && PKGS+=("$p"); done < build/r-packages.txt
EXTRA=$(IFS=:; echo "${PKGS[*]}")

aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$EXTRA" \
  -J $T/r-new -F $T/resources.ap_.new
mv $T/resources.ap_.new $T/resources.ap_
# Replace only the R files that changed, each by an atomic rename.
(cd $T/r-new && find . -name R.java) | while read -r f; do
  if ! cmp -s "$T/r-new/$f" "$T/generated-sources/r/$f"; then
    mkdir -p "$(dirname "$T/generated-sources/r/$f")"
    mv "$T/r-new/$f" "$T/generated-sources/r/$f"
  fi
done

# ButterKnife's R2 was a build-generated copy of R: one per package that imports it or uses its own.
for p in $( (grep -rhoE 'import [a-z_.]+\.R2;' src/main/java | sed 's/import \(.*\)\.R2;/\1/';
             grep -rlE '(^|[^.a-zA-Z0-9_])R2\.' src/main/java --include=*.java | xargs sed -n 's/^package \(.*\);/\1/p') | sort -u); do
  # Written outside the package's folder, so that the build's exclude of the decompiled im/R2.java
  # (src/main/java) does not match it.
  d=$T/generated-sources/r/${p//.//}
  o=$T/generated-sources/r/r2/$p
  if [ -f "$d/R.java" ]; then
    mkdir -p "$o"
    sed 's/public final class R {/public final class R2 {/' "$d/R.java" > $T/R2.tmp
    cmp -s $T/R2.tmp "$o/R2.java" || mv $T/R2.tmp "$o/R2.java"
  fi
done
exit 0
