FW=/usr/share/android-framework-res/framework-res.apk
R=magic/piano/tiles/naruto/R
# pack the resources with aapt; compile the given R and aapt's
target/res.ap_: $(shell find src)
	mkdir -p target/gen target/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FW) -F $@ -J target/gen
	javac -d target/classes src/main/java/$(R).java
	javac -d target/gen target/gen/R.java
# R keeps aapt's ids; the manifest names the app
test: target/res.ap_
	@p=0; f=0; for d in classes gen; do javap -c -constants target/$$d/$(R)*.class >target/$$d.txt; done; \
	if diff target/classes.txt target/gen.txt; then p=$$((p+1)); else f=$$((f+1)); fi; \
	if aapt dump badging $< | grep -q "^application: label='Program' icon='res/drawable/app_icon.png' banner='res/drawable/app_banner.png'"; then p=$$((p+1)); else f=$$((f+1)); fi; \
	echo "$$p passed, $$f failed"; [ $$f = 0 ]
