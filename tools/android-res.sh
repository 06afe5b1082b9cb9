#!/usr/bin/env bash
# Android resource step for a Maven build without the Android SDK.
#   android-res.sh <project basedir> <build dir>
# Input : <build>/aars/<scope>/*.aar   (maven-dependency-plugin copy-dependencies, useSubDirectoryPerScope)
# Output: <build>/classes/**            classes.jar + libs/*.jar of every compile/runtime/provided AAR
#         <build>/test-classes/**       classes.jar + libs/*.jar of every test-scope AAR (androidx.test:monitor ...)
#         <build>/generated-sources/r   R.java for the app package, EXTRA_APP_PACKAGES and every library package
#         <build>/android/resources.ap_ aapt-built resource apk (binary manifest + resources.arsc + res/ + assets/)
#         <build>/android/assets        merged assets (app wins over libraries)
#         <build>/test-classes/com/android/tools/test_config.properties   (read by Robolectric)
set -euo pipefail

BASE=$(cd "${1:-.}" && pwd)
OUT=${2:-$BASE/target}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
APP_RES=$BASE/src/main/res
APP_ASSETS=$BASE/src/main/assets
# additional packages of the app itself that need an R class with the app's ids
EXTRA_APP_PACKAGES=${EXTRA_APP_PACKAGES:-com.calretro.editor}
# library packages whose R class is hand-written in src/main/java (never generate them)
SKIP_R_PACKAGES=${SKIP_R_PACKAGES:-androidx.lifecycle.runtime androidx.navigation.common}

AARS=$OUT/aars
EXPLODED=$OUT/aar-exploded
ANDROID=$OUT/android
GEN=$OUT/generated-sources/r
STAMP=$ANDROID/.stamp

# ---- up-to-date check (warm builds): inputs = AAR list + app res/manifest/assets + this script
inputs_digest() {
  { find "$AARS" -name '*.aar' -printf '%P %s\n' 2>/dev/null | sort
    find "$MANIFEST" "$APP_RES" "$APP_ASSETS" "$0" -type f -printf '%P %s %T@\n' 2>/dev/null | sort
  } | md5sum | cut -d' ' -f1
}
DIGEST=$(inputs_digest)
if [[ -f $STAMP && $(cat "$STAMP") == "$DIGEST" && -f $ANDROID/resources.ap_ && -d $GEN \
      && -f $OUT/test-classes/com/android/tools/test_config.properties && -f $OUT/classes/.aar-classes ]]; then
  echo "[android-res] up to date"
  exit 0
fi

rm -rf "$EXPLODED" "$ANDROID" "$GEN"
mkdir -p "$EXPLODED" "$ANDROID/assets" "$GEN" "$OUT/classes" "$OUT/test-classes/com/android/tools"

res_args=()
declare -A lib_rtxt      # library package -> its R.txt file(s)
shopt -s nullglob

# library assets go first, the app's assets are copied last so they win
for scope_dir in "$AARS"/*/; do
  scope=$(basename "$scope_dir")
  dest=$OUT/classes
  [[ $scope == test ]] && dest=$OUT/test-classes
  for aar in "$scope_dir"*.aar; do
    name=$(basename "$aar" .aar)
    d=$EXPLODED/$name
    mkdir -p "$d"
    unzip -qq -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [[ -f $jar ]] || continue
      unzip -qq -o "$jar" -d "$dest"
    done
    [[ $scope == test ]] && continue          # test AARs: classes only, no resources
    if [[ -d $d/assets ]]; then cp -r "$d/assets/." "$ANDROID/assets/"; fi
    if [[ -d $d/res ]] && [[ -n $(ls -A "$d/res") ]]; then
      # Debian's aapt (v1, Android 10) rejects what aapt2-built AARs contain; patch the exploded copy:
      # (a) a framework attr re-declared with a format inside a styleable
      #     (constraintlayout 2.x: <attr format="dimension" name="android:translationZ"/>; the format is redundant)
      # (b) the <id name=".."/> shorthand (lifecycle/savedstate 2.3+) -> <item type="id" name=".."/>
      # (c) percentage <dimen>s (material 1.6: <dimen name="m3_fab_corner_size">30%</dimen>) -> fraction item
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -E -i \
        -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
        -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
        -e 's/<id name="([^"]*)"[[:space:]]*\/>/<item type="id" name="\1"\/>/g' \
        -e 's|<dimen name="([^"]*)">([0-9.]+%)</dimen>|<item name="\1" type="dimen" format="fraction">\2</item>|g' {} +
      # (d) qualifiers for API 30+ may reference framework resources that framework-res.apk (API 29) lacks
      #     (material 1.6: values-v31 -> @android:color/system_neutral1_1000); drop those dirs.
      find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
      # (e) forward references "@id/x" to an id created later by "@+id/x" (aapt2 allows it, aapt v1 does not)
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i -e 's|"@id/|"@+id/|g' {} +
      res_args+=(-S "$d/res")
    fi
    # a library needs its own R class iff it has symbols (R.txt non-empty)
    if [[ -s $d/R.txt ]]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
      skip=
      for s in $SKIP_R_PACKAGES; do [[ $pkg == "$s" ]] && skip=1; done
      [[ -n $pkg && -z $skip ]] && lib_rtxt[$pkg]+=" $d/R.txt"
    fi
  done
done
# keep META-INF/*.kotlin_module (kotlinc needs them); drop what would turn the class dirs into a (multi-release) module
for dest in "$OUT/classes" "$OUT/test-classes"; do
  rm -rf "$dest/module-info.class" "$dest/META-INF/versions" "$dest/META-INF/MANIFEST.MF"
done
touch "$OUT/classes/.aar-classes"
if [[ -d $APP_ASSETS ]]; then cp -r "$APP_ASSETS/." "$ANDROID/assets/"; fi

# app res first = highest priority; library res are overlays (--auto-add-overlay adds their new resources).
# aapt writes R.java only for the app package (+ EXTRA_APP_PACKAGES) and the full symbol table R.txt.
extra=$(printf '%s\n' $EXTRA_APP_PACKAGES | paste -sd: -)
"$AAPT" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  -S "$APP_RES" "${res_args[@]}" \
  -J "$GEN" \
  ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$ANDROID" \
  -F "$ANDROID/resources.ap_"
# assets go into the apk with jar, not with aapt -A, which refuses folder names that are not ASCII (背景)
(cd "$ANDROID" && jar uf0 resources.ap_ assets)

# Library R classes (library classes.jar reference <lib package>.R, which AARs do not ship):
# only the symbols listed in the library's own R.txt, with the final ids/arrays/indices of the app's R.txt
# (what AGP does; ~10x less code than aapt --extra-packages, which writes the full table per package).
gen_lib_r() { # <package> <lib R.txt>...
  local pkg=$1 dir=$GEN/${1//.//}; shift
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    NR == FNR { key = $2 " " $3; v = $0; sub(/^[^ ]+ [^ ]+ [^ ]+ /, "", v); val[key] = v; decl[key] = $1; next }
    { key = $2 " " $3
      if (!(key in val) || seen[key]++) next            # symbol not in the app table (e.g. dropped -v31 res): skip
      v = val[key]; if (decl[key] == "int[]") { gsub(/[{}]/, "", v); v = "{" v "}" }
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " decl[key] " " $3 " = " v ";\n" }
    END { print "package " pkg ";\n\npublic final class R {\n  private R() {}"
          for (i = 1; i <= n; i++) printf "  public static final class %s {\n    private %s() {}\n%s  }\n", order[i], order[i], body[order[i]]
          print "}" }' "$ANDROID/R.txt" "$@" > "$dir/R.java"
}
for pkg in "${!lib_rtxt[@]}"; do
  [[ -f $GEN/${pkg//.//}/R.java ]] && continue      # app package / EXTRA_APP_PACKAGES: aapt wrote the full R
  gen_lib_r "$pkg" ${lib_rtxt[$pkg]}
done

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -n1)
cat > "$OUT/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$ANDROID/resources.ap_
android_custom_package=$app_pkg
EOF

echo "$DIGEST" > "$STAMP"
echo "[android-res] $(ls "$AARS"/*/*.aar | wc -l) AARs; R.java for $app_pkg $EXTRA_APP_PACKAGES + ${#lib_rtxt[@]} library packages"
