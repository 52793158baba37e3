// Puts each AAR dependency's classes.jar on the classpaths (Maven itself leaves AARs off them)
// and lists the unpacked AARs for build/resources.py (R classes and the resource apk).
import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.io.FileOutputStream

def out = new File(project.build.directory, "aars")
out.mkdirs()
def listed = []
project.artifacts.each { a ->
    if (a.type != "aar") return
    def dir = new File(out, "${a.groupId}-${a.artifactId}-${a.version}")
    if (!new File(dir, ".done").exists()) {
        dir.mkdirs()
        new java.util.zip.ZipFile(a.file).withCloseable { zip ->
            zip.entries().each { e ->
                def f = new File(dir, e.name)
                if (e.directory) { f.mkdirs(); return }
                f.parentFile.mkdirs()
                f.withOutputStream { os -> os << zip.getInputStream(e) }
            }
        }
        new File(dir, ".done").text = ""
    }
    def jar = new File(dir, "classes.jar")
    if (!jar.exists()) {
        // an AAR without classes: an empty jar keeps the classpath entry valid
        new java.util.zip.ZipOutputStream(new FileOutputStream(jar)).close()
    }
    def handler = new DefaultArtifactHandler("aar")
    handler.addedToClasspath = true
    handler.extension = "jar"
    a.artifactHandler = handler
    a.file = jar
    listed << dir.absolutePath
}
new File(out, "list.txt").text = listed.join("\n") + "\n"
