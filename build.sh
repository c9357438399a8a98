# Builds the app around Capacitor and AndroidX, packs all resources with aapt, then runs the tests.
set -e
npm ci
mvn -q dependency:copy-dependencies
cd target
cap=../node_modules/@capacitor/android/capacitor/src/main
for a in dependency/*.aar; do unzip -qo $a -d ${a%.aar}; unzip -qo ${a%.aar}/classes.jar -d classes; done
sed -i 's/<id /<item type="id" /' dependency/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I dependency/android-all-*.jar -J . -F app.ap_ \
  -S ../src/main/res -S $cap/res $(ls -d dependency/*/res | sed 's/^/-S /') -A ../src/main/assets -A $cap/assets \
  --custom-package com.getcapacitor.android --extra-packages $(sed -n 's/.*package="\([^"]*\)".*/\1/p' dependency/*/AndroidManifest.xml | paste -sd:)
javac -d classes -cp "classes:dependency/*" $(find . $cap/java -name '*.java')
cd .. && mvn test -Dmaven.compiler.source=17 -Dmaven.compiler.target=17
