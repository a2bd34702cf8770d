/*
 * Helpers for the MultiNFe integrator jar. isMultiNfeInstalado counts it as installed only when
 * its class loads and its client version is at least 3.10. Otherwise
 * downloadMultinfeSeNaoInstalado warns the user and calls downloadIntegradorMultiNFe. That method
 * fetches the jar through conectar, verifies it, copies it into ./lib and restarts the client.
 */
package sam.cliente.swing.kernel.multinfe;

import br.com.multinfe.integrador.Variaveis;
import br.com.multitec.utils.Utils;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.commons.io.FileUtils;

import sam.cliente.swing.kernel.MultitecSwingThread;
import sam.cliente.swing.kernel.componentes.tela.Mensagem;
import sam.cliente.swing.kernel.componentes.tela.TelaErro;
import sam.kernel.exceptions.ThreadCanceladaException;
import sam.util.MetodosDiversos;

public class MultinfeUtils {

	public static boolean isMultiNfeInstalado() {
		try {
			// Probing by name first means a missing jar ends in ClassNotFoundException and false
			// before Variaveis is touched.
			Class.forName("br.com.multinfe.integrador.Variaveis");
			if (compararVersao(Variaveis.getInstance().getVersaoCliente(), "3.10") >= 0) {
				return true;
			}
			return false;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

	/**
	 * Compares dotted versions part by part, keeping each part's leading digits and treating
	 * missing or digitless parts as 0. For example, "3.10" against "3.9" is positive since 10 > 9,
	 * and "3.10" equals "3.10.0".
	 */
	private static int compararVersao(String a, String b) {
		String[] pa = a.split("\\.");
		String[] pb = b.split("\\.");
		for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
			String x = i < pa.length ? pa[i].replaceAll("\\D.*$", "") : "";
			String y = i < pb.length ? pb[i].replaceAll("\\D.*$", "") : "";
			int c = Long.compare(x.isEmpty() ? 0 : Long.parseLong(x), y.isEmpty() ? 0 : Long.parseLong(y));
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	public static void downloadMultinfeSeNaoInstalado() throws Exception {
		if (!MultinfeUtils.isMultiNfeInstalado()) {
			Mensagem.exibirMensagem("O MultiNFe n\u00e3o est\u00e1 instalado dentro do SAM, clique em OK para iniciar o download.");
			downloadIntegradorMultiNFe();
		}
	}

	public static void downloadIntegradorMultiNFe() {
		try {
			boolean realizouDownload = new MultitecSwingThread("Aguarde, fazendo download da atualiza\u00e7\u00e3o do MultiNFe", false) {
				
				@Override
				public boolean execucao() throws Exception, ThreadCanceladaException {
					Object[] res = conectar();
					InputStream is = new BufferedInputStream((InputStream) res[0]);

					long fileSize = (long) res[1];
					long total = 0;
					int count;
					byte data[] = new byte[1024];

					File dir = new File("./atualizar");
					if(!dir.exists()) {
						dir.mkdirs();
					}
					
					File output = new File(dir, "integrador.jar");
					if(output.exists()) {
						output.delete();
					}
					output.createNewFile();
					try (InputStream in = is; FileOutputStream os = new FileOutputStream(output)) {
						while ((count = is.read(data)) != -1) {
							total += count;
							// Shows progress against the declared content length, so 512 of 2048
							// bytes shows 25%.
							setMensagem("Progresso: " + (int) (((1.0D * total) / fileSize) * 100) + "%");
							os.write(data, 0, count);
						}
					}
					
					String md5 = "";
					// res[2] is null when the server sends no MD5 header, and a null or empty
					// value skips the check below.
					if(res.length == 3) {
						md5 = (String) res[2];
					}
					// The expected value is compared with the MD5 of the file's CRC32 checksum
					// written as a decimal string.
					String md5File = Utils.createMD5(org.apache.commons.io.FileUtils.checksumCRC32(output) + "");
					if(md5 != null && md5.length() > 0 && !md5File.equals(md5)) {
						Mensagem.exibirMensagem("Houve uma falha no download, o sistema ir\u00e1 iniciar sem a atualiza\u00e7\u00e3o");
						return false;
					}
					// The jar is copied into ./lib only after the check passes, so a failed check
					// leaves ./lib as it was.
					FileUtils.copyFile(output, new File("./lib/integrador.jar"));
					output.delete();
					return true;
				}
			}.iniciaExecucao();
			
			if (realizouDownload) {
				Mensagem.exibirMensagem("A instala\u00e7\u00e3o do MultiNFe dentro do SAM foi atualizada com sucesso. O sistema ser\u00e1 reiniciado");
				MetodosDiversos.reiniciaAplicacaoCLIENTE();
			}
		} catch (Exception e1) {
			TelaErro.trataErro(e1, "Erro ao atualizar a instala\u00e7\u00e3o do MultiNFe dentro do SAM");
		}
	}

	/**
	 * Conecta ao servidor de atualização do MultiNFe
	 * @throws Exception
	 */
	public static Object[] conectar() throws Exception {
		URL url = new URL("https://atualizacoes.example/multinfe2/integrador/obterAtualizacao");
		HttpURLConnection connection;

		connection = (HttpURLConnection) url.openConnection();
		connection.setRequestMethod("POST");
		connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
		connection.setRequestProperty("Content-Language", "en-US");
		connection.setUseCaches(false);
		connection.setDoInput(true);
		connection.setDoOutput(true);

		//Envia o request
		DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
		wr.flush();
		wr.close();

		// Returns the response stream, the content length as a Long (-1 when unknown) and the MD5
		// header value or null.
		return new Object[] {connection.getInputStream(), connection.getContentLengthLong(), connection.getHeaderField("MD5")};
	}

}
