#!/usr/bin/env bash
# Run by Maven (pom.xml, generate-sources) with the build directory as its argument, after the AARs
# were copied to <build>/aars. It puts each AAR's classes into <build>/classes, links the app's and
# the AARs' resources with Debian's aapt2 into <build>/resources.ap_ (the app keeping the ids of the
# committed R.java), writes the libraries' R classes to <build>/generated-sources/r, and writes the
# test_config.properties through which Robolectric finds the APK, manifest and assets.
set -euo pipefail
target=$1
main=$(cd "$(dirname "$0")/.." && pwd)/src/main
app=cyralia.com.vna.sxxwallpapers
work=$target/aapt
rm -rf "$work" "$target/generated-sources/r"
mkdir -p "$work/aar" "$work/flat" "$target/classes" "$target/generated-sources/r"

# The committed R.java is the app's R: its ids become aapt2's stable ids.
awk -v app="$app" '/static final class/ { type = $5 }
    /public static int/ { sub(";", "", $6); printf "%s:%s/%s = 0x%08x\n", app, type, $4, $6 }' \
    "$main/java/${app//.//}/R.java" > "$work/stable-ids.txt"

packages=()
overlays=()
for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/aar/$name
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/classes"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
        overlays+=(-R "$work/flat/$name.zip")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

aapt2 compile --dir "$main/res" -o "$work/flat/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -o "$target/resources.ap_" -I /usr/share/android-framework-res/framework-res.apk \
    --manifest "$main/AndroidManifest.xml" -A "$main/assets" --auto-add-overlay \
    --stable-ids "$work/stable-ids.txt" --java "$target/generated-sources/r" \
    --non-final-ids --extra-packages "$extra" "${overlays[@]}" -R "$work/flat/app.zip"
rm "$target/generated-sources/r/${app//.//}/R.java"

mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$main/assets
android_custom_package=$app
EOF
