# Builds the app and starts MainActivity under Robolectric.
set -e
t=target
npm i -s --prefix $t @capacitor/android@3.9.0
c=$t/node_modules/@capacitor/android/capacitor/src/main
mvn -q dependency:copy-dependencies -DoutputDirectory=$t/d
mkdir -p $t/x $t/f $t/r $t/c/com/android/tools
for a in $t/d/*.aar; do unzip -qo $a -d $t/x/${a##*/}; done
for x in $t/x/* $c; do
  [ -d $x/res ] && aapt2 compile --dir $x/res -o $t/f/${x##*/}.zip
  p=$p:$(grep -oP 'package="\K[^"]*' $x/AndroidManifest.xml)
done
aapt2 link -o $t/app.apk -I $t/d/android-all*.jar --manifest src/main/AndroidManifest.xml $t/f/* \
  -A src/main/assets -A $c/assets --java $t/r --custom-package ${p##*:} --extra-packages ${p:1}
echo android_resource_apk=$PWD/$t/app.apk > $t/c/com/android/tools/test_config.properties
cp=$t/c:$t/d/*:$(echo $t/x/*/classes.jar | tr ' ' :)
javac -d $t/c -cp "$cp" $(find src $c/java $t/r -name '*.java')
java -cp "$cp" org.junit.runner.JUnitCore com.ralratro.admin.MainActivityTest
