/*
 * Shows a FileStoreAspect implementation that keeps files in a map, and drives it from main
 * through one round trip. main checks the path argument, picks a file ID, and prints the docs
 * aspect's registered name and the admin role. It then stores the file as version 1 through a
 * shortcut form, loads it back, deletes it and loads again. Each store method returns a Mono that
 * does nothing until subscribed, so main blocks on each call in that order, and the final lookup
 * reports whether the entry is gone.
 */
package inc.yukawa.chain.modules.docs.core.example;

import inc.yukawa.chain.base.core.anno.ChainAspect;
import inc.yukawa.chain.modules.docs.core.DocsRealm;
import inc.yukawa.chain.modules.docs.core.aspect.DocsManagementAspect;
import inc.yukawa.chain.modules.docs.core.aspect.FileStoreAspect;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.FileSystemResource;
import org.springframework.core.io.Resource;
import org.springframework.core.io.buffer.DataBufferUtils;
import org.springframework.http.codec.multipart.FilePart;

import reactor.core.publisher.Mono;

/**
 * Plays a program that uses the library: stores a file through FileStoreAspect's shortcut forms,
 * loads it back and deletes it. Usage: FileStoreExample PATH [FILE_ID].
 */
public class FileStoreExample {

  /** Keeps content in memory, keyed by file ID, version and subPath (which may be null). */
  static class MemoryFileStore implements FileStoreAspect {
    /**
     * Keys are three-element lists compared element by element, so a triple with a null subPath
     * written by store matches the same triple built later by loadFile or deleteFile.
     */
    private final Map<List<Object>, byte[]> contents = new HashMap<>();

    private Long store(String fileId, Integer version, String subPath, byte[] bytes) {
      contents.put(Arrays.asList(fileId, version, subPath), bytes);
      // Reports the stored size, for example 5L for a five-byte file; storing again under the same
      // key replaces the bytes.
      return (long) bytes.length;
    }

    @Override
    public Mono<Resource> loadFile(String fileId, Integer version, String subPath) {
      // justOrEmpty turns a missing key into an empty Mono, which block() in main turns into null.
      return Mono.justOrEmpty(contents.get(Arrays.asList(fileId, version, subPath)))
          .map(ByteArrayResource::new);
    }

    @Override
    public Mono<Long> putFile(String fileId, Integer version, String subPath, Mono<FilePart> content) {
      return DataBufferUtils.join(content.flatMapMany(FilePart::content)).map(buffer -> {
        byte[] bytes = new byte[buffer.readableByteCount()];
        buffer.read(bytes);
        // The joined buffer is released only after its bytes are copied out, because the copied
        // array is what gets stored.
        DataBufferUtils.release(buffer);
        return store(fileId, version, subPath, bytes);
      });
    }

    @Override
    public Mono<Long> putFile(String fileId, Integer version, String subPath, Resource uploaded) {
      // fromCallable waits for a subscription before reading the resource, and a read failure
      // arrives as an error signal.
      return Mono.fromCallable(() -> store(fileId, version, subPath, uploaded.getContentAsByteArray()));
    }

    @Override
    public Mono<Void> deleteFile(String fileId, Integer version, String subPath) {
      return Mono.fromRunnable(() -> contents.remove(Arrays.asList(fileId, version, subPath)));
    }
  }

  /**
   * Runs the example.
   *
   * @param args the file's path, then optionally its file ID
   * @throws IOException when the loaded content cannot be read
   */
  public static void main(String[] args) throws IOException {
    Path path = Path.of(args.length > 0 ? args[0] : "");
    if (!Files.isRegularFile(path)) {
      System.err.println("No such file: " + path + " (usage: FileStoreExample PATH [FILE_ID])");
      System.exit(1);
    }
    // Without a second argument the ID is the file name, so /tmp/a.txt is stored under a.txt.
    String fileId = args.length > 1 ? args[1] : path.getFileName().toString();
    System.out.println("aspect name: "
        + DocsManagementAspect.class.getAnnotation(ChainAspect.class).value());
    System.out.println("admin role: " + DocsRealm.ROLE_DOCS_ADMIN);

    FileStoreAspect store = new MemoryFileStore();
    Long stored = store.putFile(fileId, 1, new FileSystemResource(path)).block();
    Resource loaded = store.loadFile(fileId, 1).block();
    System.out.println(fileId + " v1: stored " + stored + " bytes, loaded "
        + loaded.contentLength() + " bytes");
    // block() is what runs the deferred removal; without it the entry would stay.
    store.deleteFile(fileId, 1).block();
    System.out.println("after delete: "
        + (store.loadFile(fileId, 1).block() == null ? "not found" : "still stored"));
  }
}
