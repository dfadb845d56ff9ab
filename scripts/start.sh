#!/usr/bin/env bash
# The start command: builds the app and runs it on the Robolectric host, launching the Launcher
# (or the component given with -n) and carrying out the steps given (see README, "Start the app").
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile
if [ ! -f target/start-classpath.txt ] || [ pom.xml -nt target/start-classpath.txt ]; then
  mvn -q -B dependency:build-classpath -Dmdep.includeScope=test -Dmdep.outputFile=target/start-classpath.txt
fi
exec java -Xmx3g --add-opens java.base/java.io=ALL-UNNAMED -Drobolectric.usePreinstrumentedJars=false \
  -Dstandin.printer.address=127.0.0.1 -Ddf.broadcast.address=127.0.0.1 -Dstandin.printer.model="SL-K2200ND Loopback" \
  -cp "target/test-classes:target/classes:$(cat target/start-classpath.txt)" start.Start "$@"
