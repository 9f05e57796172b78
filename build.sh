#!/bin/sh -e
# Packs the resources under R.java's ids, then tests.
mkdir -p target/gen/values target/test-classes
awk 'BEGIN{print "<resources>"} /class [a-z]/{t=$5} /int /{sub(";","",$6); print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"} END{print "</resources>"}' src/main/java/com/velsara/app/R.java >target/gen/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/gen -S src/main/res -I /usr/share/android-framework-res/framework-res.apk -F target/app.ap_
mvn -q dependency:copy -Dartifact=androidx.test:monitor:1.8.0:aar -DoutputDirectory=target
(cd target/test-classes && jar xf ../monitor-1.8.0.aar classes.jar && jar xf classes.jar)
mvn test
