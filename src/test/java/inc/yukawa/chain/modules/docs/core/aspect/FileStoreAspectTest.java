/*
 * Checks that each shortcut of FileStoreAspect calls its full form with a null subPath and returns
 * that form's result unchanged. A Recording instance keeps the last full-form call and answers
 * with a fixed Mono per method, and the test compares both after each shortcut.
 */
package inc.yukawa.chain.modules.docs.core.aspect;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.core.io.ByteArrayResource;
import org.springframework.core.io.Resource;
import org.springframework.http.codec.multipart.FilePart;

import reactor.core.publisher.Mono;

class FileStoreAspectTest {

  /** Records the full form each shortcut reaches and hands back a result of its own. */
  static class Recording implements FileStoreAspect {
    /**
     * Overwritten by every call, so each assertEquals checks only the call made just before it.
     */
    List<Object> call;
    /**
     * Each result is its own instance, so assertSame shows the shortcut handed back the full
     * form's Mono rather than a new one.
     */
    final Mono<Resource> loaded = Mono.just(new ByteArrayResource(new byte[0]));
    final Mono<Long> partSize = Mono.just(1L);
    final Mono<Long> resourceSize = Mono.just(2L);
    final Mono<Void> deleted = Mono.empty();

    @Override
    public Mono<Resource> loadFile(String fileId, Integer version, String subPath) {
      call = Arrays.asList("load", fileId, version, subPath);
      return loaded;
    }

    @Override
    public Mono<Long> putFile(String fileId, Integer version, String subPath, Mono<FilePart> content) {
      // The content Mono is recorded too, so the test can check that the shortcut passed the same
      // one through.
      call = Arrays.asList("part", fileId, version, subPath, content);
      return partSize;
    }

    @Override
    public Mono<Long> putFile(String fileId, Integer version, String subPath, Resource uploaded) {
      call = Arrays.asList("resource", fileId, version, subPath, uploaded);
      return resourceSize;
    }

    @Override
    public Mono<Void> deleteFile(String fileId, Integer version, String subPath) {
      call = Arrays.asList("delete", fileId, version, subPath);
      return deleted;
    }
  }

  @Test
  void shortcutsReachTheFullFormsWithANullSubPath() {
    Recording store = new Recording();
    assertSame(store.loaded, store.loadFile("f1", 3));
    assertEquals(Arrays.asList("load", "f1", 3, null), store.call);

    // An empty Mono is enough, since Recording never subscribes to the content.
    Mono<FilePart> part = Mono.empty();
    assertSame(store.partSize, store.putFile("f1", 3, part));
    assertEquals(Arrays.asList("part", "f1", 3, null, part), store.call);

    Resource resource = new ByteArrayResource(new byte[] {1});
    assertSame(store.resourceSize, store.putFile("f1", 3, resource));
    assertEquals(Arrays.asList("resource", "f1", 3, null, resource), store.call);

    assertSame(store.deleted, store.deleteFile("f1", 3));
    assertEquals(Arrays.asList("delete", "f1", 3, null), store.call);
  }
}
