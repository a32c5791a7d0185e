#!/bin/sh
# Builds R (the app's and each library package's, same ids) and the resource package Robolectric loads,
# and points Robolectric at them through com/android/tools/test_config.properties.
set -e
target=$(cd "$1" && pwd)
root=$(cd .. && pwd)
libres=$root/libs/target/aar-res
gen=$target/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$target/test-classes/com/android/tools" "$target/assets"
set -- -S "$root/src/main/res"
for d in "$libres"/*/res; do set -- "$@" -S "$d"; done
packages=$(grep -v '^$' "$libres/packages.txt" | sort -u | tr '\n' ':' | sed 's/:$//')
aapt package -f -m --auto-add-overlay --non-constant-id -J "$gen" -M "$root/src/main/AndroidManifest.xml" "$@" \
  --extra-packages "$packages" -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.dalridor
PROPS
