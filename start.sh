#!/usr/bin/env bash
# The start: runs the app under Robolectric as Android would (the server stand-in, the Application from the
# manifest, the launcher activity, a new user accepting the privacy agreement, the guide, the main screen),
# printing each screen's texts and writing its PNG under target/start/.
set -euo pipefail
cd "$(dirname "$0")"
mvn -q -B -f libs/pom.xml package
mvn -q -B test -Dtest=StartRun -Dsurefire.failIfNoSpecifiedTests=false "$@"
