package inc.yukawa.chain.modules.docs.core.aspect;

import inc.yukawa.chain.base.core.anno.ChainAspect;
import inc.yukawa.chain.base.core.domain.file.FileInfo;
import inc.yukawa.chain.base.core.domain.file.FileInfoFilter;
import inc.yukawa.chain.base.core.domain.result.QueryResult;
import inc.yukawa.chain.base.core.util.TreeNode;
import inc.yukawa.chain.modules.docs.core.DocsProfile;
import inc.yukawa.chain.security.domain.AccessToken;

import java.time.Instant;

import org.springframework.core.io.Resource;
import org.springframework.http.codec.multipart.FilePart;

import reactor.core.publisher.Mono;
import reactor.util.function.Tuple2;

/**
 * Bound to DocsProfile.DOCS_ASPECT, so renaming that constant changes which aspect name this
 * registers under.
 */
@ChainAspect(DocsProfile.DOCS_ASPECT)
public interface DocsManagementAspect {

  /**
   * 加载文件
   *
   * @param filter 文件过滤条件
   * @return 文件信息
   */
  Mono<FileInfo> loadFile(FileInfoFilter filter);

  /**
   * 加载用户的home目录
   *
   * @return 文件信息
   */
  Mono<FileInfo> loadHomeDir();

  /**
   * 文件下载
   *
   * @param filter 文件过滤条件
   * @return 一组 文件信息 和 资源内容
   */
  Mono<Tuple2<FileInfo, Resource>> downloadFile(FileInfoFilter filter);

  /**
   * 文件下载
   *
   * @param token 授权download token
   * @return 一组 文件信息 和 资源内容
   */
  Mono<Tuple2<FileInfo, Resource>> downloadWithToken(String token);

  /**
   * 文件查询
   *
   * @param filter 文件过滤条件
   * @return 查询结果
   */
  Mono<QueryResult<FileInfo>> queryFiles(FileInfoFilter filter);

  /**
   * 查询文件版本记录
   *
   * @param filter 文件过滤条件
   * @return 查询结果
   */
  Mono<QueryResult<FileInfo>> queryFileHistory(FileInfoFilter filter);

  /**
   * 文件上传
   *
   * @param info 上传的文件信息
   * @param file 文件片段
   * @return 上传成功的文件信息
   */
  Mono<FileInfo> uploadFile(FileInfo info, Mono<FilePart> file);

  /**
   * Takes the same file info and file part as uploadFile, returning the stored file info.
   */
  Mono<FileInfo> uploadFileSync(FileInfo info, Mono<FilePart> file);

  /**
   * 文件删除
   *
   * @param filter 文件过滤条件
   * @return 文件、文件夹信息
   */
  Mono<FileInfo> deleteFiles(FileInfoFilter filter);

  /**
   * Same filter and result type as deleteFiles.
   */
  Mono<FileInfo> deleteFilesSync(FileInfoFilter filter);

  /**
   * 文件夹创建
   *
   * @param dir 文件夹信息
   * @return 创建成功的文件夹信息
   */
  Mono<FileInfo> createDir(FileInfo dir);

  /**
   * Same directory info and result type as createDir.
   */
  Mono<FileInfo> createDirSync(FileInfo dir);

  /**
   * 创建用户的home目录
   *
   * @param userId 用户ID
   * @return home目录信息
   */
  Mono<FileInfo> createHomeDir(String userId);

  /**
   * 编辑文件、文件夹
   *
   * @param info 文件、文件夹信息
   * @return 修改成功的文件信息
   */
  Mono<FileInfo> editFile(FileInfo info);

  /**
   * Same file info and result type as editFile.
   */
  Mono<FileInfo> editFileSync(FileInfo info);

  /**
   * 创建文件
   *
   * @param info 文件信息
   * @return 创建成功的文件信息
   */
  Mono<FileInfo> createFile(FileInfo info);

  /**
   * Same file info and result type as createFile.
   */
  Mono<FileInfo> createFileSync(FileInfo info);

  /**
   * 编辑文件夹
   *
   * @param dir 文件信息
   * @return 编辑成功的文件信息
   */
  Mono<FileInfo> editDir(FileInfo dir);

  /**
   * Same directory info and result type as editDir.
   */
  Mono<FileInfo> editDirSync(FileInfo dir);

  /**
   * 获取文件树
   *
   * @return 文件树
   */
  Mono<TreeNode<FileInfo>> dirTree();

  /**
   * 获取可用于生成下载链接的Token
   *
   * @param filter   选择的文件信息
   * @param deployAt Token生效时间
   * @return 生成的Token
   */
  Mono<AccessToken<?>> generateAccessToken(FileInfoFilter filter, Instant deployAt);

}
