#!/usr/bin/env bash
# Resource build, run by Maven in generate-sources: unpacks the AARs that Maven copied to
# $1/aars (main) and $1/test-aars (tests), links src/main/res and every AAR's res/ with Debian's
# aapt against Android 10's framework-res into $1/resources.apk, generates R.java for the app
# and for each library package, and writes Robolectric's test_config.properties.
set -euo pipefail
out=$1; base=$2
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$out/aar" "$out/generated-sources/r"
mkdir -p "$out/aar" "$out/generated-sources/r" "$out/classes" "$out/test-aar-classes" \
    "$out/test-classes/com/android/tools"
res_args=(-S "$base/src/main/res"); packages=()
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar); dir="$out/aar/$name"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*' >/dev/null
    # aapt rejects <id name="..."/> in values; the same entry written as an item links.
    find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' {} + 2>/dev/null || true
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
done
for aar in "$out"/test-aars/*.aar; do
    [ -e "$aar" ] || continue
    dir="$out/aar/test-$(basename "$aar" .aar)"
    unzip -q -o "$aar" classes.jar -d "$dir"
    unzip -q -o "$dir/classes.jar" -d "$out/test-aar-classes" -x 'META-INF/*' >/dev/null
done
# The moduledemo library of the original build has no AAR here: its classes read an R of their own.
packages+=(com.example.moduledemo)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
    -J "$out/generated-sources/r" -F "$out/resources.apk"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.apk
android_custom_package=com.dorsalia.calendar.smart
PROPS
