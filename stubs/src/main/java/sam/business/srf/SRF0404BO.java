// PLAIN STAND-IN (not the tax authority's FCI file layout) for the core library's SRF0404BO: writes the FCI calculations to a text file and marks them as exported.
package sam.business.srf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.srf.Ea601;

public class SRF0404BO extends ProcessoMultitec {

	/**
	 * Writes into the folder the file FCI_<date and time>.txt, one line per calculation with its fields separated by "|" (item code,
	 * description, NCM, EAN, unit, exit unit value, import content %), and marks each calculation as exported (status 1).
	 */
	public File gerarArquivo(String pasta, List<Ea601> calculos) throws Exception {
		if (pasta == null || pasta.trim().length() == 0) throw new ValidacaoException("Necessário informar a pasta onde gravar o arquivo.");
		File dir = new File(pasta.trim());
		if (!dir.isDirectory()) throw new ValidacaoException("Pasta inválida: " + pasta);
		if (calculos == null || calculos.isEmpty()) throw new ValidacaoException("Não há cálculos a enviar.");
		File arquivo = new File(dir, "FCI_" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".txt");
		StringBuilder sb = new StringBuilder();
		for (Ea601 c : calculos) {
			sb.append(c.getEa601codigo() == null ? "" : c.getEa601codigo()).append('|').append(c.getEa601descr() == null ? "" : c.getEa601descr()).append('|')
					.append(c.getEa601ncm() == null ? "" : c.getEa601ncm()).append('|').append(c.getEa601ean() == null ? "" : c.getEa601ean()).append('|')
					.append(c.getEa601umv() == null ? "" : c.getEa601umv()).append('|').append(c.getEa601unitsaidas() == null ? "" : c.getEa601unitsaidas().toPlainString())
					.append('|').append(c.getEa601ci() == null ? "" : c.getEa601ci().toPlainString()).append('\n');
		}
		try (Writer w = new OutputStreamWriter(new FileOutputStream(arquivo), StandardCharsets.ISO_8859_1)) {
			w.write(sb.toString());
		}
		java.util.List<Long> ids = new java.util.ArrayList<Long>();
		for (Ea601 c : calculos) {
			c.setEa601status(1);
			ids.add(c.getEa601id());
		}
		new sam.business.kernel.ConsultaSQL().executar("UPDATE Ea601 SET ea601status = 1 WHERE ea601id IN (:ids)", "ids", ids);
		return arquivo;
	}
}
