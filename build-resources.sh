#!/usr/bin/env bash
# Run by Maven (generate-sources) after it has copied the AARs to target/aars/{main,test}.
# Unpacks each AAR, puts its classes on the class path (main ones in target/classes, test-only
# ones in target/test-classes), and has Debian's aapt compile the manifest, src/main/res and the
# AARs' res/ into target/resources.ap_, writing the library packages' R.java to
# target/generated-sources/r. Robolectric finds the result through test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
t=$PWD/target
rm -rf "$t/aar" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/generated-sources/r" "$t/classes" "$t/test-classes/com/android/tools"
res=(-S src/main/res)
packages=()
for aar in "$t"/aars/test/*.aar; do
  name=$(basename "$aar" .aar)
  classes=$t/classes
  if [ ! -e "$t/aars/main/$name.aar" ]; then classes=$t/test-classes; fi
  dir=$t/aar/$name
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -e "$jar" ]; then unzip -q -o "$jar" -d "$classes"; fi
  done
  if [ ! -d "$dir/res" ]; then continue; fi
  # aapt1 takes neither aapt2's <id name=".."/> in values nor a format on an android: attr.
  find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name=("[^"]*") */>#<item type="id" name=\1/>#g' \
    -e '/name="android:/ s/ format="[^"]*"//g' {} +
  res+=(-S "$dir/res")
  packages+=("$(sed -n -E 's/.*package="([^"]+)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# The checked-in copies of these two are the ones compiled.
rm "$t/generated-sources/r/com/example/passwordlockgame/R.java" \
  "$t/generated-sources/r/androidx/fragment/R.java"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.example.passwordlockgame
EOF
