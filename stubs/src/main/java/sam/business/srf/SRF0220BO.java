// PLAIN STAND-IN for the core library's SRF0220BO (NFS-e file): the municipalities' layouts are not reproduced; one ';'-separated line per service document.
package sam.business.srf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea01;
import sam.vo.srf.Ea05;

public class SRF0220BO extends ProcessoMultitec {

	/**
	 * Writes the file (folder + name) of the documents' service entries: a first line saying the layout is a plain stand-in, then per
	 * document "number;series;issue ddMMyyyy;entity code;entity tax id;services;ISS base;ISS rate;ISS;notes"; each document is then
	 * marked as sent (ea01validnfe 1), so it leaves the list of those to send.
	 */
	public void gerarArquivoNFSe(String pasta, String arquivo, List<Ea05> documentos) throws Exception {
		if (pasta == null || pasta.trim().length() == 0) throw new ValidacaoException("Necessário informar a pasta onde o arquivo será gerado.");
		if (arquivo == null || arquivo.trim().length() == 0) throw new ValidacaoException("Necessário informar o nome do arquivo.");
		if (documentos == null || documentos.isEmpty()) throw new ValidacaoException("Nenhum documento a enviar foi exibido.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta não encontrada: " + pasta);
		SimpleDateFormat data = new SimpleDateFormat("ddMMyyyy");
		ConsultaSQL sql = new ConsultaSQL();
		try (Writer w = new OutputStreamWriter(new FileOutputStream(new File(dir, arquivo.trim())), StandardCharsets.UTF_8)) {
			w.write("NFSE;layout simplificado (stand-in);" + documentos.size() + "\r\n");
			for (Ea05 ea05 : documentos) {
				Ea01 doc = ea05.getEa01();
				setMensagem("Gerando documento " + doc.getEa01num());
				w.write(doc.getEa01num() + ";" + texto(doc.getEa01serie()) + ";" + (doc.getEa01dtemis() == null ? "" : data.format(doc.getEa01dtemis())) + ";"
						+ (doc.getAb80ByEa01ent() == null ? "" : texto(doc.getAb80ByEa01ent().getAb80codigo()) + ";"
								+ (doc.getAb80ByEa01ent().getAa80() == null ? "" : texto(doc.getAb80ByEa01ent().getAa80().getAa80ni())))
						+ ";" + texto(ea05.getEa05serv()) + ";" + texto(ea05.getEa05bciss()) + ";" + texto(ea05.getEa05txiss()) + ";" + texto(ea05.getEa05iss()) + ";"
						+ texto(ea05.getEa05obs()).replace(';', ',').replace('\n', ' ') + "\r\n");
			}
		}
		for (Ea05 ea05 : documentos) {
			sql.executar("UPDATE Ea01 SET ea01validnfe = 1 WHERE ea01id = :id", "id", ea05.getEa01().getEa01id());
		}
	}

	private static String texto(Object o) {
		return o == null ? "" : o.toString();
	}
}
