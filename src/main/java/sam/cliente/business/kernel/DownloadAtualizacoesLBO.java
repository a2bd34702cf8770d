package sam.cliente.business.kernel;

import java.io.File;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPClientConfig;
import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPReply;
import org.apache.log4j.Logger;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.MultitecRuntimeException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.util.StringUtils;

public class DownloadAtualizacoesLBO extends ProcessoMultitec{
	
	private FTPClient ftp;
	private static Logger log = Logger.getLogger(DownloadAtualizacoesLBO.class);
	
	
	/**
	 * Usado para efetuar o download das atualizações em segundo plano.
	 * */
	@SuppressWarnings("all")
	public void efetuaDownloadAutomatico() throws Exception {
		try {
			iniciaConexaoFTP();
			
			MultiMap listaDeArquivos = getListaArquivosSistema();
			if (listaDeArquivos == null || listaDeArquivos.size() == 0) return;
			
			List arquivos = new ArrayList();
			for (int i=0; i < listaDeArquivos.size(); i++) {
				if (listaDeArquivos.getValorBoolean(i, "efetuarDownload")) 
					arquivos.add(listaDeArquivos.getValorString(i, "file"));
			}
			efetuaDownload(arquivos, getVariaveisDoSistema().getArquivoInicializacaoSelecionado().getDiretorioRaizAtualizacao());
		} finally {
			try {encerraConexaoFTP();} catch (Exception e) {}
		}
	}
	
	/**
	 * Inicia a conexão com o servidor FTP
	 * */
	public void iniciaConexaoFTP() {
		if (ftp != null && ftp.isConnected()) return;
		
		try {
			setMensagem("Estabelecendo conexão com o servidor");
			int reply;
			ftp = new FTPClient();
			FTPClientConfig ftpClientConfig = new FTPClientConfig("UNIX");
			ftp.configure(ftpClientConfig);
			ftp.connect("ftp.atualizacoes.example");
			reply = ftp.getReplyCode();
			if (!FTPReply.isPositiveCompletion(reply)) {encerraConexaoFTP(); throw new MultitecRuntimeException("Conexão não aceita pelo servidor");}
			ftp.login("USUARIO_FTP","SENHA_FTP");
		} catch (Exception e) {
			throw new MultitecRuntimeException("Erro ao efetuar conexão com o servidor", e);
		}
	}
	
	/**
	 * Retorna uma lista com os arquivos que são necessários ser baixado.
	 * */
	public MultiMap getListaArquivosSistema() throws Exception {
		MultiMap ret = new MultiMap("nome, tamanho, versao, efetuarDownload, file");
		
		FTPFile[] arquivos = getArquivosNoServidor();
		String ultimaVersao = getUltimaVersaoDeArquivoNoServidor();
		
		if (arquivos == null || arquivos.length == 0 ) return null;
		
		for (FTPFile arquivo : arquivos) {
			if (arquivo.getName().toUpperCase().endsWith(".LOCK")) return new MultiMap("nome, tamanho, versao, efetuarDownload, file");
			if (arquivo.isDirectory() || arquivo.getName().toUpperCase().endsWith(".TMP")) continue;
			ret.addRow(getInformacoesDoArquivo(arquivo, ultimaVersao));
		}
		return ret;
	}
	

	/**
	 * Efetua o download dos arquivos contidos no parâmetro "arquivos". Todo arquivo
	 * é baixado com extensão ".tmp" e depois é retirada a extensão.
	 * */
	public void efetuaDownload(List<String> arquivos, String diretorio) throws IOException {
		setMensagem("Iniciando download dos arquivos");
		new File(diretorio).mkdirs();
		ftp.setFileType(FTPClient.BINARY_FILE_TYPE);
		for (final String nomeArquivo : arquivos) {
			log.info("Executando download do arquivo " + nomeArquivo);
			setMensagem("Executando download do arquivo " + nomeArquivo);
			
			File pastaDestino = new File(diretorio + File.separator);
			pastaDestino.mkdirs();
			
			/*
			 * Caso arquivo seja dicionário ou atualização do sistema
			 * tem que deletar todos os arquivos de versões anteriores
			 * antes de copiar o novo arquivo.
			 * */
			if 			(nomeArquivo.toUpperCase().startsWith("SAMDIC"))																				deleteAllFilesByPrefixName("SAMDIC", pastaDestino);
			else if		(nomeArquivo.toUpperCase().startsWith("SAM") && nomeArquivo.length() == 14 && nomeArquivo.toUpperCase().endsWith(".ZIP"))	deleteSystemArchives(pastaDestino);
			
			ftp.changeWorkingDirectory("/SAM3/");
			final File arquivoLocal = new File(pastaDestino + File.separator + nomeArquivo + ".tmp");
			arquivoLocal.delete();
			arquivoLocal.createNewFile();
			OutputStream output = null; 
			try {
				final boolean[] download = new boolean[]{true};
				
				//inicia outro Thread para atualizar a mensagem
				output = new FileOutputStream(arquivoLocal,false);
				Thread threadMensagem = new Thread("Download") {
					public void run() {
						DecimalFormat d = new DecimalFormat("###,###,##0.00#");
						while (download[0]) {
							double tamanhoArquivo = arquivoLocal.length() / 1024.;
							
							setMensagem ("Baixando arquivo " + nomeArquivo + " " + (tamanhoArquivo > 1024 ? d.format(tamanhoArquivo/1024.) + " MB" : d.format(tamanhoArquivo) + " KB"));
							
							try {Thread.sleep(200);}catch (Exception e) {}
						}
					}
				};
				boolean sucesso;
				try {
					threadMensagem.start();
					sucesso = ftp.retrieveFile(nomeArquivo, output);
				} finally {download[0] = false;}
				output.close();
				if (!sucesso) throw new IOException("Falha no download do arquivo " + nomeArquivo);
				arquivoLocal.setLastModified(new Date().getTime());
				File arquivoFinal = new File(arquivoLocal.getCanonicalPath().substring(0, arquivoLocal.getCanonicalPath().length()-4));
				arquivoFinal.delete();
				arquivoLocal.renameTo(arquivoFinal);
			} catch (IOException e) {
				try {	output.close();			} catch (Exception e2) {}
				try {	arquivoLocal.delete();	} catch (Exception e2) {}
				throw e;
			}
		}
	}
	
	/**
	 * Retorna os arquivos do diretório /SAM3 do servidor FTP.
	 * */
	private FTPFile[] getArquivosNoServidor() throws IOException {
		setMensagem("Verificando arquivos de atualização");
		ftp.changeWorkingDirectory("/SAM3");
		return ftp.listFiles();
	}
	
	/**
	 * Encerra a conexão FTP - caso ainda esteja ativa
	 */
	public void encerraConexaoFTP() {
		try {
			ftp.disconnect();
		} catch (Exception e) {}
	}
	
	/**
	 * Retorna uma array de Objects contendo, respectivamente: tipo do arquivo, 
	 * tamanho do arquivo, descrição da versão. Caso seja versão de sistema formata
	 * sua descrição. Verifica se deve ou não update o arquivo
	 * de acordo com a versão passada no parâmetro e compara com a versão atual.
	 * Caso a versão remota seja maior que a local, o array é preenchido com 
	 * true para indicar que deve efetuar o download.
	 * */
	private Object[] getInformacoesDoArquivo(FTPFile arquivo, String ultimaVersao) {
		String tipoArquivo;
		String nomeArquivo = arquivo.getName();
		String descricao;
		Decimal valor = new Decimal(arquivo.getSize()/1024.).round(4);
		boolean deveDownEffectuarDownload = true;
		
		if (nomeArquivo.toUpperCase().startsWith("SAMDIC")) {
			tipoArquivo = "Dicioinário de Dados";
			descricao = StringUtils.filtrarNumeros(nomeArquivo);
		} else if (nomeArquivo.toUpperCase().startsWith("SAM") && nomeArquivo.length() == 14 && (nomeArquivo.toUpperCase().endsWith(".ATS") || nomeArquivo.toUpperCase().endsWith(".ZIP"))) {
			tipoArquivo = "Versão Sistema";
			
			StringBuilder b = new StringBuilder(StringUtils.filtrarNumeros(nomeArquivo));
			b.insert(1, ".");
			b.insert(3, ".");
			descricao = b.toString();
			
			StringBuilder versaoLocal = new StringBuilder(ultimaVersao);
			if (versaoLocal.length() > 4) {
				versaoLocal.insert(1, ".");
				versaoLocal.insert(3, ".");
			}
			deveDownEffectuarDownload = (descricao.compareTo(versaoLocal.toString()) > 0);
		} else {
			File destino = new File(getVariaveisDoSistema().getArquivoInicializacaoSelecionado().getDiretorioRaizAtualizacao());
			File destinoFile;
			try {
				destinoFile = new File(destino.getCanonicalPath() + File.separator + arquivo.getName());
				if (!destinoFile.exists()			) 									deveDownEffectuarDownload = true;
				else if( destinoFile.lastModified() < arquivo.getTimestamp().getTimeInMillis() )	deveDownEffectuarDownload = true;
				else																	deveDownEffectuarDownload = false;
			} catch (Exception e) {deveDownEffectuarDownload = true;}
			tipoArquivo = "Biblioteca " + arquivo.getName();
			descricao = "1";
		}
		
		return new Object[]{tipoArquivo, valor + " Kb", descricao, deveDownEffectuarDownload, nomeArquivo};
	}
	
	/**
	 * Exclui os arquivos do diretório cujo nome começa com o prefixo informado
	 * @param prefixo, diretório
	 */
	private void deleteAllFilesByPrefixName(final String prefixo, File diretorio) {
		File[] files = diretorio.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				if (name.toUpperCase().startsWith(prefixo.toUpperCase())) 
					return true;
				return false;
			}
		});
		if (files != null)
			for (File file : files) 
				file.delete();
	}
	
	/**
	 * Aceita os arquivos de versão do sistema (SAM*.ZIP), exceto dicionários
	 */
	private static final FilenameFilter FILTRO_VERSAO_SISTEMA = new FilenameFilter() {
		public boolean accept(File dir, String name) {
			if (name.toUpperCase().startsWith("SAMDIC")) return false;
			else if(name.toUpperCase().startsWith("SAM") && name.length() == 14 && name.toUpperCase().endsWith(".ZIP")) return true;
			else return false;
		}
	};
	
	/**
	 * Exclui do diretório os arquivos de versão do sistema (SAM*.ZIP), exceto dicionários
	 */
	private void deleteSystemArchives(File diretorio) {
		File[] files = diretorio.listFiles(FILTRO_VERSAO_SISTEMA);
		if (files != null)
			for (File file : files)
				file.delete();
	}
	
	/**
	 * Retorna os números do nome do último arquivo de versão do sistema (SAM*.ZIP)
	 * no diretório local de atualização, para comparar com a versão remota.
	 */
	private String getUltimaVersaoDeArquivoNoServidor() {
		File diretorio = new File(getVariaveisDoSistema().getArquivoInicializacaoSelecionado().getDiretorioRaizAtualizacao());
		File[] files =  diretorio.listFiles(FILTRO_VERSAO_SISTEMA);
		if (files == null || files.length == 0) return "";
		return StringUtils.filtrarNumeros(files[files.length-1].getName());
	}
	
	/**
	 * Procura no diretório /SAM3/lic do servidor FTP o arquivo cujo nome começa com o
	 * número do contrato. O nome traz, após "_", a data em milissegundos e, opcionalmente,
	 * após "$", a quantidade de licenças. Retorna {data, quantidade} ou null caso não encontre.
	 */
	public Object[] verificarDataAtualizacao(int contrato) throws Exception{
		Object[] retorno = null;
		FTPClient clientFTP = null;
		try {
			clientFTP = new FTPClient();
			clientFTP.configure(new FTPClientConfig("UNIX"));
			clientFTP.connect("ftp.atualizacoes.example");
			if (FTPReply.isPositiveCompletion(clientFTP.getReplyCode())) {
				clientFTP.login("USUARIO_FTP", "SENHA_FTP");
				clientFTP.changeWorkingDirectory("/SAM3/lic");
				FTPFile[] arquivos = clientFTP.listFiles();
				
				if(arquivos != null) {
					for (FTPFile arquivo : arquivos) {
						if(arquivo.getName().startsWith(String.valueOf(contrato))){
							String name = arquivo.getName();
							String data = name.substring(name.indexOf("_")+1, name.length());
							String qtdLic = null;
							if (name.indexOf("$") > 0) {
								qtdLic = name.substring(name.indexOf("$")+1, name.indexOf("_"));
							}
							retorno = new Object[] { new Date(Long.valueOf(data)), qtdLic == null ? null : Integer.valueOf(qtdLic) };
							break;
						}
					}	
				}
			}
		}finally{
			try {
				clientFTP.disconnect();
			} catch (Exception e2) {}
		}
		return retorno;
	}
}
