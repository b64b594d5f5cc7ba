#!/usr/bin/env bash
# Android steps Maven has no plugin for here: builds the database assets from src/main/sql, links the
# resources with Debian's aapt (R for the app and the library packages), puts the unpacked AARs' classes
# on the class path and tells Robolectric where the linked resources are.
set -euo pipefail
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
TEST_AARS=" monitor espresso-idling-resource tracing "

rm -rf $T/assets $T/generated-sources/r
mkdir -p $T/assets $T/generated-sources/r $T/classes $T/test-aar-classes $T/test-classes/com/android/tools
[ -d src/main/assets ] && cp -r src/main/assets/. $T/assets/
for sql in src/main/sql/*.sql; do
  sqlite3 "$T/assets/$(basename "$sql" .sql)" < "$sql"
done
# Indonesian is "in" before API 35 and "id" from it (MyApplication.indoCode): one database, both names.
cp $T/assets/birthdaymessages-id $T/assets/birthdaymessages-in

res_args=() packages=com.tz.photo.collage.filter.editor
for file in $T/aar/*.aar; do
  name=$(basename "$file" .aar) aar=$T/aar/$(basename "$file" .aar)/
  [ -d "$aar" ] || (mkdir -p "$aar" && cd "$aar" && jar xf "../$name.aar")
  case "$TEST_AARS" in *" $name "*) dest=$T/test-aar-classes ;; *) dest=$T/classes ;; esac
  for jar in "$aar"classes.jar "$aar"libs/*.jar; do
    [ -f "$jar" ] && (cd "$dest" && jar xf "$(realpath "$OLDPWD/$jar")")
  done
  [ "$dest" = $T/classes ] || continue
  [ -d "$aar"res ] && res_args+=(-S "$aar"res)
  if [ -s "$aar"R.txt ]; then
    packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar"AndroidManifest.xml | head -1)
  fi
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A $T/assets -0 "" -I "$FRAMEWORK" -J $T/generated-sources/r --extra-packages "$packages" -F $T/resources.ap_
javac -nowarn -d $T/classes $(find $T/generated-sources/r -name R.java)

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$PWD/$T/assets
android_custom_package=com.cyvonix.birthdaymessages
PROPS
