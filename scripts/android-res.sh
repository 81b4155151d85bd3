#!/usr/bin/env bash
# Called by the pom (generate-sources): explodes the AARs that copy-dependencies put in target/aar,
# puts their classes on the class path (target/classes), and runs Debian's aapt over the app's
# resources and the AARs' resources to make R (target/generated-sources/r) and resources.ap_.
# With "test" (generate-test-sources) it only puts the test AARs' classes (target/aar-test) in
# target/test-classes.
# Usage: android-res.sh <basedir> [test]
set -euo pipefail
base=$1
t=$base/target
if [ "${2:-}" = test ]; then
  rm -rf "$t/aar-test-x"; mkdir -p "$t/aar-test-x" "$t/test-classes"
  for aar in "$t"/aar-test/*.aar; do
    d=$t/aar-test-x/$(basename "$aar" .aar)
    unzip -q -o "$aar" classes.jar -d "$d"
    unzip -q -o "$d/classes.jar" -d "$t/test-classes" -x 'META-INF/*'
  done
  exit 0
fi
x=$t/aar-x
fw=/usr/share/android-framework-res/framework-res.apk
rm -rf "$x" "$t/generated-sources/r"
mkdir -p "$x" "$t/classes" "$t/generated-sources/r"

res_args=(-S "$base/src/main/res")
pkgs=(com.fast.vpn.common com.telsavio.handler com.telsavio.telsavio com.github.shadowsocks.core
      com.appsflyer androidx.preference.ktx com.bribeza.base)
for aar in "$t"/aar/*.aar; do
  d=$x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$t/classes" -x 'META-INF/*'
  # Kotlin's module files name the files of top-level functions (the KTX extensions).
  [ -f "$d/classes.jar" ] && { unzip -q -o "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || [ $? = 11 ]; }
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$t/classes" -x 'META-INF/*'; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1) can't read some aapt2-only syntax: rewrite the exploded copies.
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    find "$d/res" -name '*.xml' \( -path '*layout*' -o -path '*/xml*' \) -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$d/res")
  fi
done

extra=$(printf '%s\n' "${pkgs[@]}" | grep -vx com.fast.free.smart.vpn | sort -u | paste -sd:)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  $( [ -d "$base/src/main/assets" ] && echo -A "$base/src/main/assets" ) \
  --extra-packages "$extra" "${res_args[@]}"

# Robolectric reads the compiled resources from here.
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=com.fast.free.smart.vpn
EOF
