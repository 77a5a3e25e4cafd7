package inc.yukawa.chain.modules.docs.core.aspect;

import org.springframework.core.io.Resource;
import org.springframework.http.codec.multipart.FilePart;

import reactor.core.publisher.Mono;

/**
 * Stores content keyed by file ID and version, with an optional sub-path beneath them.
 */
public interface FileStoreAspect {

  /**
   * 文件读取
   *
   * @param fileId  文件ID标识
   * @param version 文件版本号
   * @return 文件内容
   */
  default Mono<Resource> loadFile(String fileId, Integer version) {
    // Delegates with a null subPath, so the three-argument form must accept null.
    return loadFile(fileId, version, null);
  }

  /**
   * 文件读取
   *
   * @param fileId  文件ID标识
   * @param version 文件版本号
   * @param subPath 子路径
   * @return 文件内容
   */
  Mono<Resource> loadFile(String fileId, Integer version, String subPath);

  /**
   * 文件存储
   *
   * @param fileId  文件ID标识
   * @param version 文件版本号
   * @param content 文件内容
   * @return 文件大小
   */
  default Mono<Long> putFile(String fileId, Integer version, Mono<FilePart> content) {
    // Also passes a null subPath; the Mono<FilePart> overload is picked by the content argument's
    // static type.
    return putFile(fileId, version, null, content);
  }

  /**
   * 文件存储
   *
   * @param fileId   文件ID标识
   * @param version  文件版本号
   * @param uploaded 文件内容
   * @return 文件大小
   */
  default Mono<Long> putFile(String fileId, Integer version, Resource uploaded) {
    // Resource variant of the shortcut above, likewise passing a null subPath.
    return putFile(fileId, version, null, uploaded);
  }

  /**
   * 文件存储
   *
   * @param fileId  文件ID标识
   * @param version 文件版本号
   * @param subPath 子路径
   * @param content 文件内容
   * @return 文件大小
   */
  Mono<Long> putFile(String fileId, Integer version, String subPath, Mono<FilePart> content);

  /**
   * 文件存储
   *
   * @param fileId   文件ID标识
   * @param version  文件版本号
   * @param subPath  子路径
   * @param uploaded 文件内容
   * @return 文件大小
   */
  Mono<Long> putFile(String fileId, Integer version, String subPath, Resource uploaded);

  /**
   * 删除文件
   *
   * @param fileId  文件ID标识
   * @param version 文件版本号
   * @return void
   */
  default Mono<Void> deleteFile(String fileId, Integer version) {
    // Passes a null subPath, as the read and write shortcuts do.
    return deleteFile(fileId, version, null);
  }

  /**
   * 删除文件
   *
   * @param fileId  文件ID标识
   * @param version 文件版本号
   * @param subPath 子路径
   * @return void
   */
  Mono<Void> deleteFile(String fileId, Integer version, String subPath);

}
