CP = target/classes:/usr/share/java/junit4.jar

all:
	mkdir -p target/classes
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -F target/app.ap_
	javac -d target/classes $(shell find src/main/java -name '*.java')

test: all
	javac -d target/classes -cp $(CP) $(shell find src/test/java -name '*.java')
	java -cp $(CP) org.junit.runner.JUnitCore com.veltano.RTest
