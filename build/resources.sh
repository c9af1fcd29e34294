#!/usr/bin/env bash
# Unpacks the AAR dependencies, merges their resources with src/main/res through Debian's aapt
# (R.java for the app and each library, and the resource package Robolectric loads), and lays
# out the Kotlin files that are in the build. Called by pom.xml in generate-sources.
#   $1  the backend's base URL (the string resource 0x7f130085)
#   $2  the build directory (default target)
set -euo pipefail
cd "$(dirname "$0")/.."
T=${2:-target}
base_url="$1"
mkdir -p $T/classes $T/test-classes $T/generated-sources/r $T/generated-res/values

unpack() { # dir of aars, where the classes go, where they unpack
    local aar name
    for aar in "$1"/*.aar; do
        [ -e "$aar" ] || continue
        name=$(basename "$aar" .aar)
        if [ ! -d "$3/$name" ] || [ "$aar" -nt "$3/$name" ]; then
            rm -rf "$3/$name"; mkdir -p "$3/$name"
            unzip -q -o "$aar" -d "$3/$name"
            fix_res "$3/$name/res"
        fi
        for jar in "$3/$name"/classes.jar "$3/$name"/libs/*.jar; do
            [ -e "$jar" ] || continue
            unzip -q -o "$jar" -d "$2"
        done
    done
}

fix_res() { # the fixes aapt v1 needs on library resources (BUILD-NOTES, pitfall 4)
    [ -d "$1" ] || return 0
    find "$1" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
        -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
        -e '/<attr name="android:lStar"\s*\/>/d'
    find "$1" -path '*/values*' -prune -o -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#="@id/#="@+id/#g'
}

unpack $T/aars $T/classes $T/aar
unpack $T/test-aars $T/test-classes $T/test-aar

# The base URL of the backend and the terms page it serves, set from the build (pom.xml: backend.url).
cat > $T/generated-res/values/backend.xml <<XML
<?xml version="1.0" encoding="utf-8"?>
<resources>
    <string name="base_url" translatable="false">$base_url</string>
    <string name="terms_webview_url" translatable="false">${base_url}files/seed/terms.html</string>
</resources>
XML

res_args=(-S src/main/res -S $T/generated-res)
packages=()
for d in $T/aar/*/; do
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        res_args+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res_args[@]}" "${assets[@]}" \
    --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_
# lStar (API 31) was dropped from the libraries' resources: give its index the same value.
for r in $(grep -rl 'ColorStateListItem_lStar' $T/generated-sources/r || true); do
    grep -q 'ColorStateListItem_android_lStar' "$r" ||
        sed -i -E 's#^(\s*)public static (final )?int ColorStateListItem_lStar\s*=\s*([^;]*);#&\n\1public static \2int ColorStateListItem_android_lStar=\3;#' "$r"
done

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(cd $T && pwd)/resources.ap_
android_custom_package=my.com.pelviza.dhealth
P

# The Kotlin files in the build: all but those in pom.xml's exclude list.
rm -rf $T/kotlin-src; mkdir -p $T/kotlin-src
excluded=$(sed -n '/excludes:begin/,/excludes:end/s#.*<exclude>\(.*\)</exclude>.*#\1#p' pom.xml)
(cd src/main/java && find . -name '*.kt' | sed 's#^\./##') | while read -r f; do
    grep -qxF "$f" <<<"$excluded" && continue
    mkdir -p "$T/kotlin-src/$(dirname "$f")"
    ln -s "$PWD/src/main/java/$f" "$T/kotlin-src/$f"
done
